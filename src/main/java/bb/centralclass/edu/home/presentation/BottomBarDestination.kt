/*
 * Each constant ties a no-argument destination to its label string and four drawable resources.
 * Because direction is a DirectionDestinationSpec, a tab can be navigated to without building
 * arguments.
 */
package bb.centralclass.edu.home.presentation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import bb.centralclass.edu.R
import bb.centralclass.edu.destinations.HomeScreenDestination
import bb.centralclass.edu.destinations.ProfileScreenDestination
import bb.centralclass.edu.destinations.TimetableDetailScreenDestination
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

/**
 * The tabs of the bottom bar, in the order they show: each opens its destination, with its label and an icon
 * for each theme and selection state.
 */
enum class BottomBarDestination(
    val direction: DirectionDestinationSpec,
    @StringRes val label: Int,
    @DrawableRes val lightIcon: Int,
    @DrawableRes val lightSelectedIcon: Int,
    @DrawableRes val darkIcon: Int,
    @DrawableRes val darkSelectedIcon: Int,
) {
    /**
     * The light and dark fields point at the same drawables, so a tab's icon changes only with
     * selection, not with theme.
     */
    Home(HomeScreenDestination, R.string.bottom_bar_home, R.drawable.tab_home, R.drawable.tab_home_selected, R.drawable.tab_home, R.drawable.tab_home_selected),
    Timetable(TimetableDetailScreenDestination, R.string.bottom_bar_timetable, R.drawable.tab_timetable, R.drawable.tab_timetable_selected, R.drawable.tab_timetable, R.drawable.tab_timetable_selected),
    Profile(ProfileScreenDestination, R.string.bottom_bar_profile, R.drawable.tab_profile, R.drawable.tab_profile_selected, R.drawable.tab_profile, R.drawable.tab_profile_selected);

    /**
     * Exposes the same object as direction, typed as DestinationSpec<*>, so it can be compared
     * with any destination spec.
     */
    val route: DestinationSpec<*> get() = direction
}
