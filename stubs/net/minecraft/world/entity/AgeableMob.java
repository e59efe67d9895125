// Stand-in for the Minecraft client (host).
package net.minecraft.world.entity;
public class AgeableMob extends LivingEntity {
    private boolean baby;
    public AgeableMob(EntityType<?> type) { super(type); }
    public void setBaby(boolean baby) { this.baby = baby; }
    @Override public boolean isBaby() { return baby; }
}
