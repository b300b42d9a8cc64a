/*
 * One-argument callback: it casts its argument to String, passes it to K9.l_2.f labelled "it",
 * wraps it in AddNoticeEvent.OnTitleChange and forwards that event to the stored
 * ScreenEventDispatchLambda.
 */
package unnamed;

import bb.centralclass.edu.notice.presentation.components.addNotice.AddNoticeEvent;

public final class TitleChangeHandler extends K9.n_2 implements J9.k_2 {
    public final ScreenEventDispatchLambda onEvent;

    public TitleChangeHandler(final ScreenEventDispatchLambda onEvent) {
        super(1);
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(final Object o) {
        String title = (String) o;
        K9.l_2.f(title, "it");
        final AddNoticeEvent.OnTitleChange onTitleChange = new AddNoticeEvent.OnTitleChange(title);
        this.onEvent.invoke(onTitleChange);
        return v9.A_2.a;
    }
}
