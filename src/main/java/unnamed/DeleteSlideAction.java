package unnamed;

import bb.centralclass.edu.slider.domain.Slide;
import bb.centralclass.edu.slider.presentation.sliderList.SlideListEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DeleteSlideAction extends Lambda implements Function1 {
    public DeleteSlideAction(Function1 onEvent) {
        super(1);
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object value) {
        Slide slide = (Slide) value;
        Intrinsics.checkNotNullParameter(slide, "it");
        // Only the slide's id is carried, so the event does not keep the Slide object.
        SlideListEvent.DeleteSlide event = new SlideListEvent.DeleteSlide(slide.getId());
        onEvent.invoke(event);
        return Unit.INSTANCE;
    }

    public final Function1 onEvent;
}
