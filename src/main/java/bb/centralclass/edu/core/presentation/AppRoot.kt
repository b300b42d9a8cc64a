/*
 * Builds the app's top-level screen: a navigation host with a bottom bar that appears only on some
 * routes, a sheet that blocks the app on errors, login-based redirects and an app update dialog.
 * Three flows from MainActivityViewModel drive it: appErrorState feeds the error sheet, loginState
 * feeds ShowLoginWhenLoggedOut, and appUpdateState feeds the update dialog. The nav controller's
 * current destination decides whether the bottom bar shows and whether the user is on a route open
 * without login. Redirects are started during composition, not in effects, so they run again on
 * every recomposition of AppRoot.
 */
package bb.centralclass.edu.core.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import bb.centralclass.edu.NavGraphs
import bb.centralclass.edu.appUpdate.presentation.AppUpdateDialogContent
import bb.centralclass.edu.attendance.presentation.detail.AttendanceDetailViewModel
import bb.centralclass.edu.attendance.presentation.list.AttendanceListScreenViewModel
import bb.centralclass.edu.attendance.presentation.markAttendance.MarkAttendanceViewModel
import bb.centralclass.edu.core.presentation.components.dialog.base.CustomDialog
import bb.centralclass.edu.core.presentation.components.misc.CustomDivider
import bb.centralclass.edu.core.presentation.components.misc.CustomDividerSize
import bb.centralclass.edu.core.presentation.components.misc.ContainedButton
import bb.centralclass.edu.core.presentation.components.sheets.layout.BaseModalSheet
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.destinations.CreateInstituteScreenDestination
import bb.centralclass.edu.destinations.FindInstituteScreenDestination
import bb.centralclass.edu.destinations.LoginScreenDestination
import bb.centralclass.edu.destinations.OnboardingScreenDestination
import bb.centralclass.edu.destinations.PhoneOtpValidationScreenDestination
import bb.centralclass.edu.home.presentation.AppErrorState
import bb.centralclass.edu.home.presentation.BottomBarDestination
import bb.centralclass.edu.home.presentation.MainBottomNavigation
import bb.centralclass.edu.home.presentation.mainActivity.MainActivityViewModel
import bb.centralclass.edu.navigation.AppNavigationHandler
import bb.centralclass.edu.slider.presentation.sliderList.SlideListViewModel
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.navigation.dependency
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.utils.currentDestinationAsState
import com.ramcosta.composedestinations.utils.isRouteOnBackStack
import timber.log.Timber

@Composable
fun AppRoot(model: MainActivityViewModel) {
    // Error state is collected only while the lifecycle is at least started, whereas update state
    // below is collected for as long as this composable is in composition.
    val appErrorState by model.appErrorState.collectAsStateWithLifecycle()
    val appUpdateInfo by model.appUpdateState.collectAsState()
    // Saved across configuration changes and state restore; nothing here sets it back to false, so
    // once the user defers the update the dialog stays hidden for as long as this saved state
    // lasts.
    val updateLaterPressed = rememberSaveable { mutableStateOf(false) }
    val uriHandler = LocalUriHandler.current
    val startRoute = NavGraphs.rootNavGraph.startRoute
    val navController = rememberNavController()

    // Null until the host has a destination; contains then matches nothing, so the bottom bar is
    // hidden and the route counts as not allowed without login.
    val currentRoute by navController.currentDestinationAsState()

    // Destinations a logged-out user may stay on; any other destination makes
    // ShowLoginWhenLoggedOut redirect to onboarding.
    val allowedRoutes = listOf<DestinationSpec<*>>(
        LoginScreenDestination,
        PhoneOtpValidationScreenDestination,
        OnboardingScreenDestination,
        CreateInstituteScreenDestination,
        FindInstituteScreenDestination
    )

    val bottomNavScreens = BottomBarDestination.entries.map { it.route }

    // For example, on LoginScreenDestination this is true; on a bottom-bar tab it is false.
    val isOnAllowedRoute = allowedRoutes.contains(currentRoute)

    /**
     * Error modal (reactive to appErrorState)
     *  - shows only when showError == true
     */
    BaseModalSheet(
        isVisible = appErrorState.showError,
        onVisibleChange = { /* non-dismissible: no-op */ },
    ) {
        // The sheet's visibility callback does nothing, so the user can't swipe or tap it away; it
        // closes only when the view model sets showError back to false, for example after retry
        // succeeds.
        ErrorDialogContent(
            state = appErrorState,
            onPositive = { model.retry() }
        )
    }

    // Content is padded by the scaffold's insets, so screens are not drawn under the bottom bar
    // when it is shown.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        bottomBar = {
            if (bottomNavScreens.contains(currentRoute)) {
                Column {
                    CustomDivider(size = CustomDividerSize.HAIRLINE)
                    MainBottomNavigation(navController, navController)
                }
            }
        }
    ) { paddingValues ->
        DestinationsNavHost(
            navGraph = NavGraphs.rootNavGraph,
            modifier = Modifier.padding(paddingValues),
            startRoute = startRoute,
            navController = navController,
            dependenciesContainerBuilder = {
                // View models scoped to the attendance graph's back stack entry
                if (destination in NavGraphs.attendanceNavGraph.destinations) {
                    // Keyed on the child entry, so the lookup is redone when the entry changes.
                    // The graph's own entry is on the back stack whenever one of its destinations
                    // is, and getBackStackEntry would throw if it were not.
                    val parentEntry = remember(navBackStackEntry) {
                        navController.getBackStackEntry(NavGraphs.attendanceNavGraph.route)
                    }
                    // Using the graph entry as the owner makes all attendance screens share the
                    // same three view model instances for as long as the graph is on the back
                    // stack. Each destination in the graph gets all three, even if it uses only
                    // one.
                    dependency(hiltViewModel<AttendanceListScreenViewModel>(parentEntry))
                    dependency(hiltViewModel<AttendanceDetailViewModel>(parentEntry))
                    dependency(hiltViewModel<MarkAttendanceViewModel>(parentEntry))
                }
                // View models scoped to the slide graph's back stack entry
                if (destination in NavGraphs.slideNavGraph.destinations) {
                    val parentEntry = remember(navBackStackEntry) {
                        navController.getBackStackEntry(NavGraphs.slideNavGraph.route)
                    }
                    // Same scoping: every slide screen shares one SlideListViewModel owned by the
                    // slide graph's entry.
                    dependency(hiltViewModel<SlideListViewModel>(parentEntry))
                }
            }
        )
    }

    // Called after the host is composed and receives the freshly computed route flag on each
    // recomposition.
    ShowLoginWhenLoggedOut(
        model = model,
        navController = navController,
        allowedRoutesWithoutLogin = isOnAllowedRoute
    )

    AppNavigationHandler(navController)

    // ------- App update dialog -------

    val showAppUpdateDialog = appUpdateInfo.isUpdateRequired && !updateLaterPressed.value
    // When false, back press and outside taps are turned off, so the dialog can't be dismissed
    // that way.
    val isDismissAllowed = appUpdateInfo.dismissAllowed

    CustomDialog(
        onDismissRequest = {
            if (appUpdateInfo.dismissAllowed) {
                updateLaterPressed.value = true
            }
        },
        visible = showAppUpdateDialog,
        properties = DialogProperties(
            dismissOnBackPress = isDismissAllowed,
            dismissOnClickOutside = isDismissAllowed,
            usePlatformDefaultWidth = false
        ),
        contentAlignment = Alignment.BottomCenter
    ) {
        AppUpdateDialogContent(
            appUpdateInfo = appUpdateInfo,
            onUpdate = {
                appUpdateInfo.redirectUrl?.let {
                    // With a null redirectUrl, tapping update does nothing and the dialog stays
                    // open.
                    uriHandler.openUri(it)
                }
            },
            onPressDismiss = {
                updateLaterPressed.value = true
            }
        )
    }
}

// Not skippable (strong skipping would skip it with the same arguments): each recomposition of AppRoot, as the
// route changes, checks the login again.
@NonSkippableComposable
@Composable
fun ShowLoginWhenLoggedOut(
    model: MainActivityViewModel,
    navController: NavHostController,
    allowedRoutesWithoutLogin: Boolean
) {
    val loginState = model.loginState.collectAsState().value

    // Example: a logged-out user on a bottom-bar tab is sent to onboarding. The back-stack check
    // stops this from firing again on each recomposition once onboarding has been pushed.
    if (!loginState && !allowedRoutesWithoutLogin) {
        if (!navController.isRouteOnBackStack(OnboardingScreenDestination)) {
            try {
                navController.navigate(OnboardingScreenDestination.route) {
                    launchSingleTop = true
                }
            } catch (e: Exception) {
                // Any navigation failure is logged and swallowed so composition carries on, and
                // the next recomposition tries again.
                Timber.e(e)
            }
        }
    }

    // A user who is logged in but still on a login or onboarding route is sent to the root graph,
    // which replaces the whole back stack, so back can't return to login. This also repeats on
    // recomposition until the route changes.
    if (loginState && allowedRoutesWithoutLogin) {
        navController.navigate(NavGraphs.rootNavGraph.route) {
            // Popping up to and including the root graph clears the whole back stack before the
            // root graph is pushed again.
            popUpTo(NavGraphs.rootNavGraph.route) { inclusive = true }
            launchSingleTop = true
        }
    }
}


/** Simple, theme-aware error content for the modal */
@Composable
fun ErrorDialogContent(
    state: AppErrorState,
    onPositive: () -> Unit
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(
            text = state.title,
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.colorScheme.onBackground
        )
        Text(
            text = state.message,
            style = MaterialTheme.typography.bodySmall.copy(color = CustomTheme.customColors.placeholderColor.value)
        )

        // While a retry is running, a spinner replaces the button, so retry can't be pressed again
        // until the view model clears retrying.
        if (state.retrying) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                horizontalArrangement = Arrangement.Center
            ) {
                CircularProgressIndicator()
            }
        } else {
            // The button only calls onPositive; AppRoot wires that to model.retry().
            ContainedButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = onPositive,
                text = state.buttonText,
            )
        }
    }
}
