package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import bb.centralclass.edu.inventoryAsset.presentation.inventoryAsset.InventoryAssetScreen
import app.navigation.a_2
import app.navigation.h_2

/**
 * Takes no arguments or deep links, and unlike most destinations here the screen is composed
 * without a navigator.
 */
object InventoryAssetScreenScreenDestination : a_2(), h_2 {
    override val route = "inventory_asset_screen_screen"

    override fun argsFrom(bundle: Bundle?) = Unit

    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    @Composable
    override fun e8.a_2.a() {
        InventoryAssetScreen()
    }

    override fun toString() = "InventoryAssetScreenScreenDestination"
}
