/*
 * Describes navigation to the add-doubt screen. It declares a route pattern with one optional
 * string argument, doubtId, and reads that argument back from a Bundle or a SavedStateHandle. It
 * also builds Directions that carry the argument into the route. Content gives the parsed id to
 * AddDoubtScreen and passes no navigator.
 */
package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import bb.centralclass.edu.doubt.presentation.addDoubt.AddDoubtScreen
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.Direction

/**
 * doubtId appears only as a query parameter, so the route matches with or without it.
 */
public object AddDoubtScreenDestination : DestinationSpec<AddDoubtScreenDestinationNavArgs> {
  override val baseRoute: String = "add_doubt_screen"

  /**
   * The {doubtId} placeholder is the slot that the navArgument below binds by name.
   */
  public override val route: String = "$baseRoute?doubtId={doubtId}"

  public override val arguments: List<NamedNavArgument>
    get() = listOf(navArgument("doubtId") {
      type = DestinationsStringNavType
      // Nullable with a null default, so the screen opens without the argument and argsFrom yields
      // doubtId = null.
      nullable = true
      defaultValue = null
    })

  public override val deepLinks: List<NavDeepLink>
    get() = emptyList()

  @Composable
  public override fun DestinationScope<AddDoubtScreenDestinationNavArgs>.Content() {
    AddDoubtScreen(doubtId = navArgs.doubtId)
  }

  /**
   * A null bundle gives a null doubtId instead of failing.
   */
  public override fun argsFrom(bundle: Bundle?): AddDoubtScreenDestinationNavArgs =
    AddDoubtScreenDestinationNavArgs(doubtId = bundle?.let { NavType.StringType[it, "doubtId"] })

  public override fun argsFrom(savedStateHandle: SavedStateHandle): AddDoubtScreenDestinationNavArgs =
    AddDoubtScreenDestinationNavArgs(doubtId = DestinationsStringNavType.get(savedStateHandle, "doubtId"))

  /**
   * Delegates to the operator below, so both entry points build the same route string.
   */
  public override fun invoke(navArgs: AddDoubtScreenDestinationNavArgs): Direction = invoke(navArgs.doubtId)

  /**
   * The query key is always written; invoke("42") gives "add_doubt_screen?doubtId=42", and how
   * null is written is left to the serializer.
   */
  public operator fun invoke(doubtId: String? = null): Direction = Direction(
    "$baseRoute?doubtId=" + DestinationsStringNavType.serializeValue("doubtId", doubtId),
  )

  public override fun toString(): String = "AddDoubtScreenDestination"
}
