/*
 * Maps the add-class-fee screen onto a navigation route with two required string path segments,
 * classId and className. Callers build a Direction through invoke, which serializes both values
 * into the route. The navigation host matches that route against the pattern and its argument
 * list, and argsFrom rebuilds the typed arguments from a Bundle or a SavedStateHandle. Content
 * reads those arguments and passes them to AddClassFeeScreen, with the navigator as the back
 * handler.
 */
package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import bb.centralclass.edu.fee.presentation.addClassFee.AddClassFeeScreen
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType

public object AddClassFeeScreenDestination : DestinationSpec<AddClassFeeScreenDestinationNavArgs> {
  public val screenName: String = "add_class_fee_screen"

  override val baseRoute: String = screenName

  /**
   * The pattern joins to add_class_fee_screen/{classId}/{className}, so the placeholder names must
   * match the navArgument names below and the keys read in argsFrom.
   */
  public override val route: String = listOf(
    """add_class_fee_screen""",
    """/{classId}/{className}""",
  ).joinToString("")

  public override val arguments: List<NamedNavArgument>
    get() = listOf(navArgument(name = """classId""") {
      type = DestinationsStringNavType
    }, navArgument(name = """className""") {
      type = DestinationsStringNavType
    })

  public override val deepLinks: List<NavDeepLink>
    get() = emptyList()

  @Composable
  public override fun DestinationScope<AddClassFeeScreenDestinationNavArgs>.Content() {
    val typedArgs = navArgs

    AddClassFeeScreen(
      classId = typedArgs.classId,
      className = typedArgs.className,
      onBack = destinationsNavigator,
    )
  }

  public override fun argsFrom(bundle: Bundle?): AddClassFeeScreenDestinationNavArgs {
    // A null bundle and a missing key both end in the RuntimeException, so this should only run
    // for a route that carried both segments.
    val __classId: String = bundle?.let { NavType.StringType[it, "classId"] }
        ?: throw RuntimeException("'classId' argument is mandatory, but was not present!")
    val __className: String = bundle?.let { NavType.StringType[it, "className"] }
        ?: throw RuntimeException("'className' argument is mandatory, but was not present!")
    return AddClassFeeScreenDestinationNavArgs(
      classId = __classId,
      className = __className,
    )
  }

  override fun argsFrom(savedStateHandle: SavedStateHandle): AddClassFeeScreenDestinationNavArgs = AddClassFeeScreenDestinationNavArgs(
    classId = DestinationsStringNavType.get(savedStateHandle, "classId") ?: throw RuntimeException("'classId' argument is mandatory, but was not present!"),
    className = DestinationsStringNavType.get(savedStateHandle, "className") ?: throw RuntimeException("'className' argument is mandatory, but was not present!"),
  )

  override fun invoke(navArgs: AddClassFeeScreenDestinationNavArgs): Direction =
    with(navArgs) { invoke(classId, className) }

  /**
   * Builds screenName/classId/className in the same order as the route pattern. For example,
   * ("c1", "Math") gives add_class_fee_screen/ followed by each value as serialized by
   * DestinationsStringNavType, joined with a slash.
   */
  public operator fun invoke(classId: String, className: String): Direction = Direction(
    screenName + "/" + DestinationsStringNavType.serializeValue("classId", classId) +
      "/" + DestinationsStringNavType.serializeValue("className", className),
  )

  public override fun toString(): String = "AddClassFeeScreenDestination"
}
