package com.mg37.texturemixer.preview;

/** A preview's measured model bounds and eased framing. */
public final class ModelFit {
    /** Samples to take: enough frames to cover a walk cycle. */
    private static final int SAMPLES = 60;

    /** The eased scale; 0 while unset. */
    public float displayScale;
    /** The eased vertical centre; NaN while unset. */
    public float displayCenter = Float.NaN;
    private float minY = Float.POSITIVE_INFINITY;
    private float maxY = Float.NEGATIVE_INFINITY;
    private float radius;
    private int samples;

    /** Widens the bounds to the point. */
    public void add(float x, float y, float z) {
        minY = Math.min(minY, y);
        maxY = Math.max(maxY, y);
        radius = Math.max(radius, (float) Math.sqrt(x * x + z * z));
    }

    /** Ends a frame's sample. */
    public void endSample() {
        samples++;
    }

    /** Whether a sample has ended. */
    public boolean measured() {
        return samples > 0;
    }

    /** Whether all samples are taken. */
    public boolean frozen() {
        return samples >= SAMPLES;
    }

    /** The lowest y. */
    public float minY() {
        return minY;
    }

    /** The highest y. */
    public float maxY() {
        return maxY;
    }

    /** The largest distance from the y axis. */
    public float radius() {
        return radius;
    }
}
