package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import bb.centralclass.edu.visitorRecord.presentation.addVisitorRecord.AddVisitorRecordScreen
import C5.u0_2
import L4.m0_2
import d2.L_2

/**
 * AddVisitorRecordScreen Destination
 */
public object AddVisitorRecordScreenDestination : f8.a_2(), f8.m_2 {

    /**
     * Route name for AddVisitorRecordScreenDestination
     */
    public val routeName: String = "add_visitor_record_screen"

    /**
     * Route pattern for AddVisitorRecordScreenDestination
     */
    public val routePattern: String = routeName + "?vrId={vrId}"

    override val arguments: List<d2.e_2>
        get() = listOf(
            A4.a_2.G("vrId") {
                b(a8.a_2.h)
                // nullable with a null default
                a.h = true
                a()
            }
        )

    /**
     * "?vrId=" is always appended, even for null. Null has its own marked form, so the query value
     * is never left blank.
     */
    fun createRoute(vrId: String?): f8.g_2 {
        val builder = StringBuilder().append(routeName).append("?vrId=")
        // the placeholder itself, null and empty values are written with markers before encoding
        return m0_2.k(
            if (vrId == "{vrId}") "%02def%03" + u0_2.y(vrId)
            else if (vrId == null) "%02null%03"
            else if (vrId.isEmpty()) "%02%03"
            else u0_2.y(vrId),
            builder
        )
    }

    override val route: String = routePattern

    override val deepLinks: List<Nothing> = listOf()

    @Composable
    override fun e8.a_2.a() {
        // The lazy value must be an AddVisitorRecordScreenDestinationNavArgs, or this cast fails.
        val args = (a as Lazy<*>).value as AddVisitorRecordScreenDestinationNavArgs
        AddVisitorRecordScreen(
            args.vrId,
            null,
        )
    }

    /**
     * Unlike the required arguments of the other destinations, a null bundle or an absent key
     * gives vrId = null rather than throwing. This matches the nullable argument with a null
     * default.
     */
    override fun argsFrom(bundle: Bundle?): Any {
        return AddVisitorRecordScreenDestinationNavArgs(
            vrId = bundle?.let { L_2.e.a("vrId", it) as String? }
        )
    }

    override fun toString(): String {
        return "AddVisitorRecordScreenDestination"
    }

}
