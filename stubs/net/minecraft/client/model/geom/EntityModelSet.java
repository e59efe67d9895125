// Stand-in for the Minecraft client (host).
package net.minecraft.client.model.geom;
public class EntityModelSet {}
