/*
 * Serializable institute list response: institute entries, each with its own list of type entries,
 * plus a total taken from the payload; ids bind to the "_id" key.
 */
package bb.centralclass.edu.auth.data.model.institute

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InstituteListResponse(
    val institute: List<InstituteDto>,
    val total: Int
) {
    @Serializable
    data class InstituteDto(
        val address: String,
        val createdAt: String,
        val email: String,
        @SerialName("_id") val id: String,
        val instituteType: List<InstituteTypeDto>,
        val name: String,
        val phone: String,
        val slug: String,
        val link: String,
        val updatedAt: String
    )

    /**
     * The JSON key "class" is a Kotlin keyword, so it binds to classX; a missing description
     * decodes as empty.
     */
    @Serializable
    data class InstituteTypeDto(
        @SerialName("class") val classX: String,
        val createdAt: String,
        @SerialName("_id") val id: String,
        val name: String,
        val description: String = "",
        val updatedAt: String
    )
}
