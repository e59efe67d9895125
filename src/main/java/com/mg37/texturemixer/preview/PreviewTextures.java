package com.mg37.texturemixer.preview;

import java.util.Map;

import net.minecraft.resources.Identifier;

/** The texture remap scope of the preview being prepared. */
public final class PreviewTextures {
    private static Map<Identifier, Identifier> remap = Map.of();

    /** Opens the scope. */
    public static void begin(Map<Identifier, Identifier> scope) {
        remap = scope;
    }

    /** Closes the scope; safe when none is open. */
    public static void end() {
        remap = Map.of();
    }

    /** The id's target in the open scope, else the id. */
    public static Identifier remap(Identifier id) {
        return remap.getOrDefault(id, id);
    }
}
