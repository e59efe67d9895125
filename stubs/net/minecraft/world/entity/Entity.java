// Stand-in for the Minecraft client (host).
package net.minecraft.world.entity;
public class Entity {
    public int tickCount;
    private final EntityType<?> type;
    private double x, y, z;
    public Entity(EntityType<?> type) { this.type = type; }
    public EntityType<?> getType() { return type; }
    /**
     * Stores coordinates only; Minecraft's version also updates the bounding box.
     */
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
}
