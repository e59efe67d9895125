// Stand-in for the Minecraft client (host).
package net.minecraft.client.renderer.entity.state;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.PlayerSkin;
public class AvatarRenderState extends LivingEntityRenderState {
    public PlayerSkin skin;
    public Component scoreText;
}
