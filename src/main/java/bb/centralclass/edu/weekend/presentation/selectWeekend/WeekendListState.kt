/*
 * Holds the whole weekend screen state as one immutable value, which the view model replaces with
 * a copy on every change. The default list has seven days, with ids 1 to 7 and none selected, so
 * toggles work even before the first load returns.
 */
package bb.centralclass.edu.weekend.presentation.selectWeekend

import de.palm.composestateevents.StateEvent
import de.palm.composestateevents.consumed
import bb.centralclass.edu.weekend.presentation.model.WeekendUIModel

data class WeekendListState(
    val weekends: List<WeekendUIModel> = listOf(
        WeekendUIModel(1, "Monday", false),
        WeekendUIModel(2, "Tuesday", false),
        WeekendUIModel(3, "Wednesday", false),
        WeekendUIModel(4, "Thursday", false),
        WeekendUIModel(5, "Friday", false),
        WeekendUIModel(6, "Saturday", false),
        WeekendUIModel(7, "Sunday", false),
    ),
    val isLoading: Boolean = false,
    val loadingError: String? = null,
    val submitting: Boolean = false,
    val onSuccess: StateEvent = consumed,
)
