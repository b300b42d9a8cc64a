/*
 * One-argument callback that forwards each search String to the held K9.E_2 as a new
 * UpdateSearchQuery event.
 */
package unnamed;

import bb.centralclass.edu.slider.presentation.sliderList.SlideListEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SlideListSearchQueryHandler extends Lambda implements Function1 {
    public final K9.E_2 onEvent;

    public SlideListSearchQueryHandler(K9.E_2 navigationCallback) {
        super(1);
        this.onEvent = navigationCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null query throws before reaching onEvent, while an empty one passes through.
        Intrinsics.checkNotNullParameter(str, "it");
        this.onEvent.invoke(new SlideListEvent.UpdateSearchQuery(str));
        return Unit.INSTANCE;
    }
}
