package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import bb.centralclass.edu.appUpdate.data.RouteBuilder
import bb.centralclass.edu.fee.presentation.addClassFee.AddClassFeeScreen

/**
 * Route placeholders, argument names and the keys read in argsFrom must all use the same names, or
 * the argument is never found.
 */
public object AddClassFeeScreenDestination : f8.a_2(), f8.m_2<AddClassFeeScreenDestinationNavArgs> {
  public val screenName: String = "add_class_fee_screen"

  public override val route: String = RouteBuilder.route(
    """add_class_fee_screen""",
    """/{classId}/{className}""",
  )

  public override val arguments: List<NamedNavArgument>
    get() = listOf(navArgument(name = """classId""") {
      type = a8.a_2.h
    }, navArgument(name = """className""") {
      type = a8.a_2.h
    })

  public override val deepLinks: List<NavDeepLink>
    get() = emptyList()

  @Composable
  public override fun a(params: e8.a_2<AddClassFeeScreenDestinationNavArgs>) {
    // The cast assumes params holds this destination's args type; any other value throws
    // ClassCastException.
    val typedArgs = params.a.value as AddClassFeeScreenDestinationNavArgs

    AddClassFeeScreen(
      classId = typedArgs.classId,
      className = typedArgs.className,
      fee = null,
      popBackStack = params.b(),
    )
  }

  /**
   * Both arguments are mandatory: a null bundle or a missing key throws instead of building args
   * with a gap.
   */
  public override fun argsFrom(bundle: Bundle?): AddClassFeeScreenDestinationNavArgs {
    val __classId: String = bundle?.let { d2.L_2.e.a("classId", it) }
        ?: throw RuntimeException("'classId' argument is mandatory, but was not present!")
    val __className: String = bundle?.let { d2.L_2.e.a("className", it) }
        ?: throw RuntimeException("'className' argument is mandatory, but was not present!")
    return AddClassFeeScreenDestinationNavArgs(
      classId = __classId,
      className = __className,
    )
  }

  public override fun toString(): String = "AddClassFeeScreenDestination"
}
