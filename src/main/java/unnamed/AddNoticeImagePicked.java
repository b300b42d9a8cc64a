package unnamed;

import bb.centralclass.edu.core.presentation.components.imagePicker.core.ImagePickerResult;
import bb.centralclass.edu.core.utils.ExtensionsKt;
import bb.centralclass.edu.notice.presentation.components.addNotice.AddNoticeEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AddNoticeImagePicked extends Lambda implements Function1 {
    public final ScreenEventDispatchLambda onAttachmentChange;

    public AddNoticeImagePicked(ScreenEventDispatchLambda onAttachmentChange) {
        super(1);
        this.onAttachmentChange = onAttachmentChange;
    }

    @Override
    public final Object invoke(Object obj) {
        ImagePickerResult it = (ImagePickerResult) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Only a Success result changes the attachment. Other results dispatch nothing, so the
        // current attachment stays. The Success uri goes through uriToStringOrNull first.
        if (it instanceof ImagePickerResult.Success) {
            AddNoticeEvent.OnAttachmentChange event = new AddNoticeEvent.OnAttachmentChange(ExtensionsKt.toStringOrNull(((ImagePickerResult.Success) it).getUri()));
            this.onAttachmentChange.invoke(event);
        }
        return Unit.INSTANCE;
    }
}
