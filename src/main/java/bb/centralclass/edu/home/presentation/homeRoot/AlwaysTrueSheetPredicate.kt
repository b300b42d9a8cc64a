/*
 * A predicate over SheetValue that returns true for every input.
 */
package bb.centralclass.edu.home.presentation.homeRoot

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue

@OptIn(ExperimentalMaterial3Api::class)
private object AlwaysTrueSheetPredicate : (SheetValue) -> Boolean {
    override fun invoke(value: SheetValue): Boolean = true
}
