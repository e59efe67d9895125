// Stand-in for the Minecraft client (host).
package net.minecraft.client.renderer.entity.state;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
public class EntityRenderState {
    public EntityType<?> entityType;
    public float ageInTicks, boundingBoxWidth, boundingBoxHeight;
    public int lightCoords, outlineColor;
    public final List<Object> shadowPieces = new ArrayList<>();
    public Component nameTag;
}
