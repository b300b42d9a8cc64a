/*
 * Holds one institute's identity, contact details, types and optional icon, with every field
 * defaulted so that an empty Institute() can be built.
 */
package bb.centralclass.edu.core.domain.model

data class Institute(
    val id: String = "",
    val name: String = "",
    val uid: String = "",
    val email: String = "",
    val phone: String = "",
    val types: List<InstituteType> = emptyList(),
    val url: String = "",
    val icon: String? = null
) {
    companion object {
        /**
         * The two sample institutes leave id at its empty default, so the samples cannot be told
         * apart by id.
         */
        val SAMPLE_INSTITUTES = listOf(
            Institute(
                name = "Alex Example",
                uid = "libris",
                email = "alex.example@example.com",
                phone = "(555) 010-0101",
                types = emptyList(),
                url = "https://www.google.com/#q=appetere",
            ),
            Institute(
                name = "Sam Example",
                uid = "mi",
                email = "sam.example@example.com",
                phone = "(555) 010-0102",
                types = emptyList(),
                url = "http://www.bing.com/search?q=eripuit",
            ),
        )
    }
}
