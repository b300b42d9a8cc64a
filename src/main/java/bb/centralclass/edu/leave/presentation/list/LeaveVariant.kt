package bb.centralclass.edu.leave.presentation.list

/**
 * Which leave list the profile sees: unnamed.StaffsDestination (own leaves only),
 * unnamed.AdminTabsState or unnamed.ClassTeacherTabsState (tabs).
 */
abstract class LeaveVariant
