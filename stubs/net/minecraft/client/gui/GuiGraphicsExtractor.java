// Stand-in for the Minecraft client (host).
package net.minecraft.client.gui;
import java.util.*;
import net.minecraft.client.renderer.state.gui.GuiRenderState;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
public class GuiGraphicsExtractor {
    public final GuiRenderState guiRenderState = new GuiRenderState();
    /**
     * Each call is only logged as text; Minecraft's version draws into the GUI render state
     * instead.
     */
    public final List<String> drawn = new ArrayList<>();
    public void fill(int x0, int y0, int x1, int y1, int color) { drawn.add("fill " + x0 + "," + y0 + " " + x1 + "," + y1 + " " + Integer.toHexString(color)); }
    public void text(Font font, Component text, int x, int y, int color, boolean shadow) { drawn.add("text " + text.getString() + " " + x + "," + y); }
    public void blitSprite(Identifier sprite, int x, int y, int width, int height) { drawn.add("sprite " + sprite + " " + x + "," + y + " " + width + "x" + height); }
}
