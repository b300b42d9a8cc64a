/*
 * Gathers the root, attendance and slide navigation graphs under one singleton, so callers reach
 * each graph through NavGraphs.
 */
package bb.centralclass.edu

import bb.centralclass.edu.navgraphs.AttendanceNavGraph
import bb.centralclass.edu.navgraphs.RootNavGraph
import bb.centralclass.edu.navgraphs.SlideNavGraph

object NavGraphs {

    val rootNavGraph = RootNavGraph

    val attendanceNavGraph = AttendanceNavGraph

    val slideNavGraph = SlideNavGraph
}
