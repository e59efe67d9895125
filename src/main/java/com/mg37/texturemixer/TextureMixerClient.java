/*
 * Registers three picture-in-picture GUI element renderers with Fabric when the client starts:
 * mob, model and author-head previews. Each is made by a factory that receives the registry's
 * context.
 */
package com.mg37.texturemixer;

import com.mg37.texturemixer.preview.AuthorHeadRenderer;
import com.mg37.texturemixer.preview.MobPreviewRenderer;
import com.mg37.texturemixer.preview.ModelPreviewRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.SpecialGuiElementRegistry;

/** Client entrypoint: registers the preview renderers. */
public class TextureMixerClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // The mob renderer needs the client's entity render dispatcher, read from the context when
        // the factory runs; the other two take nothing.
        SpecialGuiElementRegistry.register(context -> new MobPreviewRenderer(context.client().getEntityRenderDispatcher()));
        SpecialGuiElementRegistry.register(context -> new ModelPreviewRenderer());
        SpecialGuiElementRegistry.register(context -> new AuthorHeadRenderer());
    }
}
