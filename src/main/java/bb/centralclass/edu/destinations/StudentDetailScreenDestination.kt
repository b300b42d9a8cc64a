/*
 * Defines the navigation destination for the student detail screen, which needs one mandatory
 * string studentId in its route path. createRoute encodes the id into a Direction, and invoke
 * delegates to it. Both argsFrom overloads recover the id from a Bundle or a SavedStateHandle and
 * throw when it is absent. Content forwards the id and the destinations navigator to
 * StudentDetailScreen.
 */
package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import bb.centralclass.edu.student.presentation.detail.StudentDetailScreen
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

object StudentDetailScreenDestination: DestinationSpec<StudentDetailScreenDestinationNavArgs> {
  override val baseRoute = "student_detail_screen"
  /**
   * The placeholder name must stay "studentId" to match the argument declared below and the key
   * both argsFrom methods read.
   */
  val routeWithStudentId: String = baseRoute + "/{studentId}"
  override val route: String = routeWithStudentId

  override val arguments: List<NamedNavArgument> get() = listOf(
    navArgument(name = "studentId") { type = DestinationsStringNavType }
  )
  override val deepLinks: List<NavDeepLink> get() = emptyList()

  override fun argsFrom(bundle: Bundle?): StudentDetailScreenDestinationNavArgs {
    // A null bundle or a missing key both give null, which the elvis turns into an exception.
    val studentId = if (bundle != null) NavType.StringType[bundle, "studentId"] else null
    return StudentDetailScreenDestinationNavArgs(
      studentId = studentId ?: throw RuntimeException("'studentId' argument is mandatory, but was not present!")
    )
  }

  @Composable
  override fun DestinationScope<StudentDetailScreenDestinationNavArgs>.Content() {
    val args = navArgs

    StudentDetailScreen(
      studentId = args.studentId,
      navigator = destinationsNavigator
    )
  }

  /**
   * Only the literal placeholder text and the empty string get special handling; any other id is
   * only passed through encodeForRoute. For example, "abc" becomes "student_detail_screen/abc",
   * while "" becomes "student_detail_screen/%02%03".
   */
  fun createRoute(studentId: String): Direction {
    // The placeholder itself and empty values are wrapped in %02..%03 markers
    val encodedStudentId = if (studentId == "{studentId}") "%02def%03" + encodeForRoute(studentId)
      else if (studentId.isEmpty()) "%02%03"
      else encodeForRoute(studentId)

    val routeBuilder = StringBuilder().append(baseRoute).append('/')
    return Direction(routeBuilder.append(encodedStudentId).toString())
  }

  override fun argsFrom(savedStateHandle: SavedStateHandle): StudentDetailScreenDestinationNavArgs = StudentDetailScreenDestinationNavArgs(
    studentId = DestinationsStringNavType.get(savedStateHandle, "studentId") ?: throw RuntimeException("'studentId' argument is mandatory, but was not present!"),
  )

  /**
   * Delegating to createRoute means callers that go through navArgs get the same special-case
   * encoding as direct createRoute callers.
   */
  override fun invoke(navArgs: StudentDetailScreenDestinationNavArgs): Direction = createRoute(navArgs.studentId)

  override fun toString(): String = "StudentDetailScreenDestination"
}
