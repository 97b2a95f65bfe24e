/*
 * Pairs a lock with a subscriber that is optional and can be reassigned. Two instances are equal
 * when their locks are equal and xi.l_2.a accepts their subscribers, and the hash is the lock's
 * hash times 31 plus the subscriber's hash, or plus 0 when there is no subscriber.
 */
package app.session;

import lb.j;

public final class Dependency {
    public j subscriber;
    public final zl.c_2 mutex;

    public Dependency(zl.c_2 channelLock) {
        this.mutex = channelLock;
        this.subscriber = null;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dependency)) {
            return false;
        }
        Dependency other = (Dependency) obj;
        if (this.mutex.equals(other.mutex) && xi.l_2.a(this.subscriber, other.subscriber)) {
            equal = true;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Because subscriber is mutable, reassigning it changes this hash, so an instance stored
        // in a hash-based collection would no longer be found under its old hash.
        int result = this.mutex.hashCode() * 31;
        j subscriber = this.subscriber;
        return result + (subscriber == null ? 0 : subscriber.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ')';
    }
}
