/*
 * Zero-argument callback that sends AddNoticeEvent.Consumed to its AddNoticeViewModel and returns
 * v9.A_2.a, so each call reports one consumed result.
 */
package unnamed;

import bb.centralclass.edu.notice.presentation.components.addNotice.AddNoticeEvent;
import bb.centralclass.edu.notice.presentation.components.addNotice.AddNoticeViewModel;

public final class AddNoticeConsumedAction extends K9.n_2 implements J9.a_2 {
    public final AddNoticeViewModel viewModel;

    public AddNoticeConsumedAction(AddNoticeViewModel addNoticeViewModel) {
        super(0);
        this.viewModel = addNoticeViewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.onEvent(AddNoticeEvent.Consumed.INSTANCE);
        return v9.A_2.a;
    }
}
