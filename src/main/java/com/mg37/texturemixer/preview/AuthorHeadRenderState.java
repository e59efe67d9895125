package com.mg37.texturemixer.preview;

import net.minecraft.client.renderer.state.gui.pip.PictureInPictureRenderState;

/** An author head picture: mesh, lift, pitch and yaw. */
public record AuthorHeadRenderState(AuthorHeadMesh mesh, float lift, float pitch, float yaw, int x0, int y0, int x1, int y1,
        float scale) implements PictureInPictureRenderState {
}
