/*
 * Tracks buffering state for playback. reset clears the local target size and loading flag, and on
 * release it also zeroes the lock holder's target size and trims it. shouldStartPlayback compares
 * the buffered time against a threshold that depends on whether playback is rebuffering.
 */
package app.formats;

public final class TimeoutTracker {
    public final ReentrantLockHolder TIME_OUT_CMD = new ReentrantLockHolder();

    public boolean isLoading = false;

    public int targetBufferSize = 0;
    public long minBufferUs = 15000000;
    public long maxBufferUs = 30000000L;
    public long bufferForPlaybackUs = 2500000;
    public long bufferForPlaybackAfterRebufferUs = 5000000L;

    public final void reset(boolean clearAllocator) {
        this.targetBufferSize = 0;
        this.isLoading = false;
        // Only onReleased passes true; onStopped keeps the holder's size.
        if (clearAllocator) {
            ReentrantLockHolder allocator = this.TIME_OUT_CMD;
            synchronized (allocator) {
                synchronized (allocator) {
                    // Drop the target size to zero and trim if it shrank.
                    int previousSize = allocator.targetBufferSize;
                    allocator.targetBufferSize = 0;
                    if (previousSize > 0) {
                        allocator.trim();
                    }
                }
            }
        }
    }

    public final void onStopped() {
        reset(false);
    }

    public final void onReleased() {
        reset(true);
    }

    /**
     * Example: with the defaults, 3,000,000 us buffered returns true normally (threshold
     * 2,500,000) but false when rebuffering (threshold 5,000,000). A threshold of 0 or less always
     * returns true.
     */
    public final synchronized boolean shouldStartPlayback(long bufferedDurationUs, boolean rebuffering) {
        long minDurationUs;
        if (rebuffering) {
            minDurationUs = this.bufferForPlaybackAfterRebufferUs;
        } else {
            minDurationUs = this.bufferForPlaybackUs;
        }
        return minDurationUs <= 0L || bufferedDurationUs >= minDurationUs;
    }
}
