// Stand-in for the Minecraft client (host).
package net.minecraft.client.player;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.PlayerSkin;
public class LocalPlayer extends LivingEntity {
    /**
     * The texture is fixed here; Minecraft looks up the player's actual skin.
     */
    private final PlayerSkin skin = new PlayerSkin(new Identifier("minecraft", "skins/local"));
    public LocalPlayer() { super(EntityType.PLAYER); }
    public PlayerSkin getSkin() { return skin; }
}
