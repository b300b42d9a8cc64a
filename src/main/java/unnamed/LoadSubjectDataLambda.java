/*
 * Coroutine body that sends AddSubjectEvent.LoadData to the captured AddSubjectViewModel when a
 * subject id was captured. When the id is null, no event is sent. invoke copies the captured
 * values into a fresh instance through create and runs its body immediately.
 */
package unnamed;

import bb.centralclass.edu.subject.presentation.addSubject.AddSubjectEvent;
import bb.centralclass.edu.subject.presentation.addSubject.AddSubjectViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadSubjectDataLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String subjectId;
    public final AddSubjectViewModel viewModel;

    /**
     * The constructor takes the continuation first, then the view model, then the id; create
     * passes them in that same order.
     */
    public LoadSubjectDataLambda(Continuation continuation, AddSubjectViewModel addSubjectViewModel, String str) {
        super(2, continuation);
        this.subjectId = str;
        this.viewModel = addSubjectViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        String str = this.subjectId;
        return new LoadSubjectDataLambda(continuation, this.viewModel, str);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadSubjectDataLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String str = this.subjectId;
        // When the id is null, the view model receives no event and Unit is still returned.
        if (str != null) {
            this.viewModel.onEvent(new AddSubjectEvent.LoadData(str));
        }
        return Unit.INSTANCE;
    }
}
