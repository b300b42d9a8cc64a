/*
 * Adapts a click callback and a GroupAttendanceUiModel into a no-argument action. When called, it
 * passes the model's date to the callback and returns Unit.
 */
package unnamed;

import bb.centralclass.edu.attendance.presentation.models.GroupAttendanceUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GroupSelectAction extends Lambda implements Function0 {
    public final int variant;
    public final Function1 onSelected;
    public final GroupAttendanceUiModel model;

    /**
     * The model is captured when the action is built, so the callback later receives the date the
     * model held then.
     */
    public GroupSelectAction(Function1 clickCallback, GroupAttendanceUiModel groupAttendanceUiModel, int variant) {
        super(0);
        this.variant = variant;
        this.onSelected = clickCallback;
        this.model = groupAttendanceUiModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches make the same call. The variant does not change what the action does.
        switch (this.variant) {
            case 0:
                this.onSelected.invoke(this.model.date);
                return Unit.INSTANCE;
            default:
                this.onSelected.invoke(this.model.date);
                return Unit.INSTANCE;
        }
    }
}
