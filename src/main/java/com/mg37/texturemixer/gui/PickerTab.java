package com.mg37.texturemixer.gui;

/** The variant picker's tab layout. */
public final class PickerTab {
    /** A half-open screen rectangle: a 0x0 box holds nothing. */
    public record Box(int x, int y, int width, int height) {
        /** Whether the box holds the point. */
        public boolean contains(double pointX, double pointY) {
            return pointX >= x && pointX < x + width && pointY >= y && pointY < y + height;
        }
    }
}
