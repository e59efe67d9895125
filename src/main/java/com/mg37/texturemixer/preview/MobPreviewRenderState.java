package com.mg37.texturemixer.preview;

import java.util.Map;

import net.minecraft.client.gui.navigation.ScreenRectangle;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.state.gui.pip.PictureInPictureRenderState;
import net.minecraft.resources.Identifier;

import org.jetbrains.annotations.Nullable;
import org.joml.Quaternionf;
import org.joml.Vector3f;

/** A mob preview picture: entity state, framing, remap and measured fit. */
public record MobPreviewRenderState(EntityRenderState renderState, boolean stateless, Quaternionf rotation,
        @Nullable Quaternionf cameraAngle, Vector3f offset, Map<Identifier, Identifier> remap, int x0, int y0, int x1, int y1,
        float scale, @Nullable ScreenRectangle scissorArea, ModelFit fit, @Nullable EntityRenderer<?, ?> renderer)
        implements PictureInPictureRenderState {
}
