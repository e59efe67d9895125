// Stand-in for the Minecraft client (host).
package com.mojang.blaze3d.vertex;
import java.util.*;
import org.joml.*;
public class VertexConsumer {
    public final List<Vector3f> positions = new ArrayList<>();
    public final List<Vector2f> uvs = new ArrayList<>();
    public VertexConsumer addVertex(PoseStack.Pose pose, float x, float y, float z) { positions.add(pose.pose().transformPosition(x, y, z, new Vector3f())); return this; }
    /**
     * Color, overlay, light and normal are ignored here; only positions and UVs are kept.
     */
    public VertexConsumer setColor(int color) { return this; }
    public VertexConsumer setUv(float u, float v) { uvs.add(new Vector2f(u, v)); return this; }
    public VertexConsumer setOverlay(int overlay) { return this; }
    public VertexConsumer setLight(int light) { return this; }
    public VertexConsumer setNormal(PoseStack.Pose pose, float x, float y, float z) { return this; }
}
