// Stand-in for the Minecraft client (host).
package net.minecraft.client.renderer.entity;
import com.mg37.texturemixer.mixin.LivingEntityRendererAccessor;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.function.Supplier;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.world.entity.*;
/**
 * Draws nothing, since submit is EntityRenderer's empty one, unlike Minecraft's model rendering.
 */
public class LivingEntityRenderer<T, S extends LivingEntityRenderState, M extends EntityModel<?>> extends EntityRenderer<T, S> implements LivingEntityRendererAccessor {
    private final M model;
    public LivingEntityRenderer(Supplier<S> stateFactory, M model) { super(stateFactory); this.model = model; }
    public M getModel() { return model; }
    /**
     * Rotations and isInWater stay at their defaults here, unlike Minecraft, which fills them.
     */
    @Override protected void extractRenderState(Entity entity, S state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        LivingEntity living = (LivingEntity) entity;
        state.walkAnimationPos = living.walkAnimation.position(partialTick);
        state.walkAnimationSpeed = living.walkAnimation.speed(partialTick);
        state.isBaby = living.isBaby();
        state.scale = living.getScale();
        state.boundingBoxWidth *= state.scale;
        state.boundingBoxHeight *= state.scale;
    }
    protected void scale(S state, PoseStack poseStack) {}
    @SuppressWarnings("unchecked") @Override public void texturemixer$scale(LivingEntityRenderState state, PoseStack poseStack) { scale((S) state, poseStack); }
}
