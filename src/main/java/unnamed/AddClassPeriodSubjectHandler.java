/*
 * Wraps a dropdown selection into an AddClassPeriodEvent.UpdateSubject and forwards it to the
 * stored event dispatcher; the callback takes exactly one argument and returns the Unit value.
 */
package unnamed;

import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem;
import bb.centralclass.edu.timetable.presentation.addClassPeriod.AddClassPeriodEvent;

import functions.ClickCallback;
import internals.Intrinsics;
import internals.LambdaBase;
import root.UnitValue;

public final class AddClassPeriodSubjectHandler extends LambdaBase implements ClickCallback {
    public final ScreenEventDispatchLambda $onEvent;

    public AddClassPeriodSubjectHandler(ScreenEventDispatchLambda onEvent) {
        // Arity 1 matches the single DropdownItem that invoke expects.
        super(1);
        this.$onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a DropdownItem fails this cast with a ClassCastException before
        // the null check runs.
        DropdownItem subjectUiModel = (DropdownItem) obj;
        Intrinsics.checkNotNullParameter(subjectUiModel, "it");
        this.$onEvent.invoke(new AddClassPeriodEvent.UpdateSubject(subjectUiModel));
        return UnitValue.INSTANCE;
    }
}
