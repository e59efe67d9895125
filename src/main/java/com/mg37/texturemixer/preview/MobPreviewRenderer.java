/*
 * Renders a captured entity render state into a GUI picture-in-picture texture and, while its
 * ModelFit is not frozen, samples the model's extent so the caller can frame it. prepare scopes
 * the texture remap and, when a renderer and entity type are both present, the per-type renderer
 * hook around the parent prepare, ending both in finally. Drawing applies the state's rotation and
 * offset, then submits through the entity render dispatcher. A runtime failure in prepare or
 * drawing marks the entity type broken instead of propagating.
 */
package com.mg37.texturemixer.preview;

import com.mg37.texturemixer.mixin.LivingEntityRendererAccessor;
import com.mg37.texturemixer.mixin.ModelPartAccessor;
import com.mojang.blaze3d.platform.Lighting;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.render.pip.PictureInPictureRenderer;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.entity.state.IronGolemRenderState;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.feature.FeatureRenderDispatcher;
import net.minecraft.client.renderer.state.gui.GuiRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.util.Mth;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

/** Renders a captured entity render state as a GUI picture-in-picture and measures its model bounds. */
public class MobPreviewRenderer extends PictureInPictureRenderer<MobPreviewRenderState> {
    /**
     * Used both to submit the render state and to look up the renderer whose model is measured.
     */
    private final EntityRenderDispatcher entityRenderDispatcher;

    public MobPreviewRenderer(EntityRenderDispatcher entityRenderDispatcher) {
        this.entityRenderDispatcher = entityRenderDispatcher;
    }

    @Override
    public Class<MobPreviewRenderState> getRenderStateClass() {
        return MobPreviewRenderState.class;
    }

    @Override
    public void prepare(MobPreviewRenderState state, GuiRenderState guiState, FeatureRenderDispatcher features, int guiScale) {
        // The remap is started before the parent prepare so texture lookups made while it renders
        // see this preview's remapping.
        PreviewTextures.begin(state.remap());
        // Scope renderer hooks to this preview's own renderer while it is prepared.
        if (state.renderer() != null && state.renderState().entityType != null) {
            PreviewRenderers.begin(state.renderState().entityType, state.renderer());
        }
        try {
            super.prepare(state, guiState, features, guiScale);
            // Each unfrozen prepare adds one more sample of the bounds; once frozen the fit keeps
            // what it has.
            if (!state.fit().frozen()) {
                measure(state.renderState(), state.fit());
            }
        } catch (RuntimeException e) {
            markBroken(state, e);
        } finally {
            // Both scopes are ended even on failure, and PreviewRenderers.end runs even when begin
            // was skipped.
            PreviewTextures.end();
            PreviewRenderers.end();
        }
    }

    @Override
    protected void renderToTexture(MobPreviewRenderState state, PoseStack matrices, SubmitNodeCollector collector) {
        Minecraft.getInstance().gameRenderer.lighting().setupFor(Lighting.Entry.ENTITY_IN_UI);
        // Rotation comes before the offset, so the offset moves along the rotated axes; the
        // vertical centring MobPreview passes therefore shifts along the model's on-screen up
        // direction.
        matrices.rotate(state.rotation());
        matrices.translate(state.offset().x, state.offset().y, state.offset().z);
        // With no camera angle supplied, a default camera state is used.
        CameraRenderState camera = new CameraRenderState();
        if (state.cameraAngle() != null) {
            // Camera orientation is the inverse of the supplied angle, turned half a circle.
            camera.orientation = state.cameraAngle().conjugate(new Quaternionf()).rotateY(Mth.PI);
        }
        try {
            // The 0.01 speed threshold leaves a standing golem upright.
            if (state.renderState() instanceof IronGolemRenderState golem && golem.walkAnimationSpeed >= 0.01F) {
                // Iron golem walk sway roll.
                float sway = (Math.abs((golem.walkAnimationPos + 6.0F) % 13.0F - 6.5F) - 3.25F) / 3.25F;
                // sway is a triangle wave of period 13 in walk position between -1 and 1, so roll
                // stays within ±6.5°; for position 0: |6 - 6.5| = 0.5, (0.5 - 3.25) / 3.25 ≈
                // -0.846, roll ≈ +5.5°.
                matrices.rotate(Axis.ZP.rotationDegrees(6.5F * -sway));
            }
            // The entity is submitted at the origin; all placement comes from the pose stack.
            entityRenderDispatcher.submit(state.renderState(), camera, 0.0, 0.0, 0.0, matrices, collector);
        } catch (RuntimeException e) {
            markBroken(state, e);
        }
    }

    /**
     * Stateless states are reported to StatelessMobs and all others to PreviewEntities, each keyed
     * by entity type.
     */
    private static void markBroken(MobPreviewRenderState state, RuntimeException e) {
        if (state.stateless()) {
            StatelessMobs.markBroken(state.renderState().entityType, e);
        } else {
            PreviewEntities.markBroken(state.renderState().entityType, e);
        }
    }

    /**
     * Adds one sample of model extents to fit and closes it with endSample. Living renderers have
     * every visible model part walked under the same root transform the renderer uses; any other
     * renderer contributes two opposite bounding-box corners, e.g. width 0.6 and height 1.8 add
     * (0.3, 0, 0.3) and (-0.3, 1.8, -0.3).
     */
    private void measure(EntityRenderState renderState, ModelFit fit) {
        // The renderer is resolved from the render state itself, not from the renderer stored on
        // the preview state.
        EntityRenderer<?, ?> renderer = entityRenderDispatcher.getRenderer(renderState);
        if (renderer instanceof LivingEntityRenderer<?, ?, ?> living
                && renderState instanceof LivingEntityRenderState livingState) {
            // Root orientation of a living entity model: flip, renderer scale, then the
            // -1.501 model origin offset, so framing and pivot share one coordinate system.
            PoseStack matrices = new PoseStack();
            matrices.scale(-1.0F, -1.0F, 1.0F);
            ((LivingEntityRendererAccessor) living).texturemixer$scale(livingState, matrices);
            matrices.translate(0.0F, -1.501F, 0.0F);
            visit(living.getModel().root(), matrices, fit);
        } else {
            float radius = renderState.boundingBoxWidth / 2.0F;
            fit.add(radius, 0.0F, radius);
            fit.add(-radius, renderState.boundingBoxHeight, -radius);
        }
        fit.endSample();
    }

    /**
     * Recursively transforms each cube's corners into the root frame. An invisible part is skipped
     * together with its whole subtree, while skipDraw only drops the part's own cubes and still
     * descends into its children.
     */
    private static void visit(ModelPart part, PoseStack matrices, ModelFit fit) {
        if (!part.visible) {
            return;
        }
        // Push and pop bracket the part so its transform reaches its children but not its
        // siblings.
        matrices.pushPose();
        part.translateAndRotate(matrices);
        ModelPartAccessor accessor = (ModelPartAccessor) part;
        if (!part.skipDraw) {
            Matrix4f pose = matrices.last().pose();
            Vector3f output = new Vector3f();
            for (ModelPart.Cube cube : accessor.texturemixer$cubes()) {
                // Add all eight cube corners, converted from pixels to blocks.
                for (int i = 0; i < 8; i++) {
                    // Bits 0, 1 and 2 of i choose min or max for x, y and z; e.g. i = 5 (binary
                    // 101) gives (maxX, minY, maxZ). Dividing by 16 turns pixels into blocks.
                    float x = ((i & 1) == 0 ? cube.minX : cube.maxX) / 16.0F;
                    float y = ((i & 2) == 0 ? cube.minY : cube.maxY) / 16.0F;
                    float z = ((i & 4) == 0 ? cube.minZ : cube.maxZ) / 16.0F;
                    pose.transformPosition(x, y, z, output);
                    fit.add(output.x, output.y, output.z);
                }
            }
        }
        for (ModelPart child : accessor.texturemixer$children().values()) {
            visit(child, matrices, fit);
        }
        matrices.popPose();
    }

    @Override
    protected float getTranslateY(int height, int guiScale) {
        // Half the texture height puts the pose origin at the vertical middle of the preview.
        return height / 2.0F;
    }

    @Override
    protected String getTextureLabel() {
        return "texturemixer mob preview";
    }
}
