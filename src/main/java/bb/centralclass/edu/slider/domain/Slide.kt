/*
 * Holds one slide: its id, image, optional title and link, and SlideFor value.
 */
package bb.centralclass.edu.slider.domain

data class Slide(
   val id: String,
   val image: String,
   val title: String?,
   val link: String?,
   val slideFor: SlideFor,
)
