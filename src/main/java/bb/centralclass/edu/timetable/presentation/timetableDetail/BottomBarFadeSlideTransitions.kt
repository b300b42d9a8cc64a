/*
 * Supplies horizontal navigation animations, chosen per destination, for screens that use this
 * style. Forward navigation slides the new screen in from the right while the old one leaves to
 * the left, and back navigation reverses both directions. Home, timetable detail and profile
 * screens get a 1000-pixel slide combined with a fade. Any other destination gets a 500-pixel
 * slide with no fade. Every part uses the same 500 ms tween, so slide and fade finish together.
 */
package bb.centralclass.edu.timetable.presentation.timetableDetail

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.navigation.NavBackStackEntry
import bb.centralclass.edu.destinations.HomeScreenDestination
import bb.centralclass.edu.destinations.ProfileScreenDestination
import bb.centralclass.edu.destinations.TimetableDetailScreenDestination
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.utils.destination

/**
 * Implements the library's animated destination style; each of the four hooks picks its transition
 * from the destination of the back stack entry involved.
 */
object BottomBarFadeSlideTransitions : DestinationStyle.Animated {
    /**
     * Tween length in milliseconds, shared by every slide and fade.
     */
    private val transitionDuration = 500
    /**
     * Fixed pixel offset returned by every offset lambda, which ignores the full width it
     * receives, so the slide distance does not depend on screen width.
     */
    private val bottomBarHomeTabIndexLimit: Int = 1000
    /**
     * Animates the screen being navigated to (targetState); a positive offset starts it to the
     * right, e.g. Home begins at x = 1000 and moves to 0 while fading in.
     */
    override fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransition(): EnterTransition = run {
        val enteringDestinationPath = targetState.destination()
        when (enteringDestinationPath) {
            HomeScreenDestination -> {
                slideInHorizontally(animationSpec = tween(transitionDuration)) { bottomBarHomeTabIndexLimit } +
                        fadeIn(animationSpec = tween(transitionDuration))
            }
            TimetableDetailScreenDestination -> {
                slideInHorizontally(animationSpec = tween(transitionDuration)) { bottomBarHomeTabIndexLimit } +
                        fadeIn(animationSpec = tween(transitionDuration))
            }
            ProfileScreenDestination -> {
                slideInHorizontally(animationSpec = tween(transitionDuration)) { bottomBarHomeTabIndexLimit } +
                        fadeIn(animationSpec = tween(transitionDuration))
            }

            else -> {
                // Other screens start only 500 px to the right and appear without fading.
                slideInHorizontally(animationSpec = tween(transitionDuration)) { bottomBarHomeTabIndexLimit / 2 }

            }
        }
    }
    override fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransition(): ExitTransition = run {
        // The value here is the screen being left (initialState), so the case is chosen by where
        // navigation starts.
        val enteringDestinationPath = initialState.destination()
        when (enteringDestinationPath) {
            HomeScreenDestination -> {
                slideOutHorizontally(animationSpec = tween(transitionDuration)) { -bottomBarHomeTabIndexLimit } +
                        fadeOut(animationSpec = tween(transitionDuration))
            }
            TimetableDetailScreenDestination -> {
                slideOutHorizontally(animationSpec = tween(transitionDuration)) { -bottomBarHomeTabIndexLimit } +
                        fadeOut(animationSpec = tween(transitionDuration))
            }
            ProfileScreenDestination -> {
                slideOutHorizontally(animationSpec = tween(transitionDuration)) { -bottomBarHomeTabIndexLimit } +
                        fadeOut(animationSpec = tween(transitionDuration))
            }

            else -> {
                // Unary minus binds first, so (-1000) / 2 = -500, and other screens move 500 px
                // left without fading.
                slideOutHorizontally(animationSpec = tween(transitionDuration)) { -bottomBarHomeTabIndexLimit / 2 }

            }
        }
    }
    /**
     * On back navigation the revealed screen comes in from the left at -1000, mirroring exit.
     */
    override fun AnimatedContentTransitionScope<NavBackStackEntry>.popEnterTransition(): EnterTransition = run {
        val enteringDestinationPath = targetState.destination()
        when (enteringDestinationPath) {
            TimetableDetailScreenDestination -> {
                slideInHorizontally(animationSpec = tween(transitionDuration)) { -bottomBarHomeTabIndexLimit } +
                        fadeIn(animationSpec = tween(transitionDuration))
            }
            // Only Home returns without a fade, unlike its forward enter.
            HomeScreenDestination -> {
                slideInHorizontally(animationSpec = tween(transitionDuration)) { -bottomBarHomeTabIndexLimit }
            }

            ProfileScreenDestination -> {
                slideInHorizontally(animationSpec = tween(transitionDuration)) { -bottomBarHomeTabIndexLimit } +
                        fadeIn(animationSpec = tween(transitionDuration))
            }

            else -> {
                slideInHorizontally(animationSpec = tween(transitionDuration)) { -bottomBarHomeTabIndexLimit / 2 }
            }
        }
    }
    /**
     * The screen removed by back navigation slides right to +1000 with a fade, mirroring enter.
     */
    override fun AnimatedContentTransitionScope<NavBackStackEntry>.popExitTransition(): ExitTransition = run {
        val enteringDestinationPath = initialState.destination()
        when (enteringDestinationPath) {
            TimetableDetailScreenDestination -> {
                slideOutHorizontally(animationSpec = tween(transitionDuration)) { bottomBarHomeTabIndexLimit } +
                        fadeOut(animationSpec = tween(transitionDuration))
            }
            HomeScreenDestination -> {
                slideOutHorizontally(animationSpec = tween(transitionDuration)) { bottomBarHomeTabIndexLimit } +
                        fadeOut(animationSpec = tween(transitionDuration))
            }

            ProfileScreenDestination -> {
                slideOutHorizontally(animationSpec = tween(transitionDuration)) { bottomBarHomeTabIndexLimit } +
                        fadeOut(animationSpec = tween(transitionDuration))
            }

            else -> {
                // Other screens leave 500 px to the right with no fade.
                slideOutHorizontally(animationSpec = tween(transitionDuration)) { bottomBarHomeTabIndexLimit / 2 }
            }
        }
    }
}
