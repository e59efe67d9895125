// Stand-in for the Minecraft client (host).
package net.minecraft.world.entity;
public class LivingEntity extends Entity {
    public final WalkAnimationState walkAnimation = new WalkAnimationState();
    public LivingEntity(EntityType<?> type) { super(type); }
    public boolean isBaby() { return false; }
    /**
     * Ignores Minecraft's scale attribute and uses age only.
     */
    public float getScale() { return isBaby() ? 0.5F : 1.0F; }
}
