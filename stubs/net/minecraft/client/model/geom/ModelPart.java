// Stand-in for the Minecraft client (host).
package net.minecraft.client.model.geom;
import com.mg37.texturemixer.mixin.ModelPartAccessor;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
public class ModelPart implements ModelPartAccessor {
    public float x, y, z;
    public boolean visible = true, skipDraw;
    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;
    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) { this.cubes = cubes; this.children = children; }
    /**
     * Translates only; Minecraft's version also applies the part's rotation and scale.
     */
    public void translateAndRotate(PoseStack poseStack) { poseStack.translate(x / 16, y / 16, z / 16); }
    @Override public List<Cube> texturemixer$cubes() { return cubes; }
    @Override public Map<String, ModelPart> texturemixer$children() { return children; }
    public static class Cube {
        public final float minX, minY, minZ, maxX, maxY, maxZ;
        public Cube(float x, float y, float z, float width, float height, float depth) { minX = x; minY = y; minZ = z; maxX = x + width; maxY = y + height; maxZ = z + depth; }
    }
}
