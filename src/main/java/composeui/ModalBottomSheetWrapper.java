/*
 * Captures every argument of one modal bottom sheet call so it can be replayed later as a
 * two-argument composer lambda. invoke uses the incoming changed value only for its cast. It
 * passes the stored values in constructor order, followed by the composer and a flags value
 * derived from the stored changedFlags.
 */
package composeui;

import layout.BoxScope;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import lambdas.ComposeContent;

import functions.ActionCallback;

import internal.LambdaBase;

import kotlin.jvm.functions.Function2;

import composition.ComposeSetters;

import base.UnitValue;

public final class ModalBottomSheetWrapper extends LambdaBase implements Function2 {
    public final ModalBottomSheetState sheetState;
    public final ActionCallback onDismissRequest;
    public final Shape shape;
    public final float elevation;
    public final long containerColor;
    public final long contentColor;
    public final long scrimColor;
    public final BoxScope contentPadding;
    public final ComposeContent content;
    /**
     * Holds the changed flags captured at construction; invoke sets bit 0 on them before passing
     * them through updateChangedFlags, so 4 enters as 5.
     */
    public final int changedFlags;

    public ModalBottomSheetWrapper(ModalBottomSheetState sheetState, ActionCallback onDismissRequest, Shape shape, float elevation, long containerColor, long contentColor, long scrimColor, BoxScope contentPadding, ComposeContent content, int changedFlags) {
        super(2);
        this.sheetState = sheetState;
        this.onDismissRequest = onDismissRequest;
        this.shape = shape;
        this.elevation = elevation;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.scrimColor = scrimColor;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer)composerArg;
        ((Number)changed).intValue();
        int flags = ComposeSetters.updateChangedFlags(this.changedFlags | 1);
        ComposeContent composeContent = this.content;
        ModalBottomSheetState sheetState = this.sheetState;
        long contentColor = this.contentColor;
        long scrimColor = this.scrimColor;
        com.bumptech.glide.c_2.c(sheetState, this.onDismissRequest, this.shape, this.elevation, this.containerColor, contentColor, scrimColor, this.contentPadding, composeContent, composer, flags);
        return UnitValue.INSTANCE;
    }
}
