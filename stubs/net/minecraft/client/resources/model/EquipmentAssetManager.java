// Stand-in for the Minecraft client (host).
package net.minecraft.client.resources.model;
public class EquipmentAssetManager {}
