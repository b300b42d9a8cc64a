/*
 * Shared one-argument semantics block that marks a node by setting SemanticsKeys.markerKey to Unit
 * on the receiver it is given.
 */
package composeui;

import functions.ClickCallback;

import internal.Intrinsics;
import internal.LambdaBase;

import reflect.PropertyRef;

import semantics.SemanticsKey;
import semantics.SemanticsKeys;
import semantics.SemanticsProperties;
import semantics.SemanticsReceiver;

import base.UnitValue;

public final class SemanticsPropertyBlock extends LambdaBase implements ClickCallback {
    public static final SemanticsPropertyBlock block;

    static {
        block = new SemanticsPropertyBlock(1);
    }

    public SemanticsPropertyBlock(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiverArg) {
        SemanticsReceiver receiver = (SemanticsReceiver)receiverArg;
        // A null receiver fails here before any property is set; on success, the same UnitValue
        // instance is both stored under the key and returned.
        Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        PropertyRef[] properties = SemanticsProperties.properties;
        SemanticsKey key = SemanticsKeys.markerKey;
        UnitValue unit = UnitValue.INSTANCE;
        receiver.set(key, unit);
        return unit;
    }
}
