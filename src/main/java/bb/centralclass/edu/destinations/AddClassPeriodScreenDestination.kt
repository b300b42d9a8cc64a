package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import bb.centralclass.edu.appUpdate.data.RouteBuilder
import unnamed.AddClassPeriodScreen

public object AddClassPeriodScreenDestination : f8.a_2(), f8.m_2<AddClassPeriodScreenDestinationNavArgs> {
  public val screenName: String = "add_class_period_screen"

  /**
   * day and sectionId are path segments and required, while classPeriodId is a query parameter and
   * may be absent.
   */
  public override val route: String = RouteBuilder.route(
    """add_class_period_screen""",
    """/{day}/{sectionId}?classPeriodId={classPeriodId}""",
  )

  /**
   * Segment order must follow the route template: day, then sectionId, then the classPeriodId
   * query value.
   */
  public fun createRoute(
    classPeriodId: String?,
    day: String,
    sectionId: String,
  ): f8.i_2 = a.a_2.a(
    screenName + "/" + a8.a_2.g("day", day) + "/" + a8.a_2.g("sectionId", sectionId)
        + "?classPeriodId=" + a8.a_2.g("classPeriodId", classPeriodId),
  )

  public override val arguments: List<NamedNavArgument>
    get() = listOf(navArgument(name = """classPeriodId""") {
      type = a8.a_2.h
      // Nullable because classPeriodId is optional in createRoute, the route and argsFrom alike.
      nullable = true
    }, navArgument(name = """day""") {
      type = a8.a_2.h
    }, navArgument(name = """sectionId""") {
      type = a8.a_2.h
    })

  public override val deepLinks: List<NavDeepLink>
    get() = emptyList()

  @Composable
  public override fun a(params: e8.a_2<AddClassPeriodScreenDestinationNavArgs>) {
    val typedArgs = params.a.value as AddClassPeriodScreenDestinationNavArgs

    AddClassPeriodScreen(
      classPeriodId = typedArgs.classPeriodId,
      day = typedArgs.day,
      sectionId = typedArgs.sectionId,
      classPeriod = null,
      popBackStack = params.b(),
    )
  }

  public override fun argsFrom(bundle: Bundle?): AddClassPeriodScreenDestinationNavArgs {
    // No throw here: a missing classPeriodId stays null, unlike day and sectionId below.
    val __classPeriodId: String? = bundle?.let { a8.a_2.h.a("classPeriodId", it) }
    val __day: String = bundle?.let { a8.a_2.h.a("day", it) }
        ?: throw RuntimeException("'day' argument is mandatory, but was not present!")
    val __sectionId: String = bundle?.let { a8.a_2.h.a("sectionId", it) }
        ?: throw RuntimeException("'sectionId' argument is mandatory, but was not present!")
    return AddClassPeriodScreenDestinationNavArgs(
      classPeriodId = __classPeriodId,
      day = __day,
      sectionId = __sectionId,
    )
  }

  public override fun toString(): String = "AddClassPeriodScreenDestination"
}
