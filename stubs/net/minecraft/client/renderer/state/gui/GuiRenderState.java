// Stand-in for the Minecraft client (host).
package net.minecraft.client.renderer.state.gui;
import java.util.*;
import net.minecraft.client.renderer.state.gui.pip.PictureInPictureRenderState;
public class GuiRenderState {
    public final List<PictureInPictureRenderState> picturesInPicture = new ArrayList<>();
    public void addPicturesInPictureState(PictureInPictureRenderState state) { picturesInPicture.add(state); }
}
