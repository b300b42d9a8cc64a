/*
 * Checks a weekend list for a day's selection, treating missing days as unselected.
 */
package bb.centralclass.edu.weekend.data.mapper

import bb.centralclass.edu.weekend.presentation.model.WeekendUIModel

fun List<WeekendUIModel>.isWeekendSelected(day : String) = find { it.day == day }?.isSelected ?: false
