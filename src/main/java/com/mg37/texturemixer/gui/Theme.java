package com.mg37.texturemixer.gui;

import net.minecraft.client.gui.GuiGraphicsExtractor;

/** Shared drawing of the picker's frames. */
public final class Theme {
    /** Draws a one-pixel frame inside the rectangle. */
    public static void outline(GuiGraphicsExtractor graphics, int x, int y, int width, int height, int color) {
        graphics.fill(x, y, x + width, y + 1, color);
        graphics.fill(x, y + height - 1, x + width, y + height, color);
        graphics.fill(x, y + 1, x + 1, y + height - 1, color);
        graphics.fill(x + width - 1, y + 1, x + width, y + height - 1, color);
    }
}
