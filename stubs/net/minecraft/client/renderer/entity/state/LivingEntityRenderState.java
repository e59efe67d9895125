// Stand-in for the Minecraft client (host).
package net.minecraft.client.renderer.entity.state;
public class LivingEntityRenderState extends EntityRenderState {
    public float bodyRot, yRot, xRot, scale = 1.0F, walkAnimationPos, walkAnimationSpeed;
    public boolean isBaby, isInWater;
}
