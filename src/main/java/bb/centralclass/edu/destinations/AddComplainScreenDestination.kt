/*
 * Declares an argument-free route, add_complain_screen, whose Content shows AddComplainScreen with
 * no parameters. Because the object extends DirectionDestinationSpec, it can itself serve as the
 * Direction, and argsFrom returns Unit since there is nothing to read.
 */
package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import bb.centralclass.edu.complain.presentation.addComplain.AddComplainScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

public object AddComplainScreenDestination : DirectionDestinationSpec {
  public override val route: String = "add_complain_screen"

  /**
   * baseRoute equals route because there are no argument segments to strip.
   */
  override val baseRoute: String get() = route

  public override val arguments: List<NamedNavArgument>
    get() = emptyList()

  public override val deepLinks: List<NavDeepLink>
    get() = emptyList()

  @Composable
  public override fun DestinationScope<Unit>.Content() {
    AddComplainScreen(
    )
  }

  public override fun argsFrom(bundle: Bundle?): Unit = Unit

  public override fun toString(): String = "AddComplainScreenDestination"
}
