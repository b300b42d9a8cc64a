/*
 * One-argument callback for the timetable detail section dropdown: the chosen DropdownItem is
 * wrapped in a SelectSection event and passed to the onSectionSelect dispatcher.
 */
package unnamed;

import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem;
import bb.centralclass.edu.timetable.presentation.timetableDetail.TimetableDetailEvent;

public final class TimetableSectionSelect extends K9.n_2 implements J9.k_2 {
    public final TimetableEventDispatcher onSectionSelect;

    public TimetableSectionSelect(TimetableEventDispatcher onSectionSelect) {
        super(1);
        this.onSectionSelect = onSectionSelect;
    }

    @Override
    public final Object invoke(Object p1) {
        DropdownItem it = (DropdownItem) p1;
        K9.l_2.f(it, "it");
        // The item goes into the event unchanged; none of its fields are read here.
        TimetableDetailEvent.SelectSection event = new TimetableDetailEvent.SelectSection(it);
        onSectionSelect.invoke(event);
        return v9.A_2.a;
    }
}
