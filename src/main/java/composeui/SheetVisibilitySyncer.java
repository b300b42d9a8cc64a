/*
 * Coroutine body that reports a change in the sheet's visibility to onVisibilityChange, comparing
 * it with the visible flag captured at creation. invoke builds a fresh copy through create and
 * runs invokeSuspend directly. That body never suspends and finishes with Unit.
 */
package composeui;

import coroutines.Continuation;

import suspending.SuspendLambdaBase;

import functions.ClickCallback;

import sheets.SheetValue;
import sheets.SwipeState;

import androidx.compose.material.ModalBottomSheetState;

import scopes.CoroutineScope;

import kotlin.jvm.functions.Function2;

import base.ResultChecks;
import base.UnitValue;

public final class SheetVisibilitySyncer extends SuspendLambdaBase implements Function2 {
    public final ModalBottomSheetState sheetState;
    public final boolean visible;
    public final ClickCallback onVisibilityChange;

    public SheetVisibilitySyncer(ModalBottomSheetState sheetState, boolean visible, ClickCallback onVisibilityChange, Continuation continuation) {
        super(2, continuation);
        this.visible = visible;
        this.onVisibilityChange = onVisibilityChange;
        this.sheetState = sheetState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        boolean visible = this.visible;
        ClickCallback onVisibilityChange = this.onVisibilityChange;
        return new SheetVisibilitySyncer(this.sheetState, visible, onVisibilityChange, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SheetVisibilitySyncer syncer = (SheetVisibilitySyncer)this.create((CoroutineScope)scope, (Continuation)continuation);
        UnitValue unit = UnitValue.INSTANCE;
        // The body completes synchronously, so its result is not needed, and invoke returns Unit
        // either way.
        syncer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before any sheet state is read.
        ResultChecks.throwOnFailure(result);
        ModalBottomSheetState modalBottomSheetState = this.sheetState;
        SwipeState swipeState = modalBottomSheetState.b;
        // only report once the sheet has settled on its target value
        if (((Number)swipeState.progress.getValue()).floatValue() == 1.0f && modalBottomSheetState.c() == (SheetValue)swipeState.target.getValue()) {
            boolean isVisible = modalBottomSheetState.e();
            // The callback fires only when e() differs from the captured visible flag; if visible
            // was false and e() now gives true, it receives TRUE.
            if (isVisible != this.visible) {
                Boolean boxed = isVisible;
                this.onVisibilityChange.invoke(boxed);
            }
        }
        return UnitValue.INSTANCE;
    }
}
