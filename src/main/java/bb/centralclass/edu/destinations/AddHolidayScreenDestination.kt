/*
 * Describes navigation to the add-holiday screen, with one optional holidayId string argument. It
 * parses that argument from a Bundle or a SavedStateHandle. Outgoing routes are built by
 * buildRoute, which the args-based invoke forwards to. Content passes the id and the destinations
 * navigator to AddHolidayScreen.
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
import bb.centralclass.edu.calendar.presentation.addHoliday.AddHolidayScreen
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.Direction

/**
 * holidayId appears only as a query parameter, so the route matches with or without it.
 */
public object AddHolidayScreenDestination : DestinationSpec<AddHolidayScreenDestinationNavArgs> {
  override val baseRoute: String = "add_holiday_screen"

  /**
   * The {holidayId} placeholder must match the name used in navArgument and in both argsFrom
   * methods, or the value will not be found.
   */
  public override val route: String = "$baseRoute?holidayId={holidayId}"

  public override val arguments: List<NamedNavArgument>
    get() = listOf(navArgument("holidayId") {
      type = DestinationsStringNavType
      nullable = true
      // A null default means argsFrom returns holidayId = null when the route carries none.
      defaultValue = null
    })

  public override val deepLinks: List<NavDeepLink>
    get() = emptyList()

  @Composable
  public override fun DestinationScope<AddHolidayScreenDestinationNavArgs>.Content() {
    // The id is passed positionally, so it fills AddHolidayScreen's first parameter.
    AddHolidayScreen(navArgs.holidayId, navigator = destinationsNavigator)
  }

  /**
   * A null bundle yields a null holidayId rather than an error.
   */
  public override fun argsFrom(bundle: Bundle?): AddHolidayScreenDestinationNavArgs =
    AddHolidayScreenDestinationNavArgs(holidayId = bundle?.let { NavType.StringType[it, "holidayId"] })

  public override fun argsFrom(savedStateHandle: SavedStateHandle): AddHolidayScreenDestinationNavArgs =
    AddHolidayScreenDestinationNavArgs(holidayId = DestinationsStringNavType.get(savedStateHandle, "holidayId"))

  /**
   * Routes through buildRoute, so both ways of navigating produce the same string.
   */
  public override fun invoke(navArgs: AddHolidayScreenDestinationNavArgs): Direction = buildRoute(navArgs.holidayId)

  /**
   * The key is always appended; buildRoute("7") gives "add_holiday_screen?holidayId=7", and the
   * serializer decides the form of a null id.
   */
  public fun buildRoute(holidayId: String?): Direction = Direction(
    "$baseRoute?holidayId=" + DestinationsStringNavType.serializeValue("holidayId", holidayId),
  )

  public override fun toString(): String = "AddHolidayScreenDestination"
}
