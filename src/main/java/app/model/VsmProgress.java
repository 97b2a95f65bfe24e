/*
 * Immutable progress snapshot holding a count out of a total and a size out of a total size, with
 * value equality over all four fields.
 */
package app.model;

public final class VsmProgress {
    public static final int $stable = 0;
    private final int count;
    /**
     * Has no getter here, so it is read only through toString, equals and hashCode.
     */
    private final long size;
    private final int total;
    private final long totalSize;

    public VsmProgress(int count, int total, long size, long totalSize) {
        this.count = count;
        this.total = total;
        this.size = size;
        this.totalSize = totalSize;
    }

    public final int getCount() {
        return this.count;
    }

    public final int getTotal() {
        return this.total;
    }

    public final long getTotalSize() {
        return this.totalSize;
    }

    @Override
    public final String toString() {
        // The label printed here is VSMProgress rather than the exact class name.
        return "VSMProgress(count=" + this.count + ", total=" + this.total + ", size=" + this.size + ", totalSize=" + this.totalSize + ')';
    }

    @Override
    public final int hashCode() {
        return (((((Integer.hashCode(this.count) * 31) + Integer.hashCode(this.total)) * 31) + Long.hashCode(this.size)) * 31) + Long.hashCode(this.totalSize);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VsmProgress)) {
            return false;
        }
        VsmProgress vsmProgress = (VsmProgress) other;
        if (this.count != vsmProgress.count || this.total != vsmProgress.total || this.size != vsmProgress.size || this.totalSize != vsmProgress.totalSize) {
            return false;
        }
        return true;
    }
}
