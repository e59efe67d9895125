// Stand-in for the Minecraft client (host).
package net.minecraft.world.entity.player;
import net.minecraft.resources.Identifier;
public record PlayerSkin(Identifier texture) {}
