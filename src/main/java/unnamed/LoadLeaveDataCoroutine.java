/*
 * Coroutine body that asks the leave detail view model to load the data for one leave id. create
 * copies the captured view model and id into a fresh instance for each start, and invokeSuspend
 * sends a single LoadData event.
 */
package unnamed;

import bb.centralclass.edu.leave.presentation.detail.LeaveDetailEvent;
import bb.centralclass.edu.leave.presentation.detail.LeaveDetailViewModel;

import kotlin.jvm.functions.Function2;

public final class LoadLeaveDataCoroutine extends C9.j implements Function2 {
    public LoadLeaveDataCoroutine(LeaveDetailViewModel viewModel, String leaveId, A9.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.leaveId = leaveId;
    }

    @Override
    public final A9.Continuation create(Object value, A9.Continuation completion) {
        return new LoadLeaveDataCoroutine(viewModel, leaveId, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The body contains no suspending call, so invoke runs it to completion on the fresh
        // instance and returns Unit directly, never a suspension marker.
        LoadLeaveDataCoroutine coroutine = (LoadLeaveDataCoroutine) create((cb.CoroutineScope) scope, (A9.Continuation) continuation);
        v9.A_2 unit = v9.A_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        v9.a_2.e(result);
        LeaveDetailEvent.LoadData data = new LeaveDetailEvent.LoadData(leaveId);
        viewModel.onEvent(data);
        return v9.A_2.a;
    }

    public final LeaveDetailViewModel viewModel;
    public final String leaveId;
}
