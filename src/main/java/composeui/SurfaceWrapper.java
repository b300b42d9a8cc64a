/*
 * Captures all arguments of one call and replays them as a two-argument composer lambda. Both
 * kinds run identical code. Each casts the changed value, derives two flag words from the stored
 * ones, and passes every stored argument to c_2.b in constructor order. The composer and the two
 * flag words follow the stored arguments.
 */
package composeui;

import layout.BoxScope;

import composition.ComposeSetters;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import lambdas.ComposeContent;

import functions.ActionCallback;
import functions.ClickCallback;

import internal.LambdaBase;

import kotlin.jvm.functions.Function2;

import base.UnitValue;

public final class SurfaceWrapper extends LambdaBase implements Function2 {
    public final boolean enabled;
    public final ClickCallback onChange;
    public final boolean selected;
    public final ActionCallback onClick;
    public final Shape shape;
    public final long containerColor;
    public final long contentColor;
    public final long borderColor;
    public final float elevation;
    public final BoxScope contentPadding;
    public final ComposeContent content;
    /**
     * Holds the changed flags captured at construction; invoke sets bit 0 on them before passing
     * them through updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Second flag word; unlike changedFlags, it goes through updateChangedFlags with no bit added.
     */
    public final int defaultFlags;
    /**
     * Selects a branch in invoke, but both branches make the same call, so kind does not change
     * behaviour.
     */
    public final int kind;

    public SurfaceWrapper(boolean enabled, ClickCallback onChange, boolean selected, ActionCallback onClick, Shape shape, float elevation, long containerColor, long contentColor, long borderColor, BoxScope contentPadding, ComposeContent content, int changedFlags, int defaultFlags, int kind) {
        super(2);
        this.kind = kind;
        this.enabled = enabled;
        this.onChange = onChange;
        this.selected = selected;
        this.onClick = onClick;
        this.shape = shape;
        this.elevation = elevation;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer)composerArg;
        switch (this.kind) {
            case 0: {
                ((Number)changed).intValue();
                // Sets bit 0 on the stored changed flags before updating them; changedFlags 0x30
                // enters updateChangedFlags as 0x31.
                int flags = ComposeSetters.updateChangedFlags(this.changedFlags | 1);
                int defaults = ComposeSetters.updateChangedFlags(this.defaultFlags);
                ComposeContent composeContent = this.content;
                long contentColor = this.contentColor;
                long borderColor = this.borderColor;
                com.bumptech.glide.c_2.b(this.enabled, this.onChange, this.selected, this.onClick, this.shape, this.elevation, this.containerColor, contentColor, borderColor, this.contentPadding, composeContent, composer, flags, defaults);
                return UnitValue.INSTANCE;
            }
            default: {
                ((Number)changed).intValue();
                int flags = ComposeSetters.updateChangedFlags(this.changedFlags | 1);
                int defaults = ComposeSetters.updateChangedFlags(this.defaultFlags);
                ComposeContent composeContent = this.content;
                long contentColor = this.contentColor;
                long borderColor = this.borderColor;
                com.bumptech.glide.c_2.b(this.enabled, this.onChange, this.selected, this.onClick, this.shape, this.elevation, this.containerColor, contentColor, borderColor, this.contentPadding, composeContent, composer, flags, defaults);
                return UnitValue.INSTANCE;
            }
        }
    }
}
