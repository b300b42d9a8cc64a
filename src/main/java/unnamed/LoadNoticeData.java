package unnamed;

import bb.centralclass.edu.notice.presentation.components.addNotice.AddNoticeEvent;
import bb.centralclass.edu.notice.presentation.components.addNotice.AddNoticeViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that sends one LoadData event for noticeId to the view model per run.
 */
public final class LoadNoticeData extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String noticeId;
    public final AddNoticeViewModel viewModel;

    public LoadNoticeData(String noticeId, AddNoticeViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.noticeId = noticeId;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance carrying the same noticeId and view model.
        return new LoadNoticeData(this.noticeId, this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        LoadNoticeData loadNoticeData = (LoadNoticeData) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped, and unit is returned.
        loadNoticeData.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String noticeId = this.noticeId;
        // A null noticeId sends no event.
        if (noticeId != null) {
            this.viewModel.onEvent(new AddNoticeEvent.LoadData(noticeId));
        }
        return Unit.INSTANCE;
    }
}
