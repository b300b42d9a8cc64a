/*
 * One-argument callback whose kind picks between a sheet-value guard and a semantics setter, both
 * driven by allowHidden.
 */
package composeui;

import functions.ClickCallback;

import internal.Intrinsics;
import internal.LambdaBase;

import semantics.SemanticsProperties;
import semantics.SemanticsReceiver;

import sheets.SheetValue;

import base.UnitValue;

public final class SheetStateCallback extends LambdaBase implements ClickCallback {
    public final int kind;
    public final boolean allowHidden;

    public SheetStateCallback(int kind, boolean allowHidden) {
        super(1);
        this.kind = kind;
        this.allowHidden = allowHidden;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                SheetValue sheetValue = (SheetValue)value;
                Intrinsics.checkNotNullParameter(sheetValue, "it");
                // Rejects only Hidden, and only when allowHidden is false: Hidden with allowHidden
                // false gives FALSE, and every other combination gives TRUE.
                return sheetValue == SheetValue.Hidden && !this.allowHidden ? Boolean.FALSE : Boolean.TRUE;
            }
        }
        // Every kind other than 0 reaches this line and treats its argument as a
        // SemanticsReceiver.
        SemanticsProperties.applyFlag((SemanticsReceiver)value, this.allowHidden);
        return UnitValue.INSTANCE;
    }
}
