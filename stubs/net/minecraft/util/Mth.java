// Stand-in for the Minecraft client (host).
package net.minecraft.util;
public final class Mth {
    public static final float PI = (float) Math.PI, DEG_TO_RAD = PI / 180;
    public static float wrapDegrees(float degrees) { return degrees - 360 * Math.round(degrees / 360); }
    public static float clamp(float value, float min, float max) { return Math.max(min, Math.min(max, value)); }
    /**
     * Exact here; Minecraft's Mth.sin uses a lookup table.
     */
    public static float sin(float radians) { return (float) Math.sin(radians); }
    public static float cos(float radians) { return (float) Math.cos(radians); }
    public static float lerp(float delta, float start, float end) { return start + delta * (end - start); }
}
