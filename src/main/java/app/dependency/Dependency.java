/*
 * Value type pairing a mutex with an optional subscriber, compared and hashed on both fields so
 * that equal pairs act as the same map key.
 */
package app.dependency;

import K9.l_2;

import mb.d_2;

import subscribers.Subscriber;

public final class Dependency {
    public final d_2 mutex;
    /**
     * Mutable and left null by the constructor; setting it after the object is in a hash map or
     * set changes its hash and leaves the entry unreachable.
     */
    public Subscriber subscriber;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dependency)) {
            return false;
        }
        Dependency dependency = (Dependency) obj;
        return this.mutex.equals(dependency.mutex) && l_2.a(this.subscriber, dependency.subscriber);
    }

    @Override
    public final int hashCode() {
        int hash = this.mutex.hashCode() * 31;
        Subscriber subscriber = this.subscriber;
        // A null subscriber adds 0, so a fresh instance hashes to mutex.hashCode() * 31.
        return hash + (subscriber == null ? 0 : subscriber.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ')';
    }

    public Dependency(d_2 mutex) {
        this.mutex = mutex;
        this.subscriber = null;
    }
}
