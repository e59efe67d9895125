// Stand-in for the Minecraft client (host).
package net.minecraft.world.entity;
public class WalkAnimationState {
    private float speedOld, speed, position;
    public void update(float targetSpeed, float factor, float positionScale) { speedOld = speed; speed += (targetSpeed - speed) * factor; position += speed * positionScale; }
    public float position(float partialTick) { return position - speed * (1 - partialTick); }
    public float speed(float partialTick) { return speedOld + (speed - speedOld) * partialTick; }
}
