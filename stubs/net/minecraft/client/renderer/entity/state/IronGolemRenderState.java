// Stand-in for the Minecraft client (host).
package net.minecraft.client.renderer.entity.state;
public class IronGolemRenderState extends LivingEntityRenderState {}
