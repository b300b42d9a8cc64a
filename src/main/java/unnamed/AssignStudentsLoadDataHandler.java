/*
 * Coroutine body, run with a CoroutineScope receiver, that asks the assign-students view model to
 * load data for one class id. create copies the two captured values into a fresh instance for each
 * continuation, invoke builds that instance and runs invokeSuspend once, and invokeSuspend
 * rethrows a failed resume result before sending a LoadData event carrying the class id.
 */
package unnamed;

import bb.centralclass.edu.classes.presentation.assignStudents.AssignStudentsEvent;
import bb.centralclass.edu.classes.presentation.assignStudents.AssignStudentsViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AssignStudentsLoadDataHandler extends SuspendLambda implements Function2 {
    public final AssignStudentsViewModel $viewModel;
    /**
     * Copied into each new instance by create and sent unchanged inside LoadData.
     */
    public final String $classId;

    public AssignStudentsLoadDataHandler(AssignStudentsViewModel assignStudentsViewModel, String str, Continuation continuation) {
        super(2, continuation);
        $viewModel = assignStudentsViewModel;
        $classId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AssignStudentsLoadDataHandler($viewModel, $classId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((AssignStudentsLoadDataHandler) create(
                (CoroutineScope) obj,
                (Continuation) obj2
        )).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        $viewModel.onEvent(new AssignStudentsEvent.LoadData($classId));
        return Unit.INSTANCE;
    }
}
