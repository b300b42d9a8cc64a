/*
 * Zero-argument callback that sends an UpdateSearchQuery carrying an empty string to the held
 * K9.E_2.
 */
package unnamed;

import bb.centralclass.edu.slider.presentation.sliderList.SlideListEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SlideListClearSearchAction extends Lambda implements Function0 {
    public final K9.E_2 onEvent;

    public SlideListClearSearchAction(K9.E_2 navigationCallback) {
        super(0);
        this.onEvent = navigationCallback;
    }

    @Override
    public final Object invoke() {
        // A new event object is built on every call.
        this.onEvent.invoke(new SlideListEvent.UpdateSearchQuery(""));
        return Unit.INSTANCE;
    }
}
