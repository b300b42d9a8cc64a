/*
 * Declares the top-level navigation graph, routed as "root", which opens on the home screen. The
 * destinations getter lists the screens reached directly from this graph, and destinationsByRoute
 * turns that list into a lookup by route. nestedNavGraphs adds the attendance and slide graphs,
 * whose screens sit in their own lists rather than here. It sets fading animations as the default
 * transitions, takes no arguments and declares no deep links, so both argsFrom overloads do
 * nothing.
 */
package bb.centralclass.edu.navgraphs

import android.os.Bundle
import androidx.annotation.Keep
import androidx.lifecycle.SavedStateHandle
import bb.centralclass.edu.destinations.AddClassFeeScreenDestination
import bb.centralclass.edu.destinations.AddClassPeriodScreenDestination
import bb.centralclass.edu.destinations.AddClassScreenDestination
import bb.centralclass.edu.destinations.AddComplainScreenDestination
import bb.centralclass.edu.destinations.AddDoubtScreenDestination
import bb.centralclass.edu.destinations.AddFeedbackScreenDestination
import bb.centralclass.edu.destinations.AddHolidayScreenDestination
import bb.centralclass.edu.destinations.AddLeaveScreenDestination
import bb.centralclass.edu.destinations.AddNoticeScreenDestination
import bb.centralclass.edu.destinations.AddPermissionGroupScreenDestination
import bb.centralclass.edu.destinations.AddPtmScreenDestination
import bb.centralclass.edu.destinations.AddRoleScreenDestination
import bb.centralclass.edu.destinations.AddShiftScreenDestination
import bb.centralclass.edu.destinations.AddStudentScreenDestination
import bb.centralclass.edu.destinations.AddSubjectScreenDestination
import bb.centralclass.edu.destinations.AddTeacherScreenDestination
import bb.centralclass.edu.destinations.AddTimelineScreenDestination
import bb.centralclass.edu.destinations.AddTimetableScreenDestination
import bb.centralclass.edu.destinations.AddVisitorRecordScreenDestination
import bb.centralclass.edu.destinations.AlbumDetailScreenDestination
import bb.centralclass.edu.destinations.AlbumListScreenDestination
import bb.centralclass.edu.destinations.AssignStudentsScreenDestination
import bb.centralclass.edu.destinations.ClassDetailScreenDestination
import bb.centralclass.edu.destinations.ClassesListScreenDestination
import bb.centralclass.edu.destinations.ComplainDetailScreenDestination
import bb.centralclass.edu.destinations.ComplainListScreenDestination
import bb.centralclass.edu.destinations.CouponListScreenDestination
import bb.centralclass.edu.destinations.CreateInstituteScreenDestination
import bb.centralclass.edu.destinations.DoubtDetailScreenDestination
import bb.centralclass.edu.destinations.DoubtListScreenDestination
import bb.centralclass.edu.destinations.EditStudentListRollNoScreenDestination
import bb.centralclass.edu.destinations.FeeCollectionScreenDestination
import bb.centralclass.edu.destinations.FeeListScreenDestination
import bb.centralclass.edu.destinations.FindInstituteScreenDestination
import bb.centralclass.edu.destinations.FrontOfficeScreenDestination
import bb.centralclass.edu.destinations.GenerateCertificateScreenDestination
import bb.centralclass.edu.destinations.HolidayListScreenDestination
import bb.centralclass.edu.destinations.HomeScreenDestination
import bb.centralclass.edu.destinations.InventoryAssetScreenScreenDestination
import bb.centralclass.edu.destinations.InviteInstituteScreenDestination
import bb.centralclass.edu.destinations.LeaveDetailScreenDestination
import bb.centralclass.edu.destinations.LeaveListScreenDestination
import bb.centralclass.edu.destinations.LoginScreenDestination
import bb.centralclass.edu.destinations.MailSmsScreenScreenDestination
import bb.centralclass.edu.destinations.NoticeListScreenDestination
import bb.centralclass.edu.destinations.NotificationListScreenDestination
import bb.centralclass.edu.destinations.OnboardingScreenDestination
import bb.centralclass.edu.destinations.PermissionGroupListScreenDestination
import bb.centralclass.edu.destinations.PhoneOtpValidationScreenDestination
import bb.centralclass.edu.destinations.PlanListScreenDestination
import bb.centralclass.edu.destinations.ProfileScreenDestination
import bb.centralclass.edu.destinations.PtmDetailScreenDestination
import bb.centralclass.edu.destinations.PtmListScreenDestination
import bb.centralclass.edu.destinations.RoleListScreenDestination
import bb.centralclass.edu.destinations.SectionDetailScreenDestination
import bb.centralclass.edu.destinations.SelectWeekendScreenDestination
import bb.centralclass.edu.destinations.ShiftDetailScreenDestination
import bb.centralclass.edu.destinations.ShiftListScreenDestination
import bb.centralclass.edu.destinations.StudentDetailScreenDestination
import bb.centralclass.edu.destinations.StudentListScreenDestination
import bb.centralclass.edu.destinations.SubjectListScreenDestination
import bb.centralclass.edu.destinations.TeacherDetailScreenDestination
import bb.centralclass.edu.destinations.TeacherListScreenDestination
import bb.centralclass.edu.destinations.TeacherSelectionScreenDestination
import bb.centralclass.edu.destinations.TestingScreenDestination
import bb.centralclass.edu.destinations.TimelineScreenDestination
import bb.centralclass.edu.destinations.TimetableDetailScreenDestination
import bb.centralclass.edu.destinations.VisitorRecordDetailScreenDestination
import bb.centralclass.edu.destinations.VisitorRecordListScreenDestination

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.animations.defaults.RootNavGraphDefaultAnimations
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route

/**
 * Keep stops code shrinking from removing or renaming this object, which the navigation library
 * reads through the NavGraphSpec interface.
 */
@Keep
object RootNavGraph : NavGraphSpec {
    /**
     * The start screen is set apart from list order: HomeScreenDestination sits mid-list in
     * destinations, yet it is the screen this graph opens on.
     */
    override val startRoute: Route = HomeScreenDestination

    /**
     * This is a getter, so a new list is built on every read rather than stored. A screen added to
     * this graph has to be added here, along with its import, or destinationsByRoute will not
     * contain it. Screens of the attendance and slide graphs belong in those graphs' lists, not
     * this one.
     */
    val destinations: List<DestinationSpec<*>>
        get() = listOf(
            InviteInstituteScreenDestination,
            CreateInstituteScreenDestination,
            FindInstituteScreenDestination,
            LoginScreenDestination,
            OnboardingScreenDestination,
            PhoneOtpValidationScreenDestination,
            AddHolidayScreenDestination,
            HolidayListScreenDestination,
            GenerateCertificateScreenDestination,
            AssignStudentsScreenDestination,
            ClassDetailScreenDestination,
            EditStudentListRollNoScreenDestination,
            ClassesListScreenDestination,
            SectionDetailScreenDestination,
            AddClassScreenDestination,
            AddComplainScreenDestination,
            ComplainDetailScreenDestination,
            ComplainListScreenDestination,
            TestingScreenDestination,
            AddDoubtScreenDestination,
            DoubtDetailScreenDestination,
            DoubtListScreenDestination,
            AddClassFeeScreenDestination,
            FeeCollectionScreenDestination,
            FeeListScreenDestination,
            AddFeedbackScreenDestination,
            AlbumDetailScreenDestination,
            AlbumListScreenDestination,
            FrontOfficeScreenDestination,
            HomeScreenDestination,
            NotificationListScreenDestination,
            ProfileScreenDestination,
            InventoryAssetScreenScreenDestination,
            AddLeaveScreenDestination,
            LeaveDetailScreenDestination,
            LeaveListScreenDestination,
            MailSmsScreenScreenDestination,
            AddNoticeScreenDestination,
            NoticeListScreenDestination,
            CouponListScreenDestination,
            PlanListScreenDestination,
            AddPtmScreenDestination,
            PtmDetailScreenDestination,
            PtmListScreenDestination,
            AddPermissionGroupScreenDestination,
            AddRoleScreenDestination,
            PermissionGroupListScreenDestination,
            RoleListScreenDestination,
            AddShiftScreenDestination,
            AddTimelineScreenDestination,
            ShiftDetailScreenDestination,
            ShiftListScreenDestination,
            AddStudentScreenDestination,
            StudentDetailScreenDestination,
            StudentListScreenDestination,
            AddSubjectScreenDestination,
            SubjectListScreenDestination,
            AddTeacherScreenDestination,
            TeacherDetailScreenDestination,
            TeacherListScreenDestination,
            TeacherSelectionScreenDestination,
            TimelineScreenDestination,
            AddClassPeriodScreenDestination,
            AddTimetableScreenDestination,
            TimetableDetailScreenDestination,
            AddVisitorRecordScreenDestination,
            VisitorRecordListScreenDestination,
            VisitorRecordDetailScreenDestination,
            SelectWeekendScreenDestination,
        )

    /**
     * The map is rebuilt on each read from destinations, keyed by route string. Routes must
     * differ: associateBy keeps the last entry for a repeated key. If two screens shared route
     * "x", the map would hold only the one listed later, and the earlier screen would drop out of
     * the lookup silently.
     */
    override val destinationsByRoute: Map<String, DestinationSpec<*>>
        get() = destinations.associateBy { it.route }

    /**
     * Only the two nested graph objects go here. Each has its own route ("attendance", "slide")
     * and its own start screen, and its destinations appear in that graph's destinationsByRoute,
     * not in this one.
     */
    override val nestedNavGraphs: List<NavGraphSpec>
        get() = listOf(AttendanceNavGraph, SlideNavGraph)

    /**
     * This is a stored value, unlike the list getters. The nested graphs set theirs to null, so
     * this fading default is the only one any graph here declares.
     */
    val defaultTransitions: RootNavGraphDefaultAnimations = RootNavGraphDefaultAnimations.ACCOMPANIST_FADING

    /**
     * The root graph's own route name, distinct from the nested graphs' "attendance" and "slide".
     */
    override val route: String = "root"

    /**
     * Empty, matching the no-op argsFrom overloads below: there is nothing to read from a Bundle
     * or a SavedStateHandle.
     */
    val arguments: List<NamedNavArgument>
        get() = emptyList()

    /**
     * The graph declares no deep links of its own.
     */
    val deepLinks: List<NavDeepLink>
        get() = emptyList()

    // This graph takes no arguments
    fun argsFrom(bundle: Bundle?) {}

    /**
     * Overload for callers holding a SavedStateHandle. Like the Bundle form, it reads nothing and
     * returns Unit.
     */
    fun argsFrom(savedStateHandle: SavedStateHandle) {}

    /**
     * Returns a fixed name in place of the default class-and-hash string, so logs and debug output
     * show the graph by name.
     */
    override fun toString() = "RootNavGraph"
}
