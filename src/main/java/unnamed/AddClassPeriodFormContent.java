/*
 * Renders the add-class-period form body as a column: a start-time picker, an end-time picker, a
 * subject dropdown fed from the state's subject list, and a teacher input container whose contents
 * come from TeacherInputContent. Every value is read from the AddClassPeriodState held at
 * construction. Each field reports changes through the same onEvent callback, wrapped in its own
 * handler object. A handler is rebuilt only when the composer reports that onEvent changed or the
 * value read back is the marker U.l_2.a, so an unchanged callback reuses the handler from the
 * prior pass.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import bb.centralclass.edu.core.presentation.components.input.TextInputKt;
import bb.centralclass.edu.core.presentation.components.input.TimePickerInputKt;
import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem;
import bb.centralclass.edu.core.presentation.components.input.dropdown.SingleSelectionDropdownKt;
import bb.centralclass.edu.timetable.presentation.addClassPeriod.AddClassPeriodState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddClassPeriodFormContent extends Lambda implements Function3 {
    public final AddClassPeriodState state;
    public final EventCallback onEvent;

    public AddClassPeriodFormContent(AddClassPeriodState addClassPeriodState, EventCallback eventCallback) {
        super(3);
        this.state = addClassPeriodState;
        this.onEvent = eventCallback;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        B.p0_2 paddingValues = (B.p0_2) p1;
        Composer composer = (Composer) p2;
        int intValue = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "it");
        // When the flags masked with 81 equal exactly 16 and the composer's B() returns true, O()
        // is called and the method returns before any field is emitted; every other flag value
        // falls through to the full content.
        if ((intValue & 81) == 16) {
            U.p_2 skipComposer = (U.p_2) composer;
            if (skipComposer.B()) {
                skipComposer.O();
                return Unit.INSTANCE;
            }
        }
        g0.o_2 baseModifier = g0.o_2.a;
        Modifier modifier = androidx.compose.foundation.layout.a_2.k(16, androidx.compose.foundation.layout.c_2.a);
        B.A_2 measurePolicy = B.y_2.a(B.k_2.c, g0.b_2.B, composer, 0);
        U.p_2 composerImpl = (U.p_2) composer;
        int compoundKey = composerImpl.P;
        U.g0_2 localMap = composerImpl.m();
        Modifier materialized = g0.a_2.d(composer, modifier);
        // Emit the column layout node that holds the form fields
        F0.i_2 nodeFactory = F0.j.b;
        composerImpl.Y();
        // The O flag picks between l(nodeFactory) and h0(); after that, the measure policy, local
        // map and materialized modifier are passed to U.d_2.U in that order.
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.h0();
        }
        U.d_2.U(composer, measurePolicy, F0.j.g);
        U.d_2.U(composer, localMap, F0.j.f);
        F0.h_2 setCompoundKey = F0.j.j;
        // The compound key is written only when O is set or the value read back differs from P, so
        // repeat passes with an unchanged key skip the write.
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), compoundKey)) {
            g2.a_2.o(compoundKey, composerImpl, compoundKey, setCompoundKey);
        }
        U.d_2.U(composer, materialized, F0.j.d);
        AddClassPeriodState addClassPeriodState = this.state;
        AddClassPeriodState.FormData formData = addClassPeriodState.formData;
        String startTime = formData.startTime;
        // Each U(key) call here is matched by an r(false) once its handler is resolved; keep these
        // pairs matched when adding or removing fields, because the single r(true) at the end
        // closes the column entered by Y() above.
        composerImpl.U(-154091047);
        EventCallback onEvent = this.onEvent;
        boolean changed = composerImpl.f(onEvent);
        Object remembered = composerImpl.K();
        Object empty = U.l_2.a;
        if (changed || remembered == empty) {
            remembered = new UpdateStartTimeHandler(onEvent);
            composerImpl.e0(remembered);
        }
        J9.k_2 onStartTimeChange = (J9.k_2) remembered;
        composerImpl.r(false);
        TimePickerInputKt.TimePickerInput(startTime, "Start Time", null, onStartTimeChange, composer, 48);
        composerImpl.U(-154090806);
        boolean changed2 = composerImpl.f(onEvent);
        Object remembered2 = composerImpl.K();
        if (changed2 || remembered2 == empty) {
            remembered2 = new AddClassPeriodEndTimeHandler(onEvent);
            composerImpl.e0(remembered2);
        }
        J9.k_2 onEndTimeChange = (J9.k_2) remembered2;
        composerImpl.r(false);
        TimePickerInputKt.TimePickerInput(formData.endTime, "End Time", null, onEndTimeChange, composer, 48);
        // The subject is read again through the state rather than through the local formData, but
        // both reach the same FormData object.
        DropdownItem subject = addClassPeriodState.formData.subject;
        composerImpl.U(-154090508);
        boolean changed3 = composerImpl.f(onEvent);
        Object remembered3 = composerImpl.K();
        if (changed3 || remembered3 == empty) {
            remembered3 = new AddClassPeriodSubjectHandler(onEvent);
            composerImpl.e0(remembered3);
        }
        J9.k_2 onSubjectSelect = (J9.k_2) remembered3;
        composerImpl.r(false);
        // The dropdown's options are the state's subjects list and its current pick is
        // formData.subject; a selection goes through AddClassPeriodSubjectHandler to onEvent.
        SingleSelectionDropdownKt.SingleSelectionDropdown(null, addClassPeriodState.subjects, subject, "Subject", null, null, null, onSubjectSelect, composer, 3136, 113);
        // The teacher content gets the same state and onEvent, so its click handlers report
        // through the same callback as the pickers and the dropdown.
        TextInputKt.InputContainer(baseModifier, "Teacher", null, c0.b_2.c(924749467, true, new TeacherInputContent(addClassPeriodState, onEvent), composer), composer, 3126, 4);
        // Must stay after every field so that all of them are emitted inside the column before it
        // is closed.
        composerImpl.r(true);
        return Unit.INSTANCE;
    }
}
