/*
 * Immutable description of an item built on a drawable: its drawable, shape kind, size, optional
 * tint and label, and visibility and enabled flags. Equality compares all seven fields, and
 * hashCode folds the same seven in a fixed order, with 31 as the multiplier.
 */
package app.model;

import android.graphics.drawable.Drawable;

import K9.l_2;

import hash.HashCombiner;

import style.Tint;

import util.Hashing;

public final class DrawableItem extends Placeholder {
    public final Drawable drawable;
    public final Shape2 kind;
    public final int size;
    public final Tint tint;
    public final String label;
    public final boolean visible;
    public final boolean enabled;

    /**
     * Overrides the Placeholder accessor and returns the kind passed at construction.
     */
    @Override
    public final Shape2 getKind() {
        return this.kind;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof DrawableItem) {
            DrawableItem drawable_item = (DrawableItem) other;
            if (l_2.a(this.drawable, drawable_item.drawable) && l_2.a(this.kind, drawable_item.kind) && this.size == drawable_item.size && l_2.a(this.tint, drawable_item.tint) && l_2.a(this.label, drawable_item.label) && this.visible == drawable_item.visible && this.enabled == drawable_item.enabled) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // drawable and kind are hashed without null checks, while tint and label add 0 when null;
        // the order matters because each step multiplies the running total by 31.
        int hashCode = this.drawable.hashCode();
        int kindHash = (this.kind.hashCode() + (hashCode * 31)) * 31;
        int size = Hashing.mixInt(this.size, kindHash, 31);
        Tint tint = this.tint;
        int hashCode2 = (size + (tint == null ? 0 : tint.hashCode())) * 31;
        String str = this.label;
        // The label hash is added and the sum times 31 is combined with visible; the Boolean hash
        // of enabled is added last, with no further multiply.
        return Boolean.hashCode(this.enabled) + HashCombiner.combine((hashCode2 + (str != null ? str.hashCode() : 0)) * 31, 31, this.visible);
    }

    public DrawableItem(Drawable drawable, Shape2 kind, int size, Tint tint, String label, boolean visible, boolean enabled) {
        this.drawable = drawable;
        this.kind = kind;
        this.size = size;
        this.tint = tint;
        this.label = label;
        this.visible = visible;
        this.enabled = enabled;
    }
}
