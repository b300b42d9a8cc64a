/*
 * Wraps a back navigation whose result is the selected teacher ids joined with commas, read from
 * stateHolder's current TeacherSelectionState.
 */
package unnamed;

import bb.centralclass.edu.core.utils.StringUtilsKt;
import bb.centralclass.edu.teacher.presentation.teacherSelection.TeacherSelectionState;

import androidx.compose.runtime.State;
import com.ramcosta.composedestinations.result.ResultBackNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * super(0) gives the lambda arity zero, matching Function0.
 */
public final class CopyTeacherSelection extends Lambda implements Function0 {
    /**
     * Chooses a switch branch; variants 0, 1 and every other value all do the same thing here.
     */
    public final int variant;
    public final ResultBackNavigator onCopy;
    public final State stateHolder;

    public CopyTeacherSelection(ResultBackNavigator onCopy, State stateHolder, int variant) {
        super(0);
        this.variant = variant;
        this.onCopy = onCopy;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // Reads selectedTeacherIds when invoked, not when built, and hands onCopy the
            // comma-joined text.
            case 0:
                // stateHolder's value must be a TeacherSelectionState, or the cast throws
                // ClassCastException.
                this.onCopy.navigateBack(StringUtilsKt.joinWithCommas(((TeacherSelectionState) this.stateHolder.getValue()).getSelectedTeacherIds()), false);
                return Unit.INSTANCE;
            case 1:
                this.onCopy.navigateBack(StringUtilsKt.joinWithCommas(((TeacherSelectionState) this.stateHolder.getValue()).getSelectedTeacherIds()), false);
                return Unit.INSTANCE;
            // Any variant other than 0 or 1 lands here, negative values included.
            default:
                this.onCopy.navigateBack(StringUtilsKt.joinWithCommas(((TeacherSelectionState) this.stateHolder.getValue()).getSelectedTeacherIds()), false);
                return Unit.INSTANCE;
        }
    }
}
