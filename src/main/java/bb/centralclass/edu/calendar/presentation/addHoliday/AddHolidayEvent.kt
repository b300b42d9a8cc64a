package bb.centralclass.edu.calendar.presentation.addHoliday

import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem

/**
 * Events sent from the add-holiday screen.
 */
sealed class AddHolidayEvent {

    /** Requests loading of the holiday with the given id. */
    data class LoadData(val holidayId: String) : AddHolidayEvent()

    data object Submit : AddHolidayEvent()

    data object Consumed : AddHolidayEvent()

    data class OnHolidayNameChange(val value: String) : AddHolidayEvent()

    /**
     * Date arrives as a String that may be null, so handlers must accept no date being chosen.
     */
    data class OnDateChange(val value: String?) : AddHolidayEvent()

    /**
     * The dropdown selection may be null, so handlers must cover the no-selection case.
     */
    data class OnDurationChange(val value: DropdownItem?) : AddHolidayEvent()

    data class OnTypeChange(val value: DropdownItem?) : AddHolidayEvent()

    data class OnIsWorkingDayChange(val value: Boolean) : AddHolidayEvent()
}
