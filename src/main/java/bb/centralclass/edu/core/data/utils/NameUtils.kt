/*
 * Joins up to three optional name parts with single spaces, skipping nulls and trimming the
 * result.
 */
package bb.centralclass.edu.core.data.utils

object NameUtils {

    fun joinNames(
        first: String?,
        second: String? = null,
        third: String? = null
    ): String {
        val fullNameBuilder = StringBuilder()
        first?.let { fullNameBuilder.append(it) }
        // Only this part is also skipped when blank, so joinNames("Ann", " ") gives "Ann".
        second?.takeIf { it.isNotBlank() }?.let { fullNameBuilder.append(" $it") }
        third?.let { fullNameBuilder.append(" $it") }
        return fullNameBuilder.toString().trim()
    }
}
