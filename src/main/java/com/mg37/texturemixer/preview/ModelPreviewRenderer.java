/*
 * Redraws the quads stored in a model preview render state into a GUI picture-in-picture texture.
 * After UI lighting and a fixed 180° flip about Z and Y, it applies the state's pitch, yaw and
 * roll, then makes two passes, opaque quads first and translucent second, grouping each pass by
 * the layer QuadLayers returns for texture, translucency and culling, and submitting one
 * custom-geometry batch per group.
 */
package com.mg37.texturemixer.preview;

import com.mojang.blaze3d.platform.Lighting;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.render.pip.PictureInPictureRenderer;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;

/** Draws captured quads from a render state, opaque pass first, grouped by render layer. */
public class ModelPreviewRenderer extends PictureInPictureRenderer<ModelPreviewRenderState> {
    @Override
    public Class<ModelPreviewRenderState> getRenderStateClass() {
        return ModelPreviewRenderState.class;
    }

    @Override
    protected void renderToTexture(ModelPreviewRenderState state, PoseStack matrices, SubmitNodeCollector collector) {
        Minecraft.getInstance().gameRenderer.lighting().setupFor(Lighting.Entry.ENTITY_IN_UI);
        matrices.rotate(Axis.ZP.rotationDegrees(180.0F));
        matrices.rotate(Axis.YP.rotationDegrees(180.0F));
        matrices.rotate(Axis.XP.rotationDegrees(state.pitch()));
        matrices.rotate(Axis.YP.rotationDegrees(state.yaw()));
        matrices.rotate(Axis.ZP.rotationDegrees(state.roll()));
        for (boolean translucent : new boolean[] {false, true}) {
            // LinkedHashMap keeps groups in the order their first quad appears, so submission
            // order stays the same between frames.
            Map<RenderType, List<ModelPreviewRenderState.RenderQuad>> groups = new LinkedHashMap<>();
            for (ModelPreviewRenderState.RenderQuad quad : state.quads()) {
                if (quad.translucent() == translucent) {
                    groups.computeIfAbsent(QuadLayers.of(quad.texture(), translucent, quad.cull()), ignored -> new ArrayList<>()).add(quad);
                }
            }
            // Each group becomes one geometry submission whose callback writes the vertices of its
            // quads.
            groups.forEach((layer, quads) -> collector.submitCustomGeometry(matrices, layer, (pose, vertices) -> {
                for (ModelPreviewRenderState.RenderQuad quad : quads) {
                    for (int index = 0; index < 4; index++) {
                        // positions holds three floats per corner and uvs two; e.g. corner 2 reads
                        // positions[6..8] and uvs[4..5]. Every vertex gets no overlay and the
                        // maximum packed light value.
                        vertices.addVertex(pose, quad.positions()[index * 3], quad.positions()[index * 3 + 1], quad.positions()[index * 3 + 2])
                                .setColor(quad.color())
                                .setUv(quad.uvs()[index * 2], quad.uvs()[index * 2 + 1])
                                .setOverlay(OverlayTexture.NO_OVERLAY)
                                .setLight(0x00F000F0)
                                .setNormal(pose, quad.normal().x, quad.normal().y, quad.normal().z);
                    }
                }
            }));
        }
    }

    @Override
    protected float getTranslateY(int height, int guiScale) {
        return height / 2.0F;
    }

    @Override
    protected String getTextureLabel() {
        return "texturemixer model preview";
    }
}
