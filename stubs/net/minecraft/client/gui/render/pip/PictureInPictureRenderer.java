// Stand-in for the Minecraft client (host).
package net.minecraft.client.gui.render.pip;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.feature.FeatureRenderDispatcher;
import net.minecraft.client.renderer.state.gui.GuiRenderState;
import net.minecraft.client.renderer.state.gui.pip.PictureInPictureRenderState;
public abstract class PictureInPictureRenderer<T extends PictureInPictureRenderState> {
    public abstract Class<T> getRenderStateClass();
    /**
     * Skips the offscreen texture and final blit that Minecraft uses; it only builds the pose and
     * renders.
     */
    public void prepare(T state, GuiRenderState guiState, FeatureRenderDispatcher features, int guiScale) {
        PoseStack pose = new PoseStack();
        pose.translate((state.x1() - state.x0()) / 2.0F, getTranslateY(state.y1() - state.y0(), guiScale), 0);
        pose.scale(state.scale(), state.scale(), -state.scale());
        renderToTexture(state, pose, features);
    }
    protected abstract void renderToTexture(T state, PoseStack pose, SubmitNodeCollector collector);
    protected abstract float getTranslateY(int height, int guiScale);
    protected abstract String getTextureLabel();
}
