/*
 * Handles an image-picker result for the add-notice form: only a Success result becomes an
 * OnAttachmentChange event, whose value is the picked uri converted by
 * ExtensionsKt.uriToStringOrNull, and that event goes to the onAttachmentChange dispatcher.
 */
package unnamed;

import bb.centralclass.edu.core.presentation.components.imagePicker.core.ImagePickerResult;
import bb.centralclass.edu.core.utils.ExtensionsKt;
import bb.centralclass.edu.notice.presentation.components.addNotice.AddNoticeEvent;

public final class AddNoticeImagePicked extends K9.n_2 implements J9.k_2 {
    public final ScreenEventDispatchLambda onAttachmentChange;

    public AddNoticeImagePicked(ScreenEventDispatchLambda onAttachmentChange) {
        super(1);
        this.onAttachmentChange = onAttachmentChange;
    }

    @Override
    public final Object invoke(Object obj) {
        ImagePickerResult it = (ImagePickerResult) obj;
        K9.l_2.f(it, "it");
        // Any other result type falls through and nothing is dispatched.
        if (it instanceof ImagePickerResult.Success) {
            AddNoticeEvent.OnAttachmentChange event = new AddNoticeEvent.OnAttachmentChange(ExtensionsKt.uriToStringOrNull(((ImagePickerResult.Success) it).uri));
            this.onAttachmentChange.invoke(event);
        }
        return v9.A_2.a;
    }
}
