// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.rendering.v1;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.render.pip.PictureInPictureRenderer;
/**
 * Factories run only when a GuiRenderer is constructed, not when registered.
 */
public final class SpecialGuiElementRegistry {
    public static final List<Factory> FACTORIES = new ArrayList<>();
    public static void register(Factory factory) { FACTORIES.add(factory); }
    public interface Factory { PictureInPictureRenderer<?> create(Context context); }
    public record Context(Minecraft client) {}
}
