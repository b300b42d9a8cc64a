/*
 * Holds a class name and its section names; a missing id decodes as null.
 */
package bb.centralclass.edu.classes.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CreateClassDto(
    val id: String? = null,
    val name: String,
    val sections: List<String>
)
