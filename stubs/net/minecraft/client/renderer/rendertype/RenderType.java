// Stand-in for the Minecraft client (host).
package net.minecraft.client.renderer.rendertype;
import net.minecraft.resources.Identifier;
/**
 * A plain name-and-texture record; Minecraft's carries shader and buffer state.
 */
public record RenderType(String name, Identifier texture) {
    public static RenderType entityCutout(Identifier texture) { return new RenderType("entity_cutout", texture); }
    public static RenderType entityCutoutNoCull(Identifier texture) { return new RenderType("entity_cutout_no_cull", texture); }
    public static RenderType entityTranslucent(Identifier texture) { return new RenderType("entity_translucent", texture); }
}
