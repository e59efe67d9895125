/*
 * Rewrites the id passed to TextureManager.getTexture through PreviewTextures, so that while a
 * preview's scope is open a remapped texture loads in place of the one asked for.
 */
package com.mg37.texturemixer.mixin;

import com.mg37.texturemixer.preview.PreviewTextures;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.resources.Identifier;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/** Remaps textures in a preview's scope. */
@Mixin(TextureManager.class)
public abstract class TextureManagerMixin {
    @ModifyVariable(method = "getTexture", at = @At("HEAD"), argsOnly = true)
    private Identifier texturemixer$remap(Identifier id) {
        // Outside a scope the map is empty, so the id passes through unchanged.
        return PreviewTextures.remap(id);
    }
}
