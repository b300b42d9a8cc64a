package bb.centralclass.edu.student.data.repository

import e9.E_2
import e9.b_2

internal class ClassUnassignedOnlyQuery(
    private val unassignedOnly: Boolean,
) : (E_2, E_2) -> Unit {
    override fun invoke(
        url: E_2,
        builder: E_2,
    ) {
        // Replace the path segments with the encoded "student" segment
        val segments = ArrayList<String>(1)
        // Single-element list replaces every prior segment.
        segments.add(b_2.g("student", false))
        url.h = segments
        // Value is always "true" or "false" from Boolean.toString().
        url.j_2.n("classUnAssignedOnly", unassignedOnly.toString())
    }
}
