package unnamed;

import bb.centralclass.edu.leave.presentation.add.AddLeaveEvent;
import bb.centralclass.edu.leave.presentation.add.AddLeaveViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that asks the add-leave view model to load the leave with $leaveId. create builds
 * a fresh instance for every run.
 */
public final class LoadLeaveEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $leaveId;
    public final AddLeaveViewModel $viewModel;

    public LoadLeaveEffect(String str, AddLeaveViewModel addLeaveViewModel, Continuation continuation) {
        super(2, continuation);
        this.$leaveId = str;
        this.$viewModel = addLeaveViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadLeaveEffect(this.$leaveId, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadLeaveEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String str = this.$leaveId;
        // When the id is null no event is sent, so a missing id never reaches LoadLeave.
        if (str != null) {
            this.$viewModel.onEvent(new AddLeaveEvent.LoadLeave(str));
        }
        return Unit.INSTANCE;
    }
}
