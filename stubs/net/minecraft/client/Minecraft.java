// Stand-in for the Minecraft client (host).
package net.minecraft.client;
import net.minecraft.client.gui.Font;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.world.level.Level;
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    /**
     * A plain Level here, where the real client holds a ClientLevel.
     */
    public Level level;
    public LocalPlayer player;
    public final Font font = new Font();
    public final GameRenderer gameRenderer = new GameRenderer();
    private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
    private final TextureManager textureManager = new TextureManager();
    public static Minecraft getInstance() { return INSTANCE; }
    public EntityRenderDispatcher getEntityRenderDispatcher() { return entityRenderDispatcher; }
    public TextureManager getTextureManager() { return textureManager; }
}
