/*
 * Zero-argument callback that passes the singleton SlideListEvent.LoadData to the held K9.E_2 each
 * time it runs, returning Unit.
 */
package unnamed;

import bb.centralclass.edu.slider.presentation.sliderList.SlideListEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SlideListLoadDataAction extends Lambda implements Function0 {
    /**
     * Set once in the constructor and receives every LoadData dispatch.
     */
    public final K9.E_2 onEvent;

    public SlideListLoadDataAction(K9.E_2 navigationCallback) {
        super(0);
        this.onEvent = navigationCallback;
    }

    @Override
    public final Object invoke() {
        this.onEvent.invoke(SlideListEvent.LoadData.INSTANCE);
        return Unit.INSTANCE;
    }
}
