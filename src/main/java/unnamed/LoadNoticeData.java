/*
 * Sends AddNoticeEvent.LoadData with noticeId to viewModel when the block runs; a null noticeId
 * sends nothing.
 */
package unnamed;

import bb.centralclass.edu.notice.presentation.components.addNotice.AddNoticeEvent;
import bb.centralclass.edu.notice.presentation.components.addNotice.AddNoticeViewModel;

import kotlin.jvm.functions.Function2;

public final class LoadNoticeData extends C9.j implements Function2 {
    public final String noticeId;
    public final AddNoticeViewModel viewModel;

    public LoadNoticeData(String noticeId, AddNoticeViewModel viewModel, A9.d_2 continuation) {
        super(2, continuation);
        this.noticeId = noticeId;
        this.viewModel = viewModel;
    }

    @Override
    public final A9.d_2 create(Object obj, A9.d_2 continuation) {
        return new LoadNoticeData(this.noticeId, this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a new instance through create and runs its invokeSuspend at once,
        // returning v9.A_2.a whatever that call returns. A non-null obj that is not a cb.D_2 makes
        // the cast throw.
        LoadNoticeData loadNoticeData = (LoadNoticeData) create((cb.D_2) obj, (A9.d_2) obj2);
        v9.A_2 unit = v9.A_2.a;
        loadNoticeData.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        v9.a_2.e(obj);
        String noticeId = this.noticeId;
        if (noticeId != null) {
            this.viewModel.onEvent(new AddNoticeEvent.LoadData(noticeId));
        }
        return v9.A_2.a;
    }
}
