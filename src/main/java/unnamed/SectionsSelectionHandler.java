/*
 * Decides how to react when a class's sections are loaded for a GroupAttendanceUiModel. With more
 * than one section, it dispatches an event that shows a section selection with all of them. With
 * exactly one, it calls the chosen-section callback directly with the model's date and that
 * section's q field. With none, nothing happens.
 */
package unnamed;

import bb.centralclass.edu.attendance.presentation.list.AttendanceListScreenEvent;
import bb.centralclass.edu.attendance.presentation.models.GroupAttendanceUiModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SectionsSelectionHandler extends Lambda implements Function2 {
    public final ScreenEventDispatchLambda onEvent;
    public final GroupAttendanceUiModel model;
    public final Function2 onSectionChosen;

    public SectionsSelectionHandler(ScreenEventDispatchLambda screenEventDispatchLambda, GroupAttendanceUiModel groupAttendanceUiModel, Function2 function2) {
        super(2);
        this.onEvent = screenEventDispatchLambda;
        this.model = groupAttendanceUiModel;
        this.onSectionChosen = function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String classId = (String) obj;
        List sections = (List) obj2;
        // Both arguments must be non-null; a null throws before anything is dispatched.
        Intrinsics.checkNotNullParameter(classId, "classId");
        Intrinsics.checkNotNullParameter(sections, "sections");
        int size = sections.size();
        GroupAttendanceUiModel groupAttendanceUiModel = this.model;
        // For example, 3 sections lead to SetShowSectionsSelection, 1 section goes to
        // onSectionChosen, and 0 sections fall through with no call.
        if (size > 1) {
            this.onEvent.invoke(new AttendanceListScreenEvent.SetShowSectionsSelection(sections, groupAttendanceUiModel.date));
        } else if (!sections.isEmpty()) {
            // Reached only when the list has exactly one element. That element, obtained through
            // w9.o_2.T and cast to v9.k_2, supplies q.
            this.onSectionChosen.invoke(groupAttendanceUiModel.date, ((v9.k_2) w9.o_2.T(sections)).q);
        }
        return Unit.INSTANCE;
    }
}
