package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import bb.centralclass.edu.appUpdate.data.RouteBuilder
import bb.centralclass.edu.classes.presentation.updateClass.AddClassScreen

public object AddClassScreenDestination : f8.a_2(), f8.m_2<AddClassScreenDestinationNavArgs> {
  public val screenName: String = "add_class_screen"

  /**
   * id appears only as a query parameter, so the route matches with or without it.
   */
  public override val route: String = RouteBuilder.route(
    """add_class_screen""",
    """?id={id}""",
  )

  public fun createRoute(id: String?): f8.g_2 {
    val _path = StringBuilder().append(screenName).append("?id=")
    // The placeholder itself, null and empty values get marker-wrapped encodings
    return L4.m0_2.k(
      when {
        id == "{id}" -> "%02def%03" + C5.u0_2.y(id)
        // This check must stay before the isEmpty branch, which depends on id being non-null here.
        id == null -> "%02null%03"
        id.isEmpty() -> "%02%03"
        else -> C5.u0_2.y(id)
      },
      _path,
    )
  }

  public override val arguments: List<NamedNavArgument>
    get() = listOf(navArgument(name = """id""") {
      type = a8.a_2.h
      // Nullable so the screen can open with no id; argsFrom then passes null through.
      nullable = true
    })

  public override val deepLinks: List<NavDeepLink>
    get() = emptyList()

  @Composable
  public override fun a(params: e8.a_2<AddClassScreenDestinationNavArgs>) {
    val typedArgs = params.a.value as AddClassScreenDestinationNavArgs

    AddClassScreen(
      id = typedArgs.id,
      popBackStack = params.b(),
    )
  }

  public override fun argsFrom(bundle: Bundle?): AddClassScreenDestinationNavArgs {
    // A null bundle or an absent key gives a null id instead of throwing.
    val __id: String? = bundle?.let { d2.L_2.e.a("id", it) }
    return AddClassScreenDestinationNavArgs(
      id = __id,
    )
  }

  public override fun toString(): String = "AddClassScreenDestination"
}
