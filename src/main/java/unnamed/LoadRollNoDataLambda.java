/*
 * Coroutine body that sends EditStudentListRollNoEvent.LoadData, carrying the captured roll
 * number, to the captured view model. invoke builds a fresh copy through create and runs
 * invokeSuspend on it at once. The body has no suspension point, so it finishes in a single step.
 */
package unnamed;

import bb.centralclass.edu.classes.presentation.editStudentListRollNo.EditStudentListRollNoEvent;
import bb.centralclass.edu.classes.presentation.editStudentListRollNo.EditStudentListRollNoViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadRollNoDataLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String rollNo;
    public final EditStudentListRollNoViewModel viewModel;

    public LoadRollNoDataLambda(EditStudentListRollNoViewModel editStudentListRollNoViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = editStudentListRollNoViewModel;
        this.rollNo = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Each run gets its own instance, bound to the new continuation and carrying the same view
        // model and roll number.
        return new LoadRollNoDataLambda(this.viewModel, this.rollNo, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadRollNoDataLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the incoming result is a failure, before any event is sent.
        ResultKt.throwOnFailure(obj);
        this.viewModel.onEvent(new EditStudentListRollNoEvent.LoadData(this.rollNo));
        return Unit.INSTANCE;
    }
}
