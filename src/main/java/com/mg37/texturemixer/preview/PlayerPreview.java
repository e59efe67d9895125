package com.mg37.texturemixer.preview;

import com.mg37.texturemixer.variant.VariantEntry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.PlayerSkin;

import org.jetbrains.annotations.Nullable;

/** Hand-built player previews in the local player's skin. */
public final class PlayerPreview {
    /** Whether the type is the player's. */
    public static boolean isPlayer(@Nullable EntityType<?> type) {
        return type == EntityType.PLAYER;
    }

    /** The renderer's player state, else the local player's; null unless an avatar. */
    @Nullable
    public static AvatarRenderState create(@Nullable EntityRenderer<?, ?> renderer) {
        Minecraft client = Minecraft.getInstance();
        return StatelessMobs.create(new VariantEntry(EntityType.PLAYER), renderer != null ? renderer
                : client.getEntityRenderDispatcher().getRenderer(client.player)) instanceof AvatarRenderState avatar ? avatar : null;
    }

    /** The local player's skin. */
    public static PlayerSkin skin() {
        return Minecraft.getInstance().player.getSkin();
    }
}
