// Stand-in for the Minecraft client (host).
package net.minecraft.client.renderer.block;
public class BlockModelResolver {}
