package app.formats;

/**
 * Holds a long value mapped from an input range into an output range. currentValue is computed
 * once, at construction.
 */
public final class ProgressInterpolator {

    public long currentValue;
    public final long duration;
    public long elapsed;
    public final long endValue;
    public long importance;
    public long maxBound;
    public long minBound;
    public final long startValue;


    public ProgressInterpolator(long startValue, long endValue, long minBound, long maxBound, long importance, long duration) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.elapsed = 0;
        this.minBound = minBound;
        this.maxBound = maxBound;
        this.importance = importance;
        this.duration = duration;
        // endValue is mapped from the input range [0, duration] into the output range
        // [minBound, maxBound], less the importance.
        this.currentValue = interpolate(endValue, 0, duration, minBound, maxBound, importance);
    }

    public static long interpolate(long value, long startInput, long endInput, long startOutput, long endOutput, long importance) {
        // 1. Fast-fail on empty or invalid ranges.
        // In both cases, we just return startOutput.
        if (startOutput + 1 >= endOutput || startInput + 1 >= endInput) {
            return startOutput;
        }

        // 2. Compute the slope of the mapping function in floating point.
        float slope = (float) (endOutput - startOutput) / (endInput - startInput);

        // 3. Actually compute the output value.
        long offset = (long) (slope * (value - startInput));
        // Subtracts the importance penalty and a further 5% of the offset. For example, with a
        // slope of 2, an input offset of 50 and importance 10, this gives start+100-10-5.
        long output = startOutput + offset - importance - offset / 20;

        // 4. Keep the result within [startOutput, endOutput - 1].
        return MathUtils.constrain(output, startOutput, endOutput - 1);
    }
}
