// Stand-in for the Minecraft client (host).
package net.minecraft.client.renderer.item;
public class ItemModelResolver {}
