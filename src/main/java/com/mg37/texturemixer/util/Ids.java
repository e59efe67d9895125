package com.mg37.texturemixer.util;

import net.minecraft.resources.Identifier;

/** Builds resource identifiers. */
public final class Ids {
    /** The identifier {@code namespace:path}. */
    public static Identifier of(String namespace, String path) {
        return Identifier.fromNamespaceAndPath(namespace, path);
    }
}
