/*
 * Registers the teacher selection screen, whose route carries a whole TeacherSelectionArg object
 * rather than a plain string. The argument travels as bytes. Invoke serializes it with the
 * serializer of teacherSelectionArgNavType, then Base64-encodes and route-encodes it into the
 * path. The argsFrom overloads read it back, either through the nav type from a Bundle or by
 * deserializing the ByteArray kept in SavedStateHandle, and both throw when it is absent. Content
 * passes the argument, the navigator and a result back navigator to TeacherSelectionScreen.
 */
package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import bb.centralclass.edu.teacher.presentation.teacherSelection.TeacherSelectionArg
import androidx.lifecycle.SavedStateHandle
import java.util.Base64
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import androidx.compose.runtime.currentComposer
import bb.centralclass.edu.navtype.teacherSelectionArgNavType
import unnamed.TeacherSelectionScreens.TeacherSelectionScreen

object TeacherSelectionScreenDestination : DestinationSpec<TeacherSelectionScreenDestinationNavArgs> {

    override val baseRoute: String = "teacher_selection_screen"
    override val route: String = "$baseRoute/{teacherSelectionArg}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("teacherSelectionArg") { type = teacherSelectionArgNavType }
        )
    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    /**
     * Reading goes through teacherSelectionArgNavType, so the bundle must hold the value in the
     * form that nav type stores.
     */
    override fun argsFrom(bundle: Bundle?): TeacherSelectionScreenDestinationNavArgs = TeacherSelectionScreenDestinationNavArgs(
        teacherSelectionArg = bundle?.let { teacherSelectionArgNavType.get(it, "teacherSelectionArg") } ?: throw RuntimeException("'teacherSelectionArg' argument is mandatory, but was not present!")
    )

    @Composable
    override fun DestinationScope<TeacherSelectionScreenDestinationNavArgs>.Content() {
        val teacherSelectionArg: TeacherSelectionArg = navArgs.teacherSelectionArg
        // resultBackNavigator is typed to String, which fixes the type of result this screen can
        // send back to the destination that opened it.
        TeacherSelectionScreen(
            teacherSelectionArg,
            null,
            destinationsNavigator,
            resultBackNavigator<String>(), currentComposer, 0,
        )
    }

    /**
     * Here the value is expected as the raw ByteArray stored under the argument name, which the
     * serializer of the nav type turns back into the object.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): TeacherSelectionScreenDestinationNavArgs =
        TeacherSelectionScreenDestinationNavArgs(
            teacherSelectionArg = savedStateHandle.get<ByteArray>("teacherSelectionArg")
                ?.let { teacherSelectionArgNavType.serializer.deserialize(it) }
                ?: throw RuntimeException("'teacherSelectionArg' argument is mandatory, but was not present!"),
        )

    /**
     * The URL-safe Base64 alphabet avoids '/' and '+', so the encoded bytes cannot split the route
     * path. encodeForRoute then escapes what is left, such as '=' padding.
     */
    override fun invoke(navArgs: TeacherSelectionScreenDestinationNavArgs): Direction = Direction(
        baseRoute + "/" + encodeForRoute(
            Base64.getUrlEncoder().encodeToString(teacherSelectionArgNavType.serializer.serialize(navArgs.teacherSelectionArg)),
        ),
    )

    override fun toString(): String = "TeacherSelectionScreenDestination"
}
