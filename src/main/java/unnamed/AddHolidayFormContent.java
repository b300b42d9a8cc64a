/*
 * Draws the add-holiday form inside a padded column: a name text input, a date picker, an
 * event-type dropdown, a working-day switch that appears only for the "Event" type, and a duration
 * dropdown. Every control reads its current value from state.form and reports edits through a
 * small handler object that wraps the shared dispatch handler. Each handler is cached in the
 * composer and rebuilt only when that dispatch handler changes or its slot is still empty, so
 * recompositions reuse the same instances. The whole body is skipped when the change flags and the
 * composer both allow it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import bb.centralclass.edu.calendar.presentation.addHoliday.AddHolidayState;
import bb.centralclass.edu.core.data.config.DropdownConfig;
import bb.centralclass.edu.core.presentation.components.input.DatePickerKt;
import bb.centralclass.edu.core.presentation.components.input.SwitchLabelKt;
import bb.centralclass.edu.core.presentation.components.input.TextInputKt;
import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem;
import bb.centralclass.edu.core.presentation.components.input.dropdown.SingleSelectionDropdownKt;

import java.util.ArrayList;

import kotlin.jvm.functions.Function3;

public final class AddHolidayFormContent extends K9.n_2 implements Function3 {
    /**
     * Read again on every run of d; only its form values are used.
     */
    public final AddHolidayState state;
    /**
     * Wrapped by every change handler; a change in its identity is what forces the cached handlers
     * to be rebuilt.
     */
    public final ScreenEventDispatchLambda handler;

    public AddHolidayFormContent(AddHolidayState addHolidayState, ScreenEventDispatchLambda screenEventDispatchLambda) {
        // The 3 matches the three arguments that d receives.
        super(3);
        this.state = addHolidayState;
        this.handler = screenEventDispatchLambda;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        B.p0_2 paddingValues = (B.p0_2) obj;
        Composer composer = (Composer) obj2;
        int flags = ((Number) obj3).intValue();
        K9.l_2.f(paddingValues, "it");
        U.p_2 composerImpl = (U.p_2) composer;
        // 81 masks the bits tested for skipping: flags 16 gives 16 & 81 = 16, so the body is
        // skipped if B() is also true; flags 17 gives 17 & 81 = 17, which is not 16, so it always
        // draws.
        if ((flags & 81) != 16 || !composerImpl.B()) {
            AddHolidayState.AddHolidayForm addHolidayForm = this.state.form;
            g0.o_2 baseModifier = g0.o_2.a;
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.k(16,
                    androidx.compose.foundation.layout.c_2.a);
            B.A_2 columnPolicy = B.y_2.a(B.k_2.c, g0.b_2.B, composer, 0);
            int columnKey = composerImpl.P;
            U.g0_2 columnLocals = composerImpl.m();
            Modifier columnModifier = g0.a_2.d(composer, paddedModifier);
            F0.k_2.a.getClass();
            F0.i_2 nodeFactory = F0.j.b;
            // Opens the column node, built from nodeFactory only when O is set (otherwise h0() is
            // called); the r(true) at the end of this branch closes it.
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.h0();
            }
            U.d_2.U(composer, columnPolicy, F0.j.g);
            U.d_2.U(composer, columnLocals, F0.j.f);
            F0.h_2 setCompositeKey = F0.j.j;
            // The composite key is written only when O is set or the stored key differs from
            // columnKey.
            if (composerImpl.O || !K9.l_2.a(composerImpl.K(), columnKey)) {
                g2.a_2.o(columnKey, composerImpl, columnKey, setCompositeKey);
            }
            U.d_2.U(composer, columnModifier, F0.j.d);
            String str = addHolidayForm.name;
            // Each control's handler has its own group: f() reports whether handler differs from
            // what was recorded, K() reads the cached slot, and the emptyMarker test catches the
            // first composition; e0 stores the new handler and r(false) closes the group.
            composerImpl.U(348205566);
            boolean handlerChanged = composerImpl.f(this.handler);
            Object nameCached = composerImpl.K();
            U.Q emptyMarker = U.l_2.a;
            if (handlerChanged || nameCached == emptyMarker) {
                nameCached = new HolidayNameChangeHandler(this.handler);
                composerImpl.e0(nameCached);
            }
            J9.k_2 nameChange = (J9.k_2) nameCached;
            composerImpl.r(false);
            TextInputKt.TextInput(str, nameChange, null, null, false, false, "Name", "Enter Event Name", null, null,
                    null, null, null, null, 0, null, null, false, null, null, composer, 14155776, 0, 1048380);
            composerImpl.U(348205927);
            boolean handlerChanged2 = composerImpl.f(this.handler);
            Object dateCached = composerImpl.K();
            if (handlerChanged2 || dateCached == emptyMarker) {
                dateCached = new HolidayDateChangeHandler(this.handler);
                composerImpl.e0(dateCached);
            }
            J9.k_2 dateChange = (J9.k_2) dateCached;
            composerImpl.r(false);
            DatePickerKt.DatePicker(null, addHolidayForm.date, "Date", null, dateChange, composer, 384, 9);
            DropdownConfig.Companion.getClass();
            // Options come from the shared eventTypes list, and the current selection is
            // form.type, which may be null.
            ArrayList arrayList = DropdownConfig.eventTypes;
            composerImpl.U(348206249);
            boolean handlerChanged3 = composerImpl.f(this.handler);
            Object typeCached = composerImpl.K();
            if (handlerChanged3 || typeCached == emptyMarker) {
                typeCached = new HolidayTypeChangeHandler(this.handler);
                composerImpl.e0(typeCached);
            }
            J9.k_2 typeChange = (J9.k_2) typeCached;
            composerImpl.r(false);
            SingleSelectionDropdownKt.SingleSelectionDropdown(null, arrayList, addHolidayForm.type, "Type", null, null,
                    null, typeChange, composer, 3136, 113);
            // This group wraps the conditional switch and is closed by the r(false) after the if
            // in both cases, so the group structure is the same whether or not the switch is
            // shown.
            composerImpl.U(348206347);
            // When no type is chosen, dropdownItem is null, the compared label is null, and the
            // switch stays hidden.
            DropdownItem dropdownItem = addHolidayForm.type;
            // The working-day switch only applies to events
            if (K9.l_2.a(dropdownItem != null ? dropdownItem.label : null, "Event")) {
                composerImpl.U(348206546);
                boolean handlerChanged4 = composerImpl.f(this.handler);
                Object workingDayCached = composerImpl.K();
                if (handlerChanged4 || workingDayCached == emptyMarker) {
                    workingDayCached = new WorkingDayChangeHandler(this.handler);
                    composerImpl.e0(workingDayCached);
                }
                J9.k_2 workingDayChange = (J9.k_2) workingDayCached;
                composerImpl.r(false);
                SwitchLabelKt.SwitchLabel(null, "Event is working day?", addHolidayForm.isWorkingDay, workingDayChange,
                        composer, 48, 1);
            }
            composerImpl.r(false);
            // Sits outside the conditional, so it is emitted before the duration dropdown whether
            // or not the switch shows.
            B.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(8, baseModifier));
            ArrayList arrayList2 = DropdownConfig.dayTypes;
            composerImpl.U(348206927);
            boolean handlerChanged5 = composerImpl.f(this.handler);
            Object durationCached = composerImpl.K();
            if (handlerChanged5 || durationCached == emptyMarker) {
                // Duration follows the same cache pattern, with dayTypes as the options and
                // form.duration as the selection.
                durationCached = new DurationChangeAction(this.handler);
                composerImpl.e0(durationCached);
            }
            J9.k_2 durationChange = (J9.k_2) durationCached;
            composerImpl.r(false);
            SingleSelectionDropdownKt.SingleSelectionDropdown(null, arrayList2, addHolidayForm.duration, "Duration",
                    null, null, null, durationChange, composer, 3136, 113);
            // Closes the column node opened above.
            composerImpl.r(true);
        } else {
            // Skip path: none of the controls are emitted on this run.
            composerImpl.O();
        }
        return v9.A_2.a;
    }
}
