/*
 * Serializable slide list entry decoded from JSON, with the id taken from "_id"; toSlides turns
 * lists of these into Slide objects.
 */
package bb.centralclass.edu.slider.data.model

import bb.centralclass.edu.slider.domain.SlideFor
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SlideListItemDto(
    @SerialName("_id")
    val id: String,
    val image: String,
    val title: String?,
    val link: String?,
    val sliderFor: SlideFor,
)
