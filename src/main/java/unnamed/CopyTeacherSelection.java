package unnamed;

import bb.centralclass.edu.core.utils.StringUtilsKt;
import bb.centralclass.edu.teacher.presentation.teacherSelection.TeacherSelectionState;

/**
 * Copy action; every variant does the same thing.
 */
public final class CopyTeacherSelection extends K9.n_2 implements J9.a_2 {
    public final int variant;
    public final d8.g_2 onCopy;
    public final U.W_2 stateHolder;

    public CopyTeacherSelection(d8.g_2 onCopy, U.W_2 stateHolder, int variant) {
        this.variant = variant;
        this.onCopy = onCopy;
        this.stateHolder = stateHolder;
        super(0);
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // Reads selectedTeachers when invoked, not when built, and hands onCopy the
            // comma-joined text.
            case 0:
                this.onCopy.b(StringUtilsKt.joinWithCommas(((TeacherSelectionState) this.stateHolder.getValue()).selectedTeachers));
                return v9.A_2.a;
            case 1:
                this.onCopy.b(StringUtilsKt.joinWithCommas(((TeacherSelectionState) this.stateHolder.getValue()).selectedTeachers));
                return v9.A_2.a;
            default:
                this.onCopy.b(StringUtilsKt.joinWithCommas(((TeacherSelectionState) this.stateHolder.getValue()).selectedTeachers));
                return v9.A_2.a;
        }
    }
}
