/*
 * Describes the add-class-period route, where day and sectionId travel as required path segments
 * and classPeriodId as an optional query parameter. createRoute, reached through invoke, builds
 * the concrete Direction. argsFrom recovers the typed arguments from a Bundle or a
 * SavedStateHandle, and Content passes them by position to AddClassPeriodScreen together with the
 * navigator.
 */
package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import androidx.compose.runtime.currentComposer
import bb.centralclass.edu.timetable.presentation.addClassPeriod.AddClassPeriodScreen

public object AddClassPeriodScreenDestination : DestinationSpec<AddClassPeriodScreenDestinationNavArgs> {
  public val screenName: String = "add_class_period_screen"

  override val baseRoute: String = screenName

  /**
   * Joins to add_class_period_screen/{day}/{sectionId}?classPeriodId={classPeriodId}; keeping
   * classPeriodId in the query part lets it be left out, while both path segments must be present.
   */
  public override val route: String = listOf(
    """add_class_period_screen""",
    """/{day}/{sectionId}?classPeriodId={classPeriodId}""",
  ).joinToString("")

  /**
   * The parameter order differs from the route, since classPeriodId comes first here but last in
   * the URL. The query key is always appended, and a null classPeriodId is handed to
   * serializeValue as it is rather than dropped. For example, (null, "MON", "s1") yields
   * add_class_period_screen/ plus serialized MON, a slash, serialized s1, then ?classPeriodId=
   * plus the serialized null.
   */
  public fun createRoute(
    classPeriodId: String?,
    day: String,
    sectionId: String,
  ): Direction = Direction(
    screenName + "/" + DestinationsStringNavType.serializeValue("day", day) + "/" + DestinationsStringNavType.serializeValue("sectionId", sectionId)
        + "?classPeriodId=" + DestinationsStringNavType.serializeValue("classPeriodId", classPeriodId),
  )

  public override val arguments: List<NamedNavArgument>
    get() = listOf(navArgument(name = """classPeriodId""") {
      type = DestinationsStringNavType
      // This matches the String? type of classPeriodId in the args class, so a route without this
      // parameter can still resolve.
      nullable = true
    }, navArgument(name = """day""") {
      type = DestinationsStringNavType
    }, navArgument(name = """sectionId""") {
      type = DestinationsStringNavType
    })

  public override val deepLinks: List<NavDeepLink>
    get() = emptyList()

  @Composable
  public override fun DestinationScope<AddClassPeriodScreenDestinationNavArgs>.Content() {
    val typedArgs = navArgs

    // The arguments are passed by position, so their order must follow AddClassPeriodScreen's
    // parameter list; the fourth one is given as null.
    AddClassPeriodScreen(
      typedArgs.classPeriodId,
      typedArgs.day,
      typedArgs.sectionId,
      null,
      destinationsNavigator,
    )
  }

  public override fun argsFrom(bundle: Bundle?): AddClassPeriodScreenDestinationNavArgs {
    // Unlike day and sectionId, a missing classPeriodId simply yields null instead of throwing.
    val __classPeriodId: String? = bundle?.let { DestinationsStringNavType[it, "classPeriodId"] }
    val __day: String = bundle?.let { DestinationsStringNavType[it, "day"] }
        ?: throw RuntimeException("'day' argument is mandatory, but was not present!")
    val __sectionId: String = bundle?.let { DestinationsStringNavType[it, "sectionId"] }
        ?: throw RuntimeException("'sectionId' argument is mandatory, but was not present!")
    return AddClassPeriodScreenDestinationNavArgs(
      classPeriodId = __classPeriodId,
      day = __day,
      sectionId = __sectionId,
    )
  }

  override fun argsFrom(savedStateHandle: SavedStateHandle): AddClassPeriodScreenDestinationNavArgs = AddClassPeriodScreenDestinationNavArgs(
    classPeriodId = DestinationsStringNavType.get(savedStateHandle, "classPeriodId"),
    day = DestinationsStringNavType.get(savedStateHandle, "day") ?: throw RuntimeException("'day' argument is mandatory, but was not present!"),
    sectionId = DestinationsStringNavType.get(savedStateHandle, "sectionId") ?: throw RuntimeException("'sectionId' argument is mandatory, but was not present!"),
  )

  override fun invoke(navArgs: AddClassPeriodScreenDestinationNavArgs): Direction =
    with(navArgs) { createRoute(classPeriodId, day, sectionId) }

  public override fun toString(): String = "AddClassPeriodScreenDestination"
}
