/*
 * Converts decoded slide list entries into domain Slide objects, one per entry and in the same
 * order.
 */
package bb.centralclass.edu.slider.data.model

import bb.centralclass.edu.slider.domain.Slide

/**
 * Presizes the ArrayList to the input size; the DTO's sliderFor fills the Slide's slideFor.
 */
internal fun List<SlideListItemDto>.toSlides(): ArrayList<Slide> = mapTo(ArrayList(size)) { dto ->
    Slide(
        id = dto.id,
        image = dto.image,
        title = dto.title,
        link = dto.link,
        slideFor = dto.sliderFor
    )
}
