/*
 * Drives MobPreview and the entrypoint's picture renderers against stubbed Minecraft classes. Each
 * test starts with a fresh level, a local player at (5, 64, -3) and a closed preview. The draw
 * helper renders one variant into a new GuiGraphicsExtractor, keeps the first picture-in-picture
 * state and runs the shared GuiRenderer over it.
 */
package com.mg37.texturemixer;

import static net.minecraft.client.renderer.rendertype.RenderType.*;
import static net.minecraft.world.entity.EntityType.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mg37.texturemixer.gui.*;
import com.mg37.texturemixer.preview.*;
import com.mg37.texturemixer.variant.VariantEntry;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.render.GuiRenderer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.client.renderer.feature.FeatureRenderDispatcher;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import org.joml.*;
import org.junit.jupiter.api.*;

class PreviewTest {
    static final Minecraft CLIENT = Minecraft.getInstance();
    /**
     * Every draw hands the preview a remap from FROM to TO, so a texture lookup inside its scope
     * sees TO.
     */
    static final Identifier FROM = new Identifier("t", "pig"), TO = new Identifier("t", "spotted");
    static GuiRenderer gui;
    final MobPreview preview = new MobPreview();
    final FeatureRenderDispatcher features = new FeatureRenderDispatcher();
    GuiGraphicsExtractor graphics;
    MobPreviewRenderState picture;

    @BeforeAll
    static void start() throws Exception {
        // Runs the first class named in the mod file's client entrypoint list, so the tests use
        // the renderers the mod really registers.
        String mod = new String(PreviewTest.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        ((ClientModInitializer) Class.forName(mod.replaceAll("(?s).*\"client\": \\[\"(.+?)\".*", "$1")).getConstructor().newInstance()).onInitializeClient();
        gui = new GuiRenderer();
    }

    @BeforeEach
    void enterLevel() {
        CLIENT.level = new Level();
        CLIENT.player = new LocalPlayer();
        CLIENT.player.setPos(5, 64, -3);
        // Clears state left by the last test; the walk test shows that closing also drops the
        // cached entities.
        preview.close();
    }

    /**
     * Returns whether the preview reports itself shown; picture stays null when the draw added no
     * picture-in-picture state.
     */
    boolean draw(EntityType<?> type, boolean baby, EntityRenderer<?, ?> renderer) {
        graphics = new GuiGraphicsExtractor();
        boolean shown = preview.render(graphics, new VariantEntry(type), baby, renderer, "k", () -> Map.of(FROM, TO), new PickerTab.Box(0, 0, 200, 120), 0, 0);
        picture = (MobPreviewRenderState) graphics.guiRenderState.picturesInPicture.stream().findFirst().orElse(null);
        // Rendering the GUI state is what calls the registered picture renderers and fills the
        // feature dispatcher.
        gui.render(graphics.guiRenderState, features);
        return shown;
    }

    boolean draw(EntityType<?> type) {
        return draw(type, false, null);
    }

    LivingEntityRenderState living() {
        return (LivingEntityRenderState) picture.renderState();
    }

    /**
     * Zero positions and UVs 0 to 7 let a test read back each corner's UV pair in order; color -1
     * has all bits set.
     */
    static ModelPreviewRenderState.RenderQuad quad(Identifier texture, boolean translucent, boolean cull) {
        return new ModelPreviewRenderState.RenderQuad(texture, translucent, cull, new float[12], new float[] {0, 1, 2, 3, 4, 5, 6, 7}, -1, new Vector3f());
    }

    @Test
    void previewsWalkAsTicksPass() throws InterruptedException {
        draw(PLAYER);
        assertTrue(draw(PIG));
        assertEquals("text texturemixer.preview.show_baby 11,7", graphics.drawn.get(6));
        Entity pig = PreviewEntities.get(new VariantEntry(PIG), false);
        assertEquals(List.of(5.0, 64.0, -3.0), List.of(pig.getX(), pig.getY(), pig.getZ()));
        // PreviewClock ticks every 50 ms, so 120 ms passes at least two ticks and the pig's walk
        // position grows.
        Thread.sleep(120);
        preview.drag(200, -200); // yaw wraps to -30, pitch stops at -30
        draw(PIG);
        assertTrue(living().walkAnimationPos > 0 && !living().isInWater);
        // Expected: half a turn about Z, then -30 degrees about X and about Y, in radians.
        assertTrue(picture.rotation().equals(new Quaternionf().rotateZ(3.1416F).rotateX(-0.5236F).rotateY(-0.5236F), 1e-4F));
        draw(SQUID);
        assertTrue(living().isInWater);
        assertTrue(draw(PLAYER));
        assertSame(CLIENT.player.getSkin(), ((AvatarRenderState) living()).skin);
        assertTrue(living().walkAnimationPos > 0);
        // An avatar state from the given renderer is accepted; a renderer that makes iron-golem
        // states yields no player state, so nothing is shown.
        assertTrue(draw(PLAYER, false, new EntityRenderer<>(AvatarRenderState::new)));
        assertFalse(draw(PLAYER, false, new EntityRenderer<>(IronGolemRenderState::new)));
        preview.close();
        draw(PIG);
        // Closing dropped the cached pig, so a new entity is made.
        assertNotSame(pig, PreviewEntities.get(new VariantEntry(PIG), false));
        assertEquals(0.01F, picture.scale());
    }

    @Test
    void toggleFlipsAgeOnlyWhileShown() {
        draw(PIG, true, null);
        assertEquals(5, graphics.drawn.size());
        assertTrue(living().isBaby);
        draw(PIG);
        assertFalse(preview.click(100, 30));
        // Only the click at y 10 hits the toggle; it flips the age, so the next plain draw still
        // shows a baby.
        assertTrue(preview.click(100, 10));
        draw(PIG);
        assertTrue(living().isBaby);
        // Without a level the preview is still shown with five elements, but clicks no longer
        // toggle, and a null type is not shown.
        CLIENT.level = null;
        assertTrue(draw(PIG));
        assertEquals(5, graphics.drawn.size());
        assertFalse(preview.click(100, 10));
        assertFalse(draw(null));
    }

    @Test
    void failingTypeFallsBackToStatelessInScope() {
        EntityType<Entity> crate = new EntityType<>("crate", Entity::new, 1.5F, 2.5F);
        List<Object> seen = new ArrayList<>();
        // Records the open texture remap and renderer scope, then throws.
        var renderer = new LivingEntityRenderer<>(LivingEntityRenderState::new, null) {
            @Override
            protected void scale(LivingEntityRenderState state, PoseStack pose) {
                seen.addAll(List.of(PreviewTextures.remap(FROM), PreviewRenderers.get(crate)));
                throw new IllegalStateException();
            }
        };
        CLIENT.getEntityRenderDispatcher().register(crate, renderer);
        assertFalse(draw(crate, false, renderer));
        // The failure marks crate broken for live entities, so none is made again.
        assertNull(PreviewEntities.get(new VariantEntry(crate), false));
        assertFalse(draw(crate));
        // With a renderer, the hand-built state is drawn, and its box height comes from the type.
        assertTrue(draw(crate, false, renderer));
        assertEquals(2.5F, living().boundingBoxHeight);
        // Only one pair is recorded, so the throwing scale ran once, with both the remap and the
        // scoped renderer open.
        assertEquals(List.of(TO, renderer), seen);
        assertEquals(FROM, PreviewTextures.remap(FROM));
        assertNull(PreviewRenderers.get(crate));
        assertFalse(draw(crate, false, renderer));
    }

    @Test
    void measuredFitFramesNextDrawsUntilFrozen() {
        draw(PIG);
        ModelFit fit = picture.fit();
        // Pig bounds from the first draw: lowest y, highest y, and widest reach from the y axis.
        assertArrayEquals(new float[] {0.001F, 0.901F, 0.6364F}, new float[] {fit.minY(), fit.maxY(), fit.radius()}, 1e-4F);
        draw(PIG);
        // The fit measured on the earlier draw sets this draw's framing.
        assertEquals(71.19F, picture.scale(), 0.01F);
        preview.drag(0, 35);
        draw(PIG);
        assertEquals(69.32F, picture.scale(), 0.01F);
        draw(OAK_BOAT);
        assertEquals(0.5625F, picture.fit().maxY());
        var body = ((LivingEntityRenderer<?, ?, ?>) CLIENT.getEntityRenderDispatcher().getRenderer(IRON_GOLEM.create(null))).getModel().root();
        // With the root's own cubes skipped, the golem measures to 1.351; drawn fully, it reaches
        // 2.701.
        body.skipDraw = true;
        draw(IRON_GOLEM);
        body.skipDraw = false;
        assertEquals(1.351F, picture.fit().maxY(), 1e-5F);
        body.visible = false;
        // clearFits restarts measuring, so the hidden root now gives radius 0.
        preview.clearFits();
        draw(IRON_GOLEM);
        body.visible = true;
        assertEquals(0, picture.fit().radius());
        // This is more draws than ModelFit's 60 samples, after which the bounds stop changing;
        // moving the root far down leaves maxY at 2.701.
        for (int i = 0; i < 100; i++) {
            draw(IRON_GOLEM);
        }
        body.y = -100;
        draw(IRON_GOLEM);
        body.y = 0;
        assertEquals(2.701F, picture.fit().maxY(), 1e-5F);
    }

    @Test
    void entrypointRenderersDrawTheFramesPictures() {
        draw(PIG);
        // Two of the opaque culled quads of FROM share one layer, so the expected list names that
        // layer only once.
        graphics.guiRenderState.addPicturesInPictureState(new ModelPreviewRenderState(List.of(quad(TO, true, true), quad(FROM, false, true),
                quad(FROM, false, false), quad(FROM, false, true)), 0, 0, 0, 0, 0, 9, 9, 1));
        graphics.guiRenderState.addPicturesInPictureState(new AuthorHeadRenderState(new AuthorHeadMesh(), 0.5F, 90, 180, 0, 0, 32, 32, 16));
        gui.render(graphics.guiRenderState, features);
        assertTrue(CLIENT.getEntityRenderDispatcher().submitted.contains(picture.renderState()));
        assertEquals(List.of(entityCutout(FROM), entityCutoutNoCull(FROM), entityTranslucent(TO), entityCutoutNoCull(AuthorHeadMesh.SKIN)), features.submitted);
        assertEquals(List.of(new Vector2f(0, 1), new Vector2f(2, 3), new Vector2f(4, 5), new Vector2f(6, 7)), features.layers.get(entityCutoutNoCull(FROM)).uvs);
        List<Vector3f> head = features.layers.get(entityCutoutNoCull(AuthorHeadMesh.SKIN)).positions;
        // Six faces of four vertices each, written by AuthorHeadMesh.emit.
        assertEquals(24, head.size());
        assertTrue(new Vector3f(20, 12, -4).equals(head.get(0), 1e-4F));
    }
}
