package com.mg37.texturemixer.preview;

import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.resources.Identifier;

/** The render layers of quads. */
public final class QuadLayers {
    /** The translucent, cutout or cutout-no-cull entity layer of the texture. */
    public static RenderType of(Identifier texture, boolean translucent, boolean cull) {
        return translucent ? RenderType.entityTranslucent(texture)
                : cull ? RenderType.entityCutout(texture) : RenderType.entityCutoutNoCull(texture);
    }
}
