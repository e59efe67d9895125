// Stand-in for the Minecraft client (host).
package net.minecraft.client.renderer.feature;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.rendertype.RenderType;
public class FeatureRenderDispatcher implements SubmitNodeCollector {
    public final List<RenderType> submitted = new ArrayList<>();
    public final Map<RenderType, VertexConsumer> layers = new HashMap<>();
    /**
     * Runs the renderer at once; Minecraft queues submissions and draws them later.
     */
    @Override public void submitCustomGeometry(PoseStack poseStack, RenderType renderType, CustomGeometryRenderer renderer) {
        submitted.add(renderType);
        renderer.render(poseStack.last(), layers.computeIfAbsent(renderType, type -> new VertexConsumer()));
    }
}
