// Stand-in for the Minecraft client (host).
package net.minecraft.client.renderer.entity;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.function.Supplier;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.world.entity.Entity;
public class EntityRenderer<T, S extends EntityRenderState> {
    private final Supplier<S> stateFactory;
    public EntityRenderer(Supplier<S> stateFactory) { this.stateFactory = stateFactory; }
    public S createRenderState() { return stateFactory.get(); }
    public final S createRenderState(Entity entity, float partialTick) { S state = createRenderState(); extractRenderState(entity, state, partialTick); return state; }
    /**
     * Sets only type, box and age; Minecraft also fills position, light and name tag.
     */
    protected void extractRenderState(Entity entity, S state, float partialTick) {
        state.entityType = entity.getType();
        state.boundingBoxWidth = entity.getType().width();
        state.boundingBoxHeight = entity.getType().height();
        state.ageInTicks = entity.tickCount + partialTick;
    }
    public void submit(S state, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState camera) {}
}
