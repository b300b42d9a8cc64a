/*
 * String helpers in a companion object: upper-casing the first character, and joining names as a
 * list with an ampersand before the last.
 */
package bb.centralclass.edu.core.utils

class StringUtil {
    companion object {
        fun capitalizeFirst(text: String?): String? {
            // Null or empty input returns "" rather than null.
            if (text.isNullOrEmpty()) {
                return ""
            }
            return text.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
        }

        fun joinWithAmpersand(names: List<String>): String {
            // Three or more names join with commas and a final ampersand: [A, B, C] gives "A, B &
            // C".
            return when (names.size) {
                0 -> ""
                1 -> names[0]
                2 -> names[0] + " & " + names[1]
                else -> names.dropLast(1).joinToString(", ") + " & " + names.last()
            }
        }
    }
}
