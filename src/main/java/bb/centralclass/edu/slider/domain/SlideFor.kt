package bb.centralclass.edu.slider.domain

import kotlinx.serialization.Serializable

/**
 * The kind of user a slide is shown to; the server reads and sends it as the constant's name
 * (sliderFor).
 */
@Serializable
enum class SlideFor {
    Staff,
    Student,
    Parent,
}
