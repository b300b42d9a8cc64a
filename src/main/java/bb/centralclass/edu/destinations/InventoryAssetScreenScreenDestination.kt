/*
 * Registers the inventory asset screen as an argument-free destination reached by a fixed route
 * string; since no arguments exist, argsFrom returns Unit for any bundle, including null.
 */
package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import bb.centralclass.edu.inventoryAsset.presentation.inventoryAsset.InventoryAssetScreenScreen

object InventoryAssetScreenScreenDestination : DirectionDestinationSpec {
    override val route = "inventory_asset_screen_screen"

    override val baseRoute: String get() = route

    override fun argsFrom(bundle: Bundle?) = Unit

    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // No navigator is passed, so this screen gets no navigation handle from this destination.
        InventoryAssetScreenScreen()
    }

    override fun toString() = "InventoryAssetScreenScreenDestination"
}
