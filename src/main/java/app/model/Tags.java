/*
 * Immutable wrapper around a tag map, with equality, hashing and text delegated to the map.
 */
package app.model;

import java.util.Map;

import K9.l_2;

import w9.x_2;

public final class Tags {
    public final Map tags;
    /**
     * A shared instance built on x_2.h; compare it with equals rather than ==, because any Tags
     * over an equal map also equals it.
     */
    public static final Tags EMPTY = new Tags(x_2.h);

    public Tags(Map map) {
        this.tags = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Tags) && l_2.a(this.tags, ((Tags) obj).tags);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.tags.hashCode();
    }

    @Override
    public final String toString() {
        return "Tags(tags=" + this.tags + ')';
    }
}
