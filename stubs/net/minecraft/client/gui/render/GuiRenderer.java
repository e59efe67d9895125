// Stand-in for the Minecraft client (host).
package net.minecraft.client.gui.render;
import java.util.*;
import net.fabricmc.fabric.api.client.rendering.v1.SpecialGuiElementRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.render.pip.PictureInPictureRenderer;
import net.minecraft.client.renderer.feature.FeatureRenderDispatcher;
import net.minecraft.client.renderer.state.gui.GuiRenderState;
import net.minecraft.client.renderer.state.gui.pip.PictureInPictureRenderState;
public class GuiRenderer {
    private final Map<Class<?>, PictureInPictureRenderer<?>> renderers = new HashMap<>();
    public GuiRenderer() {
        for (var factory : SpecialGuiElementRegistry.FACTORIES) {
            var renderer = factory.create(new SpecialGuiElementRegistry.Context(Minecraft.getInstance()));
            renderers.put(renderer.getRenderStateClass(), renderer);
        }
    }
    @SuppressWarnings("unchecked")
    public void render(GuiRenderState state, FeatureRenderDispatcher features) {
        // The GUI scale is fixed at 1 here, whereas Minecraft passes the window's scale.
        for (var picture : state.picturesInPicture) ((PictureInPictureRenderer<PictureInPictureRenderState>) renderers.get(picture.getClass())).prepare(picture, state, features, 1);
    }
}
