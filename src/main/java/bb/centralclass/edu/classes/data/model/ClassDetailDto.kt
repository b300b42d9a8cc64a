/*
 * Class detail response whose JSON keys "_id", "class" and "section" differ from the Kotlin
 * property names.
 */
package bb.centralclass.edu.classes.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ClassDetailDto(
    @SerialName("_id")
    val id: String,
    @SerialName("class")
    val name: String,
    @SerialName("section")
    val sections: List<SectionDto>
)
