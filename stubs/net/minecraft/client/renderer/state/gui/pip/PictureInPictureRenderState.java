// Stand-in for the Minecraft client (host).
package net.minecraft.client.renderer.state.gui.pip;
public interface PictureInPictureRenderState {
    int x0(); int y0(); int x1(); int y1(); float scale();
}
