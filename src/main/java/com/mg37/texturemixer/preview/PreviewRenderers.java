package com.mg37.texturemixer.preview;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.world.entity.EntityType;

/** The explicit renderer scope of the preview being prepared. */
public final class PreviewRenderers {
    private static EntityType<?> type;
    private static EntityRenderer<?, ?> renderer;

    /** Opens the scope. */
    public static void begin(EntityType<?> scopedType, EntityRenderer<?, ?> scopedRenderer) {
        type = scopedType;
        renderer = scopedRenderer;
    }

    /** Closes the scope; safe when none is open. */
    public static void end() {
        type = null;
        renderer = null;
    }

    /** The scoped renderer for the type, else null. */
    public static EntityRenderer<?, ?> get(EntityType<?> scopedType) {
        return scopedType == type ? renderer : null;
    }
}
