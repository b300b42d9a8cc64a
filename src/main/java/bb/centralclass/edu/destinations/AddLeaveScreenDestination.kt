/*
 * Describes navigation to the add-leave screen, with one optional string argument named id. The
 * same name links the route pattern, the navArgument declaration and both argsFrom readers.
 * Content passes the parsed id and the destinations navigator to AddLeaveScreen.
 */
package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.compose.runtime.currentComposer
import bb.centralclass.edu.leave.presentation.add.AddLeaveScreen
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.Direction

/**
 * id appears only as a query parameter, so the route matches with or without it.
 */
public object AddLeaveScreenDestination : DestinationSpec<AddLeaveScreenDestinationNavArgs> {
  override val baseRoute: String = "add_leave_screen"

  /**
   * Renaming the {id} placeholder means changing navArgument and both argsFrom calls to match.
   */
  public override val route: String = "$baseRoute?id={id}"

  public override val arguments: List<NamedNavArgument>
    get() = listOf(navArgument("id") {
      type = DestinationsStringNavType
      nullable = true
      // Nullable with a null default, so a route without id still resolves, to id = null.
      defaultValue = null
    })

  public override val deepLinks: List<NavDeepLink>
    get() = emptyList()

  @Composable
  public override fun DestinationScope<AddLeaveScreenDestinationNavArgs>.Content() {
    // The id goes in positionally as AddLeaveScreen's first parameter.
    AddLeaveScreen(navArgs.id, navigator = destinationsNavigator)
  }

  /**
   * Returns a null id when the bundle itself is null.
   */
  public override fun argsFrom(bundle: Bundle?): AddLeaveScreenDestinationNavArgs =
    AddLeaveScreenDestinationNavArgs(id = bundle?.let { NavType.StringType[it, "id"] })

  public override fun argsFrom(savedStateHandle: SavedStateHandle): AddLeaveScreenDestinationNavArgs =
    AddLeaveScreenDestinationNavArgs(id = DestinationsStringNavType.get(savedStateHandle, "id"))

  /**
   * Forwards to the operator, so args-based and id-based navigation share one route builder.
   */
  public override fun invoke(navArgs: AddLeaveScreenDestinationNavArgs): Direction = invoke(navArgs.id)

  /**
   * The query key is always written; invoke("9") yields "add_leave_screen?id=9", and the
   * serializer handles a null id.
   */
  public operator fun invoke(id: String? = null): Direction = Direction(
    "$baseRoute?id=" + DestinationsStringNavType.serializeValue("id", id),
  )

  public override fun toString(): String = "AddLeaveScreenDestination"
}
