/*
 * Turns each new description string into an OnDescriptionChange event and hands it to the
 * dispatcher given at construction.
 */
package unnamed;

import bb.centralclass.edu.notice.presentation.components.addNotice.AddNoticeEvent;

public final class AddNoticeDescriptionChange extends K9.n_2 implements J9.k_2 {
    public final ScreenEventDispatchLambda onDescriptionChange;

    public AddNoticeDescriptionChange(ScreenEventDispatchLambda onDescriptionChange) {
        super(1);
        this.onDescriptionChange = onDescriptionChange;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        // The string is cast and passed to K9.l_2.f under the name "it" before any event is
        // created.
        K9.l_2.f(it, "it");
        AddNoticeEvent.OnDescriptionChange event = new AddNoticeEvent.OnDescriptionChange(it);
        this.onDescriptionChange.invoke(event);
        return v9.A_2.a;
    }
}
