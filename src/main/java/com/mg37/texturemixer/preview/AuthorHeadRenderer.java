/*
 * Draws an author head mesh into an offscreen GUI texture. Each frame sets UI entity lighting,
 * flips the pose with 180° turns about Z and Y, lifts it by the state's offset, then tilts and
 * turns it by the state's pitch and yaw before submitting the mesh's vertices as custom geometry
 * on the skin layer.
 */
package com.mg37.texturemixer.preview;

import com.mojang.blaze3d.platform.Lighting;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.render.pip.PictureInPictureRenderer;
import net.minecraft.client.renderer.SubmitNodeCollector;

/** Renders the author mini-head mesh with the state's lift, pitch and yaw. */
public class AuthorHeadRenderer extends PictureInPictureRenderer<AuthorHeadRenderState> {
    @Override
    public Class<AuthorHeadRenderState> getRenderStateClass() {
        return AuthorHeadRenderState.class;
    }

    @Override
    protected void renderToTexture(AuthorHeadRenderState renderState, PoseStack matrices, SubmitNodeCollector collector) {
        Minecraft.getInstance().gameRenderer.lighting().setupFor(Lighting.Entry.ENTITY_IN_UI);
        matrices.rotate(Axis.ZP.rotationDegrees(180.0F));
        matrices.rotate(Axis.YP.rotationDegrees(180.0F));
        // The lift is applied before the rotations, so the head moves straight along the flipped
        // vertical axis whatever pitch or yaw is set.
        matrices.translate(0.0F, renderState.lift(), 0.0F);
        matrices.rotate(Axis.XP.rotationDegrees(renderState.pitch()));
        matrices.rotate(Axis.YP.rotationDegrees(renderState.yaw()));
        collector.submitCustomGeometry(matrices, QuadLayers.of(AuthorHeadMesh.SKIN, false, false),
                (pose, vertices) -> renderState.mesh().emit(vertices, pose));
    }

    @Override
    protected float getTranslateY(int height, int guiScale) {
        // Half the texture height puts the pose origin at the vertical middle of the drawn area.
        return height / 2.0F;
    }

    @Override
    protected String getTextureLabel() {
        return "texturemixer author head";
    }
}
