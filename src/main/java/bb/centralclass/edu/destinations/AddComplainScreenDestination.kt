package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import bb.centralclass.edu.complain.presentation.addComplain.AddComplainScreen

/**
 * Takes no navigation arguments, so the route is the plain screen name and argsFrom returns Unit.
 */
public object AddComplainScreenDestination : f8.a_2(), f8.h_2 {
  public override val route: String = "add_complain_screen"

  public override val arguments: List<NamedNavArgument>
    get() = emptyList()

  public override val deepLinks: List<NavDeepLink>
    get() = emptyList()

  @Composable
  public override fun a(params: e8.a_2<Unit>) {
    // No bundle values are read; complain is always null here.
    AddComplainScreen(
      complain = null,
    )
  }

  public override fun argsFrom(bundle: Bundle?): Unit = Unit

  public override fun toString(): String = "AddComplainScreenDestination"
}
