// Stand-in for the Minecraft client (host).
package net.minecraft.world.level;
public class Level {}
