package unnamed;

import bb.centralclass.edu.leave.presentation.detail.LeaveDetailEvent;
import bb.centralclass.edu.leave.presentation.detail.LeaveDetailViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadLeaveDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public LoadLeaveDataCoroutine(LeaveDetailViewModel viewModel, String leaveId, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.leaveId = leaveId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadLeaveDataCoroutine(viewModel, leaveId, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The body never suspends, so invoke can run it directly and return unit.
        LoadLeaveDataCoroutine coroutine = (LoadLeaveDataCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        LeaveDetailEvent.LoadData data = new LeaveDetailEvent.LoadData(leaveId);
        viewModel.onEvent(data);
        return Unit.INSTANCE;
    }

    public final LeaveDetailViewModel viewModel;
    public final String leaveId;
}
