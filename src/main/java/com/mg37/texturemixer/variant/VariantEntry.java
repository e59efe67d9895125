package com.mg37.texturemixer.variant;

import net.minecraft.world.entity.EntityType;

import org.jetbrains.annotations.Nullable;

/** A texture variant and its entity type, if any. */
public record VariantEntry(@Nullable EntityType<?> entityType) {
}
