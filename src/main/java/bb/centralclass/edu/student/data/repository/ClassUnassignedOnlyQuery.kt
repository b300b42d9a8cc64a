/*
 * Rewrites a request URL: any existing path segments are replaced by the single segment student,
 * then a classUnAssignedOnly query parameter is appended holding the flag as true or false.
 */
package bb.centralclass.edu.student.data.repository

import io.ktor.http.URLBuilder
import io.ktor.http.encodeURLPathPart

internal class ClassUnassignedOnlyQuery(
    private val unassignedOnly: Boolean,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(
        url: URLBuilder,
        builder: URLBuilder,
    ) {
        // Replace the path segments with the encoded "student" segment
        val segments = ArrayList<String>(1)
        segments.add("student".encodeURLPathPart())
        url.encodedPathSegments = segments
        url.parameters.append("classUnAssignedOnly", unassignedOnly.toString())
    }
}
