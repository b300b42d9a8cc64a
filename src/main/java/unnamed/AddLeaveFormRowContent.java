/*
 * Renders the five add-leave inputs in order: a leave name text field, a leave type dropdown, from
 * and to date pickers, and a leave duration dropdown. Current values come from the captured form
 * data, and dropdown options come from the captured state. Each input's change handler wraps the
 * one shared onFormChange and is cached in the composer, so a handler object survives
 * recompositions until onFormChange changes.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composer;

import bb.centralclass.edu.core.presentation.components.input.DatePickerKt;
import bb.centralclass.edu.core.presentation.components.input.TextInputKt;
import bb.centralclass.edu.core.presentation.components.input.dropdown.SingleSelectionDropdownKt;
import bb.centralclass.edu.leave.presentation.add.AddLeaveState;

import java.util.List;

import kotlin.jvm.functions.Function3;

public final class AddLeaveFormRowContent extends K9.n_2 implements Function3 {

    public final AddLeaveState.FormData formData;
    public final ScreenEventDispatchLambda onFormChange;
    public final AddLeaveState state;

    public AddLeaveFormRowContent(AddLeaveState.FormData formData, ScreenEventDispatchLambda onFormChange, AddLeaveState state) {
        super(3);
        this.formData = formData;
        this.onFormChange = onFormChange;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        B.a0_2 flowRowScope = (B.a0_2) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        K9.l_2.f(flowRowScope, "$this$FlowRow");
        U.p_2 composerImpl;
        // With flags & 81 equal to 16 and B() true, O() is called and none of the inputs are
        // emitted.
        if ((intValue & 81) == 16 && (composerImpl = (U.p_2) composer).B()) {
            composerImpl.O();
        } else {
            AddLeaveState.FormData formData = this.formData;
            String name = formData.name;
            U.p_2 composerImpl1 = (U.p_2) composer;
            // The same caching pattern repeats for all five handlers. It opens a group with its
            // own key, builds a new handler only when f(onFormChange) is true or K() yields the
            // empty marker, stores it with e0, and closes the group with r(false). On first
            // composition K() gives the marker, so every handler is created once.
            composerImpl1.U(-1201025945);
            ScreenEventDispatchLambda onFormChange = this.onFormChange;
            boolean changed = composerImpl1.f(onFormChange);
            Object rememberedValue = composerImpl1.K();
            // Fetched once and compared against all five remembered values.
            U.Q emptyMarker = U.l_2.a;
            if (changed || rememberedValue == emptyMarker) {
                rememberedValue = new LeaveNameHandler(onFormChange);
                composerImpl1.e0(rememberedValue);
            }
            J9.k_2 nameCallback = (J9.k_2) rememberedValue;
            composerImpl1.r(false);
            // The two literal strings are shown as the placeholder and label text. The current
            // name in formData is the field's value.
            TextInputKt.TextInput(name, nameCallback, null, null, false, false, "Why you want a leave", "Leave name", null, null, null, null, null, null, 0, null, null, false, null, null, composerImpl1, 14155776, 0, 1048380);
            AddLeaveState state = this.state;
            List list = state.leaveTypes;
            composerImpl1.U(-1201025580);
            boolean changed2 = composerImpl1.f(onFormChange);
            Object rememberedValue2 = composerImpl1.K();
            if (changed2 || rememberedValue2 == emptyMarker) {
                rememberedValue2 = new LeaveTypeHandler(onFormChange);
                composerImpl1.e0(rememberedValue2);
            }
            J9.k_2 leaveTypeCallback = (J9.k_2) rememberedValue2;
            composerImpl1.r(false);
            // The options are state.leaveTypes and the selected entry is formData.leaveType, so
            // the shown choice follows the form data rather than the list order.
            SingleSelectionDropdownKt.SingleSelectionDropdown(null, list, formData.leaveType, "Leave Type", null, null, null, leaveTypeCallback, composerImpl1, 3136, 113);
            // Both date pickers share this fill modifier.
            FillElement fillModifier = androidx.compose.foundation.layout.c_2.a;
            composerImpl1.U(-1201025333);
            boolean changed3 = composerImpl1.f(onFormChange);
            Object rememberedValue3 = composerImpl1.K();
            if (changed3 || rememberedValue3 == emptyMarker) {
                rememberedValue3 = new StartTimeHandler(onFormChange);
                composerImpl1.e0(rememberedValue3);
            }
            J9.k_2 startTimeCallback = (J9.k_2) rememberedValue3;
            composerImpl1.r(false);
            // From Date shows formData.startTime and reports edits through StartTimeHandler. To
            // Date below mirrors it with endTime and EndTimeHandler.
            DatePickerKt.DatePicker(fillModifier, formData.startTime, "From Date", null, startTimeCallback, composerImpl1, 390, 8);
            composerImpl1.U(-1201025055);
            boolean changed4 = composerImpl1.f(onFormChange);
            Object rememberedValue4 = composerImpl1.K();
            if (changed4 || rememberedValue4 == emptyMarker) {
                rememberedValue4 = new EndTimeHandler(onFormChange);
                composerImpl1.e0(rememberedValue4);
            }
            J9.k_2 endTimeCallback = (J9.k_2) rememberedValue4;
            composerImpl1.r(false);
            DatePickerKt.DatePicker(fillModifier, formData.endTime, "To Date", null, endTimeCallback, composerImpl1, 390, 8);
            composerImpl1.U(-1201024757);
            boolean changed5 = composerImpl1.f(onFormChange);
            Object rememberedValue5 = composerImpl1.K();
            if (changed5 || rememberedValue5 == emptyMarker) {
                rememberedValue5 = new UpdateLeaveDurationAction(onFormChange);
                composerImpl1.e0(rememberedValue5);
            }
            J9.k_2 durationCallback = (J9.k_2) rememberedValue5;
            composerImpl1.r(false);
            // Options come from state.leaveDurations and the current selection from
            // formData.leaveDuration; picks go through UpdateLeaveDurationAction.
            SingleSelectionDropdownKt.SingleSelectionDropdown(null, state.leaveDurations, formData.leaveDuration, "Leave Duration", null, null, null, durationCallback, composerImpl1, 3136, 113);
        }
        return v9.A_2.a;
    }
}
