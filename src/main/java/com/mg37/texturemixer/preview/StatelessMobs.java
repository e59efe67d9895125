package com.mg37.texturemixer.preview;

import com.mg37.texturemixer.variant.VariantEntry;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.EntityType;

import org.jetbrains.annotations.Nullable;

/** Hand-built render states for types without a live entity. */
public final class StatelessMobs {
    private static final Set<EntityType<?>> BROKEN = new HashSet<>();

    /** The renderer's state of the entry's type and size; null without renderer or if broken. */
    @Nullable
    public static EntityRenderState create(VariantEntry entry, @Nullable EntityRenderer<?, ?> renderer) {
        EntityType<?> type = entry.entityType();
        if (renderer == null || BROKEN.contains(type)) {
            return null;
        }
        EntityRenderState state = renderer.createRenderState();
        state.entityType = type;
        state.boundingBoxWidth = type.width();
        state.boundingBoxHeight = type.height();
        return state;
    }

    /** Logs a failed type once and builds no state of it again. */
    public static void markBroken(EntityType<?> type, RuntimeException e) {
        if (BROKEN.add(type)) {
            PreviewEntities.LOGGER.warn("Stateless preview of {} failed", type, e);
        }
    }
}
