package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import bb.centralclass.edu.student.presentation.detail.StudentDetailScreen
import navargs.RouteStringNavType
import navigation.AbstractDestination
import app.navigation.ContentDestination
import navigation.RouteDirection
import scope.ContentParams
import ui.ComposableHost
import util.ObjectUtils

/**
 * The route needs one studentId path segment, e.g. "student_detail_screen/s1".
 */
object StudentDetailScreenDestination: AbstractDestination(), ContentDestination {
  const val baseRoute = "student_detail_screen"
  val routeWithStudentId: String = baseRoute + "/{studentId}"
  override val route: String = routeWithStudentId

  override val arguments: List<NamedNavArgument> get() = listOf(
    navArgument(name = "studentId") { type = RouteStringNavType }
  )
  override val deepLinks: List<NavDeepLink> get() = emptyList()

  /**
   * A null bundle and a missing studentId both throw, so the screen never opens without one.
   */
  override fun argsFrom(bundle: Bundle?): StudentDetailScreenDestinationNavArgs {
    val studentId = if (bundle != null) NavType.StringType[bundle, "studentId"] else null
    return StudentDetailScreenDestinationNavArgs(
      studentId = studentId ?: throw RuntimeException("'studentId' argument is mandatory, but was not present!")
    )
  }

  @Composable
  override fun Content(param: ContentParams){
    // The cast assumes state was filled by argsFrom; any other type throws a cast error.
    val args = param.state.value as StudentDetailScreenDestinationNavArgs

    StudentDetailScreen(
      studentId = args.studentId,
      navController = param.backStack
    )
  }

  /**
   * Builds the target route for one student. Marking an empty id keeps its path segment non-empty.
   */
  fun createRoute(studentId: String): RouteDirection {
    // The placeholder itself and empty values are wrapped in %02..%03 markers
    val encodedStudentId = if (studentId == "{studentId}") "%02def%03" + ComposableHost.encode(studentId)
      else if (studentId.isEmpty()) "%02%03"
      else ComposableHost.encode(studentId)

    // The trailing slash puts the encoded id in the segment that routeWithStudentId expects.
    val routeBuilder = StringBuilder().append(baseRoute).append('/')
    return ObjectUtils.toDirection(encodedStudentId, routeBuilder)
  }

  override fun toString(): String = "StudentDetailScreenDestination"
}
