// Stand-in for the Minecraft client (host).
package net.minecraft.client.resources.palette;
public class PalettedTextureManager {}
