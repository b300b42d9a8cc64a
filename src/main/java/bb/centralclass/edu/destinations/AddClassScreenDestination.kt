/*
 * Routes to AddClassScreen with a single optional string id carried as a query parameter. invoke
 * defaults id to null and delegates to createRoute, which encodes the value before appending it.
 * argsFrom reads id back from a Bundle or a SavedStateHandle without ever throwing, and Content
 * forwards it with the navigator as popBackStack.
 */
package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import bb.centralclass.edu.classes.presentation.updateClass.AddClassScreen
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

public object AddClassScreenDestination : DestinationSpec<AddClassScreenDestinationNavArgs> {
  public val screenName: String = "add_class_screen"

  override val baseRoute: String = screenName

  public override val route: String = listOf(
    """add_class_screen""",
    """?id={id}""",
  ).joinToString("")

  /**
   * The query key is written even for null, so the result always starts with add_class_screen?id=.
   * For id = "12" the tail is encodeForRoute("12"), while null gives
   * add_class_screen?id=%02null%03.
   */
  public fun createRoute(id: String?): Direction {
    val _path = StringBuilder().append(screenName).append("?id=")
    // The placeholder itself, null and empty values get marker-wrapped encodings
    return Direction(_path.append(
      when {
        // This case is checked before the null and empty cases, so a value spelled exactly like
        // the route placeholder gets its own prefix ahead of the encoded text.
        id == "{id}" -> "%02def%03" + encodeForRoute(id)
        id == null -> "%02null%03"
        id.isEmpty() -> "%02%03"
        else -> encodeForRoute(id)
      },
    ).toString())
  }

  public override val arguments: List<NamedNavArgument>
    get() = listOf(navArgument(name = """id""") {
      type = DestinationsStringNavType
      nullable = true
    })

  public override val deepLinks: List<NavDeepLink>
    get() = emptyList()

  @Composable
  public override fun DestinationScope<AddClassScreenDestinationNavArgs>.Content() {
    val typedArgs = navArgs

    AddClassScreen(
      id = typedArgs.id,
      popBackStack = destinationsNavigator,
    )
  }

  public override fun argsFrom(bundle: Bundle?): AddClassScreenDestinationNavArgs {
    // A missing key or a null bundle simply yields null, which matches the nullable argument
    // declared above.
    val __id: String? = bundle?.let { NavType.StringType[it, "id"] }
    return AddClassScreenDestinationNavArgs(
      id = __id,
    )
  }

  override fun argsFrom(savedStateHandle: SavedStateHandle): AddClassScreenDestinationNavArgs = AddClassScreenDestinationNavArgs(
    id = DestinationsStringNavType.get(savedStateHandle, "id"),
  )

  override fun invoke(navArgs: AddClassScreenDestinationNavArgs): Direction = invoke(navArgs.id)

  public operator fun invoke(id: String? = null): Direction = createRoute(id)

  public override fun toString(): String = "AddClassScreenDestination"
}
