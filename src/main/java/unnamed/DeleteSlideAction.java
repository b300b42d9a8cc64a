/*
 * Single-argument slide-list callback: it casts its argument to Slide and rejects null through the
 * intrinsic check. It then sends a DeleteSlide event carrying only the slide's id to the stored
 * handler and returns Unit.
 */
package unnamed;

import bb.centralclass.edu.slider.domain.Slide;
import bb.centralclass.edu.slider.presentation.sliderList.SlideListEvent;

public final class DeleteSlideAction extends K9.n_2 implements J9.k_2 {
    public DeleteSlideAction(K9.E_2 onEvent) {
        super(1);
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object value) {
        Slide slide = (Slide) value;
        K9.Intrinsics.f(slide, "it");
        SlideListEvent.DeleteSlide event = new SlideListEvent.DeleteSlide(slide.id);
        onEvent.invoke(event);
        return v9.A_2.a;
    }

    public final K9.E_2 onEvent;
}
