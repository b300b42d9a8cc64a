package unnamed;

import bb.centralclass.edu.notice.presentation.components.addNotice.AddNoticeEvent;
import bb.centralclass.edu.notice.presentation.components.addNotice.AddNoticeViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Zero-argument callback that sends AddNoticeEvent.Consumed to the held view model each time it is
 * invoked.
 */
public final class AddNoticeConsumedAction extends Lambda implements Function0 {
    public final AddNoticeViewModel viewModel;

    public AddNoticeConsumedAction(AddNoticeViewModel addNoticeViewModel) {
        super(0);
        this.viewModel = addNoticeViewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.onEvent(AddNoticeEvent.Consumed.INSTANCE);
        return Unit.INSTANCE;
    }
}
