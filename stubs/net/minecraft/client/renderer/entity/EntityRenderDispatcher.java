// Stand-in for the Minecraft client (host).
package net.minecraft.client.renderer.entity;
import static net.minecraft.world.entity.EntityType.*;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.ModelPart.Cube;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.world.entity.*;
public class EntityRenderDispatcher {
    private final Map<EntityType<?>, EntityRenderer<?, ?>> renderers = new HashMap<>();
    public final List<EntityRenderState> submitted = new ArrayList<>();
    /**
     * Only five types get renderers, with box models sized from each type rather than Minecraft's
     * models.
     */
    public EntityRenderDispatcher() {
        List.of(PIG, SQUID).forEach(type -> register(type, new LivingEntityRenderer<>(LivingEntityRenderState::new, model(type))));
        register(IRON_GOLEM, new LivingEntityRenderer<>(IronGolemRenderState::new, model(IRON_GOLEM)));
        register(PLAYER, new LivingEntityRenderer<>(AvatarRenderState::new, model(PLAYER)));
        register(OAK_BOAT, new EntityRenderer<>(EntityRenderState::new));
    }
    private static EntityModel<?> model(EntityType<?> type) {
        float half = type.width() * 8, top = 24 - type.height() * 16, middle = 24 - type.height() * 8;
        ModelPart legs = new ModelPart(List.of(new Cube(-half / 2, middle, -half / 2, half, 24 - middle, half)), Map.of());
        return new EntityModel<>(new ModelPart(List.of(new Cube(-half, top, -half, half * 2, middle - top, half * 2)), Map.of("legs", legs)));
    }
    public void register(EntityType<?> type, EntityRenderer<?, ?> renderer) { renderers.put(type, renderer); }
    public EntityRenderer<?, ?> getRenderer(Entity entity) { return renderers.get(entity.getType()); }
    public EntityRenderer<?, ?> getRenderer(EntityRenderState state) { return renderers.get(state.entityType); }
    @SuppressWarnings("unchecked")
    public void submit(EntityRenderState state, CameraRenderState camera, double x, double y, double z, PoseStack poseStack, SubmitNodeCollector collector) {
        submitted.add(state);
        ((EntityRenderer<?, EntityRenderState>) getRenderer(state)).submit(state, poseStack, collector, camera);
    }
}
