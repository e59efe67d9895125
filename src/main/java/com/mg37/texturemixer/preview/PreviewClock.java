package com.mg37.texturemixer.preview;

/** 20 ticks a second of wall time, so previews animate while the game is paused. */
public final class PreviewClock {
    private static final long START = System.nanoTime();
    private static final long TICK = 50_000_000L;

    /** Whole ticks since start. */
    public static int ticks() {
        return (int) ((System.nanoTime() - START) / TICK);
    }

    /** The passed fraction of this tick. */
    public static float partialTick() {
        return (System.nanoTime() - START) % TICK / (float) TICK;
    }
}
