/*
 * Adapts two different composable calls to the two-argument composer lambda shape, with kind fixed
 * by whichever constructor ran. Kind 0 lays out a modal bottom sheet through SheetLayout.render,
 * and kind 1 forwards to ContentProviders.provide. The untyped fields inset, shape and state hold
 * different types depending on the constructor, so invoke must cast them to match the kind.
 */
package composeui;

import layout.BoxScope;
import layout.PaddingValuesImpl;

import sheets.SheetLayout;

import text.TextStyleMerger;

import app.sheet.ContentProviders;

import composition.ComposeSetters;
import composition.ComposerImpl;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import lambdas.ComposeContent;

import modifiers.ModifierExtensions;

import ui.FillMaxSize;

import kotlin.jvm.functions.Function2;

import base.UnitValue;

public final class ModalBottomSheetContent extends internal.LambdaBase implements Function2 {
    public final ComposeContent content;
    public final int changedFlags;
    /**
     * Holds a BoxScope for kind 0 or a TextStyleMerger for kind 1.
     */
    public final Object inset;
    /**
     * Holds a Shape for kind 0 or a PaddingValuesImpl for kind 1.
     */
    public final Object shape;
    /**
     * Holds the ModalBottomSheetState for kind 0 or a Function2 for kind 1.
     */
    public final Object state;
    public final float elevation;
    public final long backgroundColor;
    public final long contentColor;
    public final long scrimColor;
    public final int kind;

    public ModalBottomSheetContent(BoxScope inset, ComposeContent content, ModalBottomSheetState sheetState, Shape shape, float elevation, long backgroundColor, long contentColor, long scrimColor, int changedFlags) {
        super(2);
        this.kind = 0;
        this.inset = inset;
        this.content = content;
        this.state = sheetState;
        this.shape = shape;
        this.elevation = elevation;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.scrimColor = scrimColor;
        this.changedFlags = changedFlags;
    }

    public ModalBottomSheetContent(ComposeContent content, TextStyleMerger textStyleMerger, long backgroundColor, Function2 function2, long contentColor, long scrimColor, float elevation, PaddingValuesImpl paddingValuesImpl, int changedFlags) {
        super(2);
        this.kind = 1;
        this.content = content;
        this.inset = textStyleMerger;
        this.backgroundColor = backgroundColor;
        this.state = function2;
        this.contentColor = contentColor;
        this.scrimColor = scrimColor;
        this.elevation = elevation;
        this.shape = paddingValuesImpl;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        UnitValue unit = UnitValue.INSTANCE;
        Object shape = this.shape;
        Object state = this.state;
        Object inset = this.inset;
        int changedFlags = this.changedFlags;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer)composerArg;
                // Returns without drawing when the changed bits masked with 0xB equal 2 and the
                // composer reports that it is skipping.
                if ((((Number)changed).intValue() & 0xB) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                Modifier modifier = ModifierExtensions.wrap(androidx.compose.foundation.layout.a_2.j(FillMaxSize.INSTANCE, (BoxScope)inset));
                ComposeContent alternateContent = AlternateContentHolder.content;
                // Shifting by 6 moves the caller's flag groups six bits up, and the masks below
                // keep only bits 1 to 3 and 7 to 21 of changedFlags. For changedFlags 0x2, shifted
                // is 0x80 and the final value is 0x30000280; changedFlags >> 24 & 0xE adds nothing
                // here because bits 24 and up are zero.
                int shifted = changedFlags << 6;
                ComposeContent content = this.content;
                ModalBottomSheetState sheetState = (ModalBottomSheetState)state;
                float elevation = this.elevation;
                long backgroundColor = this.backgroundColor;
                // moves the caller's changed flags into the layout's parameter slots
                SheetLayout.render(content, modifier, sheetState, false, (Shape)shape, elevation, backgroundColor, this.contentColor, this.scrimColor, composer,
                        changedFlags >> 24 & 0xE | 0x30000200 | shifted & 0x380 | 0xE000 & shifted | 0x70000 & shifted | 0x380000 & shifted
                        | 0x1C00000 & shifted | shifted & 0xE000000);
                return unit;
            }
            default: {
                Composer composer = (Composer)composerArg;
                ((Number)changed).intValue();
                // Kind 1 uses the incoming changed value only for its cast. It passes
                // updateChangedFlags of the stored flags with bit 0 set, so stored flags 6 enter
                // as 7.
                int flags = ComposeSetters.updateChangedFlags(changedFlags | 1);
                ComposeContent content = this.content;
                long contentColor = this.contentColor;
                long scrimColor = this.scrimColor;
                ContentProviders.provide(content, (TextStyleMerger)inset, this.backgroundColor, (Function2)state, contentColor, scrimColor, this.elevation, (PaddingValuesImpl)shape, composer, flags);
                return unit;
            }
        }
    }
}
