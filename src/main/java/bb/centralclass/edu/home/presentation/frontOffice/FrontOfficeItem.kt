/*
 * Each entry bundles a row's visible title and description, a drawable resource id for its icon,
 * and the Direction handed to the navigator when that row is tapped.
 */
package bb.centralclass.edu.home.presentation.frontOffice

import androidx.annotation.DrawableRes
import bb.centralclass.edu.R
import bb.centralclass.edu.destinations.InventoryAssetScreenScreenDestination
import bb.centralclass.edu.destinations.MailSmsScreenScreenDestination
import bb.centralclass.edu.destinations.VisitorRecordListScreenDestination
import com.ramcosta.composedestinations.spec.Direction

/**
 * The rows of the Front Office screen, in display order; a tap opens [route].
 */
enum class FrontOfficeItem(
    val title: String,
    val description: String,
    @DrawableRes val icon: Int,
    val route: Direction,
) {
    /**
     * Adding an entry adds a row in that position; the destination object is passed as-is, so it
     * must itself be usable as a Direction without arguments.
     */
    VisitorRecords("Visitor Records", "Log visitors, their purpose and contact details", R.drawable.baseline_group_add_24, VisitorRecordListScreenDestination),
    MailSms("Mail & SMS", "Send mail and SMS", R.drawable.ic_comment, MailSmsScreenScreenDestination),
    InventoryAssets("Inventory & Assets", "Keep track of the institute's inventory", R.drawable.icon_basket, InventoryAssetScreenScreenDestination),
}
