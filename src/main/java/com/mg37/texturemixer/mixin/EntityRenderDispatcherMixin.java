/*
 * Runs at the head of the getRenderer overload that takes a render state. When PreviewRenderers
 * holds a renderer for the state's entity type, that renderer is returned and the normal lookup is
 * cancelled; otherwise the lookup runs unchanged.
 */
package com.mg37.texturemixer.mixin;

import com.mg37.texturemixer.preview.PreviewRenderers;

import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.state.EntityRenderState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Hands out a preview's explicit renderer in its scope. */
@Mixin(EntityRenderDispatcher.class)
public abstract class EntityRenderDispatcherMixin {
    @Inject(method = "getRenderer(Lnet/minecraft/client/renderer/entity/state/EntityRenderState;)"
            + "Lnet/minecraft/client/renderer/entity/EntityRenderer;", at = @At("HEAD"), cancellable = true)
    private void texturemixer$scopedRenderer(EntityRenderState state, CallbackInfoReturnable<EntityRenderer<?, ?>> cir) {
        // The type is matched by identity against the open scope, so a different type, or no
        // scope, gives null.
        EntityRenderer<?, ?> renderer = PreviewRenderers.get(state.entityType);
        if (renderer != null) {
            // Setting a return value on a cancellable injection ends the method here, so the
            // dispatcher's own renderer is never looked up.
            cir.setReturnValue(renderer);
        }
    }
}
