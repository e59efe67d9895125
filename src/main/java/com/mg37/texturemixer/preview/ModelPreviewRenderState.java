package com.mg37.texturemixer.preview;

import java.util.List;

import net.minecraft.client.renderer.state.gui.pip.PictureInPictureRenderState;
import net.minecraft.resources.Identifier;

import org.joml.Vector3f;

/** A model preview picture: captured quads and view angles. */
public record ModelPreviewRenderState(List<RenderQuad> quads, float pitch, float yaw, float roll, int x0, int y0, int x1, int y1,
        float scale) implements PictureInPictureRenderState {
    /** A captured quad: four corners' x, y, z and u, v. */
    public record RenderQuad(Identifier texture, boolean translucent, boolean cull, float[] positions, float[] uvs, int color,
            Vector3f normal) {
    }
}
