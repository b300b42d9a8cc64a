/*
 * Serializable detail of one slide, decoded from JSON whose id arrives under "_id"; sliderFor
 * decodes into the SlideFor type.
 */
package bb.centralclass.edu.slider.data.model

import bb.centralclass.edu.slider.domain.SlideFor
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SlideDetailDto(
    @SerialName("_id")
    val id: String,
    val image: String,
    val title: String?,
    val link: String?,
    val sliderFor: SlideFor,
)
