/*
 * Wraps a single int count of seconds as an immutable value whose equality and hash depend only on
 * that number, with no range check, so zero or negative values are kept as given.
 */
package app.driver2;


public final class OcrTimeout {
    public static final int $stable = 0;
    private final int second;

    public OcrTimeout(int second) {
        this.second = second;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OcrTimeout)) {
            return false;
        }
        return this.second == ((OcrTimeout) obj).second;
    }

    public final int getSecond() {
        return this.second;
    }

    public int hashCode() {
        return Integer.hashCode(this.second);
    }

    public String toString() {
        int second = this.second;
        return "OcrTimeout(second=" + second + ")";
    }
}
