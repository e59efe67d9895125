package com.mg37.texturemixer.gui;

import com.mg37.texturemixer.compat.Walk;
import com.mg37.texturemixer.preview.MobPreviewRenderState;
import com.mg37.texturemixer.preview.ModelFit;
import com.mg37.texturemixer.preview.PlayerPreview;
import com.mg37.texturemixer.preview.PreviewClock;
import com.mg37.texturemixer.preview.PreviewEntities;
import com.mg37.texturemixer.preview.StatelessMobs;
import com.mg37.texturemixer.util.Ids;
import com.mg37.texturemixer.variant.VariantEntry;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.WalkAnimationState;

import org.jetbrains.annotations.Nullable;
import org.joml.Quaternionf;
import org.joml.Vector3f;

/**
 * Owns the live mob preview widget: rotation drag, persistent test entities, walk feeding,
 * model-fit framing, adult/baby toggle and the per-draw render (entity state assembly,
 * texture remap and picture-in-picture submission).
 */
public final class MobPreview {
    /**
     * Walk speed fed to every per-tick walk step, for both live entities and the shared stateless
     * walk.
     */
    private static final float WALK_SPEED = 0.45F;
    private static final float PADDING = 0.12F;

    /**
     * Degrees. drag() keeps yaw wrapped into -180..180 and pitch clamped to -30..50.
     */
    private float yaw = 30.0F;
    private float pitch = 15.0F;
    @Nullable
    private String remapKey;
    private Map<Identifier, Identifier> remap = Map.of();
    private boolean babyView;
    private final Map<String, ModelFit> fits = new HashMap<>();
    /**
     * Tick at which each live entity was last walked. Weak keys let an entity's entry go once
     * nothing else holds the entity.
     */
    private final Map<Entity, Integer> walkTicks = new WeakHashMap<>();
    private final WalkAnimationState statelessWalk = new WalkAnimationState();
    /**
     * -1 means never drawn, so the first stateless draw steps no walk ticks.
     */
    private int statelessTick = -1;
    /** Adult/baby toggle rect from the latest draw, for hit-testing in click(). */
    private PickerTab.Box toggle = new PickerTab.Box(0, 0, 0, 0);

    /**
     * Horizontal drag turns 1.5 degrees per unit and vertical drag 1 degree, e.g. dx=10 adds 15
     * degrees of yaw.
     */
    public void drag(double dx, double dy) {
        yaw = Mth.wrapDegrees(yaw + (float) dx * 1.5F);
        pitch = Mth.clamp(pitch + (float) dy, -30.0F, 50.0F);
    }

    /** Releases the test entities, measured frames and walk bookkeeping when the picker closes. */
    public void close() {
        PreviewEntities.clear();
        fits.clear();
        walkTicks.clear();
    }

    /** Forgets measured frames. */
    public void clearFits() {
        fits.clear();
    }

    /** Handles a click on the adult/baby toggle; returns whether it was hit. */
    public boolean click(double x, double y) {
        if (toggle.contains(x, y)) {
            babyView = !babyView;
            return true;
        }
        return false;
    }

    /**
     * Draws the preview into {@code box}. Returns false when no preview could be built
     * for the entry.
     */
    public boolean render(GuiGraphicsExtractor graphics, VariantEntry entry, boolean baby,
            @Nullable EntityRenderer<?, ?> renderer, String remapKey, Supplier<Map<Identifier, Identifier>> remap,
            PickerTab.Box box, int mouseX, int mouseY) {
        // No hit area unless this draw shows the toggle.
        toggle = new PickerTab.Box(0, 0, 0, 0);
        if (entry.entityType() == null) {
            return false;
        }
        Minecraft client = Minecraft.getInstance();
        int tick = PreviewClock.ticks();
        float partial = PreviewClock.partialTick();
        boolean canBeBaby = PreviewEntities.canBeBaby(entry);
        // A baby entry always shows the baby. The toggle only matters for types that can be
        // babies.
        boolean shownBaby = baby || (canBeBaby && babyView);
        Entity entity = PreviewEntities.get(entry, shownBaby);

        EntityRenderState state;
        boolean stateless = false;
        if (entity != null) {
            PreviewEntities.placeNearPlayer(entity);
            entity.tickCount = tick; // drives tick-based animations.
            if (entity instanceof LivingEntity living) {
                advanceWalk(living, tick);
            }
            try {
                // An explicit renderer wins over the dispatcher's. Any runtime failure, including
                // a renderer/entity type mismatch in createState, marks the type broken and skips
                // this draw.
                state = createState(renderer != null ? renderer : client.getEntityRenderDispatcher().getRenderer(entity), entity, partial);
            } catch (RuntimeException e) {
                PreviewEntities.markBroken(entity.getType(), e);
                return false;
            }
        } else if (PreviewEntities.isWaitingForLevel()) {
            // No world/player to spawn into yet: draw the empty frame and wait.
            graphics.fill(box.x(), box.y(), box.x() + box.width(), box.y() + box.height(), 0x99000000);
            Theme.outline(graphics, box.x(), box.y(), box.width(), box.height(), 0xFF555555);
            return true;
        } else if (PlayerPreview.isPlayer(entry.entityType())) {
            state = PlayerPreview.create(renderer);
            if (state == null) {
                return false;
            }
            stateless = true;
            advanceStatelessWalk(tick);
            state.ageInTicks = tick + partial;
            if (state instanceof LivingEntityRenderState living) {
                living.walkAnimationPos = statelessWalk.position(partial);
                living.walkAnimationSpeed = statelessWalk.speed(partial);
            }
        } else {
            // No entity instance available: fall back to a hand-built render state.
            state = StatelessMobs.create(entry, renderer);
            if (state == null) {
                return false;
            }
            stateless = true;
            advanceStatelessWalk(tick);
            state.ageInTicks = tick + partial;
            if (state instanceof LivingEntityRenderState living) {
                living.walkAnimationPos = statelessWalk.position(partial);
                living.walkAnimationSpeed = statelessWalk.speed(partial);
            }
        }

        if (state instanceof AvatarRenderState avatar && PlayerPreview.isPlayer(entry.entityType())) {
            avatar.skin = PlayerPreview.skin();
            avatar.scoreText = null;
        }

        // GUI preview hygiene: full light, no shadow, no outline or name tag.
        state.lightCoords = 0xF000F0;
        state.shadowPieces.clear();
        state.outlineColor = 0;
        state.nameTag = null;
        // Frame from a neutral posture so the preview rotation alone controls the facing.
        if (state instanceof LivingEntityRenderState living) {
            living.bodyRot = 180.0F;
            living.yRot = 0.0F;
            living.xRot = 0.0F;
            // Neutralise the stored scale so framing and render see the unscaled size.
            living.boundingBoxWidth /= living.scale;
            living.boundingBoxHeight /= living.scale;
            living.scale = 1.0F;
        }
        // Read after un-scaling, so the unmeasured fallback centres on the unscaled height.
        float previewHeight = state.boundingBoxHeight;

        // Rebuild the texture remap when its key changes and load each target texture.
        // Fit slots are keyed per entity type, baby view and renderer identity.
        if (!remapKey.equals(this.remapKey)) {
            this.remapKey = remapKey;
            this.remap = remap.get();
            for (Identifier id : this.remap.values()) {
                client.getTextureManager().getTexture(id);
            }
        }
        // System.identityHashCode(null) is 0, so every draw without an explicit renderer shares
        // one slot per type and age.
        ModelFit fit = fits.computeIfAbsent(entry.entityType() + "|" + shownBaby + "|" + System.identityHashCode(renderer),
                key -> new ModelFit());
        float scale;
        Vector3f translation;
        if (fit.measured()) {
            // Frame the measured bounding sphere horizontally, and the height projected by
            // the view pitch vertically.
            float height = Math.max(0.2F, fit.maxY() - fit.minY());
            float radius = Math.max(0.15F, fit.radius());
            float topPitch = Math.max(Math.abs(pitch), 20.0F) * Mth.DEG_TO_RAD;
            // Example: height 1.8, radius 0.5, pitch 15 (raised to the 20 minimum): vSpan =
            // 1.8*cos20 + 1.0*sin20 ≈ 2.03 and hSpan = 1.0. A 100x120 box gives min(76/1,
            // 91.2/2.03) ≈ 44.8.
            float vSpan = height * Mth.cos(topPitch) + 2.0F * radius * Mth.sin(topPitch);
            float hSpan = 2.0F * radius;
            float availW = box.width() * (1.0F - 2.0F * PADDING);
            float availH = box.height() * (1.0F - 2.0F * PADDING);
            float target = Math.max(2.0F, Math.min(availW / hSpan, availH / vSpan));
            // Take the first target directly; afterwards only ever shrink, easing toward it.
            if (fit.displayScale <= 0.0F) {
                fit.displayScale = target;
            } else if (target < fit.displayScale) {
                // Each draw closes 15% of the gap, e.g. 50 toward 40 gives 48.5. A larger target
                // never grows the scale until the fits are cleared.
                fit.displayScale = Math.min(fit.displayScale, Mth.lerp(0.15F, fit.displayScale, target));
            }
            // Ease the vertical centre toward the measured bounds' middle.
            float baseCenter = -(fit.minY() + fit.maxY()) / 2.0F;
            // NaN marks an unset centre. The first measured draw takes the target directly.
            fit.displayCenter = Float.isNaN(fit.displayCenter) ? baseCenter : Mth.lerp(0.15F, fit.displayCenter, baseCenter);
            scale = fit.displayScale;
            translation = new Vector3f(0.0F, fit.displayCenter, 0.0F);
        } else {
            // Not measured yet: draw tiny, centred on the bounding box height.
            scale = 0.01F;
            translation = new Vector3f(0.0F, -Math.max(0.3F, previewHeight) / 2.0F, 0.0F);
        }

        // Yaw is applied after the base flip and the view pitch, so it always spins about
        // the on-screen up axis.
        Quaternionf previewPitch = new Quaternionf().rotateX(pitch * Mth.DEG_TO_RAD);
        Quaternionf rotation = new Quaternionf().rotateZ(Mth.PI).mul(previewPitch)
                .rotateY(yaw * Mth.DEG_TO_RAD);
        graphics.fill(box.x(), box.y(), box.x() + box.width(), box.y() + box.height(), 0x99000000);
        // Inset by one pixel on every side so the outline drawn afterwards stays visible around
        // the picture.
        graphics.guiRenderState.addPicturesInPictureState(new MobPreviewRenderState(state, stateless, rotation,
                previewPitch, translation, this.remap, box.x() + 1, box.y() + 1, box.x() + box.width() - 1, box.y() + box.height() - 1,
                scale, null, fit, renderer));
        Theme.outline(graphics, box.x(), box.y(), box.width(), box.height(), 0xFF555555);
        if (state instanceof LivingEntityRenderState living && entity != null && PreviewEntities.livesInWater(entity)) {
            living.isInWater = true;
        }

        // Adult/baby toggle for entities that can be babies, unless a baby entry is shown.
        if (canBeBaby && !baby) {
            Component label = Component.translatable(babyView ? "texturemixer.preview.show_adult" : "texturemixer.preview.show_baby");
            int buttonWidth = client.font.width(label) + 10;
            // Recomputed every draw. click() hit-tests against the rect from the most recent draw.
            toggle = new PickerTab.Box(box.x() + box.width() - buttonWidth - 4, box.y() + 4, buttonWidth, 13);
            boolean hovered = toggle.contains(mouseX, mouseY);
            Draw.sprite(graphics, Ids.of("minecraft", hovered ? "widget/button_highlighted" : "widget/button"),
                    toggle.x(), toggle.y(), buttonWidth, 13);
            graphics.text(client.font, label, toggle.x() + 5, toggle.y() + 3, babyView ? 0xFFFFFF55 : 0xFFFFFFFF, true);
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private static <S extends EntityRenderState> S createState(Object renderer, Entity entity, float partial) {
        // The renderer is taken as Object so a wildcard renderer can be passed. A mismatched
        // renderer surfaces as a ClassCastException, which the caller's RuntimeException catch
        // handles.
        return (S) ((EntityRenderer<?, S>) renderer).createRenderState(entity, partial);
    }

    /** Steps the persistent entity's walk animation by the ticks elapsed since its last draw (at most 40). */
    private void advanceWalk(LivingEntity entity, int tick) {
        // put returns the previous tick. An entity's first draw steps zero ticks.
        Integer last = walkTicks.put(entity, tick);
        // Capped at 40, so after a 200-tick pause only 40 steps run. A tick lower than the stored
        // one gives a negative count, and no steps run.
        int ticks = last == null ? 0 : Math.min(40, tick - last);
        for (int i = 0; i < ticks; i++) {
            Walk.step(entity, WALK_SPEED);
        }
    }

    /** Steps the shared stateless walk animation by the ticks elapsed since last call. */
    private void advanceStatelessWalk(int tick) {
        // Same 40-tick cap and zero-step first call as advanceWalk, shared by all stateless
        // previews.
        int ticks = statelessTick < 0 ? 0 : Math.min(40, tick - statelessTick);
        statelessTick = tick;
        for (int i = 0; i < ticks; i++) {
            statelessWalk.update(WALK_SPEED, 0.4F, 1.0F);
        }
    }
}
