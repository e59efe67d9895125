// Stand-in for the Minecraft client (host).
package net.minecraft.client.renderer.state.level;
import org.joml.Quaternionf;
public class CameraRenderState {
    public Quaternionf orientation;
}
