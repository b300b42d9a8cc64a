/*
 * Coroutine body that sends one MarkAttendanceEvent.LoadData to the captured view model. The event
 * carries the class, section and subject names and the isPresent flag given at construction. The
 * body never suspends, so it finishes in the step where it starts.
 */
package unnamed;

import bb.centralclass.edu.attendance.presentation.markAttendance.MarkAttendanceEvent;
import bb.centralclass.edu.attendance.presentation.markAttendance.MarkAttendanceViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadDataSuspendLambda extends SuspendLambda implements Function2 {
    public final MarkAttendanceViewModel viewModel;
    public final String className;
    public final String sectionName;
    public final String subjectName;
    public final boolean isPresent;

    /**
     * The strings and flag are stored without null checks and go into the event unchanged.
     */
    public LoadDataSuspendLambda(MarkAttendanceViewModel markAttendanceViewModel, String str, String str2, String str3, boolean z, Continuation continuation) {
        super(2, continuation);
        this.viewModel = markAttendanceViewModel;
        this.className = str;
        this.sectionName = str2;
        this.subjectName = str3;
        this.isPresent = z;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadDataSuspendLambda(this.viewModel, this.className, this.sectionName, this.subjectName, this.isPresent, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but not otherwise used; only the continuation affects the new
        // instance.
        LoadDataSuspendLambda loadDataSuspendLambda = (LoadDataSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        // invokeSuspend is called directly and finishes in one pass, so Unit can be returned
        // without waiting for a resumption.
        loadDataSuspendLambda.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        // If the coroutine is resumed with a failure result, this rethrows it before any event is
        // sent.
        ResultKt.throwOnFailure(result);
        this.viewModel.onEvent(new MarkAttendanceEvent.LoadData(this.className, this.sectionName, this.subjectName, this.isPresent));
        return Unit.INSTANCE;
    }
}
