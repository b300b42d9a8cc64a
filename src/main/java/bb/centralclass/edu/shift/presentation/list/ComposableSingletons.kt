package bb.centralclass.edu.shift.presentation.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Row content for the shift list: renders each shift as a ShiftItem.
val shiftListScreenContentLambda: @Composable LazyItemScope.(ShiftUIModel) -> Unit = { ShiftItem(item = it) }
