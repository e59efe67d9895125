package com.mg37.texturemixer.preview;

import com.mg37.texturemixer.util.Ids;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;

/** The author's head: an 8x8x8-pixel cube about the origin, with the head UVs of a 64x64 skin. */
public final class AuthorHeadMesh {
    /** The author's skin; a blank placeholder ships. */
    public static final Identifier SKIN = Ids.of("texturemixer", "textures/gui/author_head.png");
    /** Per face (front, back, right, left, top, bottom; y down): corner, u and v edges, UV corner, normal; corners run +u, then +v. */
    private static final float[][] FACES = {
        {-4, -4, -4, 8, 0, 0, 0, 8, 0, 8, 8, 0, 0, -1}, {4, -4, 4, -8, 0, 0, 0, 8, 0, 24, 8, 0, 0, 1},
        {-4, -4, 4, 0, 0, -8, 0, 8, 0, 0, 8, -1, 0, 0}, {4, -4, -4, 0, 0, 8, 0, 8, 0, 16, 8, 1, 0, 0},
        {-4, -4, 4, 8, 0, 0, 0, 0, -8, 8, 0, 0, -1, 0}, {-4, 4, -4, 8, 0, 0, 0, 0, 8, 16, 0, 0, 1, 0}};

    /** Per vertex: x, y, z in blocks, u, v. */
    private final float[][] vertices = new float[24][];

    /** Builds the head cube's six quads. */
    public AuthorHeadMesh() {
        for (int index = 0; index < 24; index++) {
            float[] face = FACES[index / 4];
            int alongU = index % 4 == 1 || index % 4 == 2 ? 1 : 0;
            int alongV = index % 4 >= 2 ? 1 : 0;
            vertices[index] = new float[] {(face[0] + face[3] * alongU + face[6] * alongV) / 16.0F,
                (face[1] + face[4] * alongU + face[7] * alongV) / 16.0F, (face[2] + face[5] * alongU + face[8] * alongV) / 16.0F,
                (face[9] + 8 * alongU) / 64.0F, (face[10] + 8 * alongV) / 64.0F};
        }
    }

    /** Writes the 24 vertices, untinted and fully lit. */
    public void emit(VertexConsumer consumer, PoseStack.Pose pose) {
        for (int index = 0; index < 24; index++) {
            float[] vertex = vertices[index];
            float[] face = FACES[index / 4];
            consumer.addVertex(pose, vertex[0], vertex[1], vertex[2])
                    .setColor(0xFFFFFFFF)
                    .setUv(vertex[3], vertex[4])
                    .setOverlay(OverlayTexture.NO_OVERLAY)
                    .setLight(0x00F000F0)
                    .setNormal(pose, face[11], face[12], face[13]);
        }
    }
}
