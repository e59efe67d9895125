// Stand-in for the Minecraft client (host).
package net.minecraft.client.gui.navigation;
public record ScreenRectangle(int x, int y, int width, int height) {}
