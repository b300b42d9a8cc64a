/*
 * Serializable body for creating a slide; only image and sliderFor lack defaults, so the other
 * fields may be omitted.
 */
package bb.centralclass.edu.slider.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CreateSlideRequestDto(
    val id: String? = null,
    val image: String,
    val title: String? = null,
    val link: String? = null,
    val sliderFor: String,
)
