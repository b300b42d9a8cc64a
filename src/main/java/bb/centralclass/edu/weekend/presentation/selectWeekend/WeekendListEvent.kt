/*
 * The actions the weekend screen sends to WeekendListViewModel.onEvent; each one maps to one
 * branch of its when.
 */
package bb.centralclass.edu.weekend.presentation.selectWeekend

sealed class WeekendListEvent {
    data object LoadWeekends : WeekendListEvent()
    data class ToggleWeekend(val id: Int) : WeekendListEvent()
    data object Save : WeekendListEvent()
    data object ConsumeSuccess : WeekendListEvent()
}
