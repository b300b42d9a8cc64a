/*
 * Holds one row's title, optional drawable resource id and optional tap handler.
 */
package bb.centralclass.edu.core.presentation.components.sheets.actionSheet

data class BottomSheetAction(
    val name : String,
    val icon : Int?,
    val clickEvent : (() -> Unit)?
)
