package app.formats;

/** A buffer allocator: trim drops the free buffers beyond the target size. */
public final class ReentrantLockHolder {
    public int targetBufferSize;
    public int availableCount;

    public synchronized void trim() {
        // Only ever lowers the count: 7 with a target of 4 gives 4, and 3 stays 3.
        availableCount = Math.min(availableCount, targetBufferSize);
    }
}
