/*
 * Coroutine body that sends a LoadData event carrying the stored TeacherSelectionArg to the
 * TeacherSelectionViewModel. create makes a fresh copy bound to a new continuation, and invoke
 * builds that copy and runs invokeSuspend right away. invokeSuspend passes the resume value to
 * ResultKt.throwOnFailure, which rethrows a failure before the event is sent. There is no
 * suspension point, so each run that gets past that check sends one event and returns Unit.
 */
package unnamed;

import bb.centralclass.edu.teacher.presentation.teacherSelection.TeacherSelectionArg;
import bb.centralclass.edu.teacher.presentation.teacherSelection.TeacherSelectionEvent;
import bb.centralclass.edu.teacher.presentation.teacherSelection.TeacherSelectionViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TeacherSelectionLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TeacherSelectionViewModel teacherSelectionViewModel;
    public final TeacherSelectionArg teacherSelectionArg;

    public TeacherSelectionLoader(TeacherSelectionViewModel viewModel, TeacherSelectionArg arg, Continuation continuation) {
        super(2, continuation);
        this.teacherSelectionViewModel = viewModel;
        this.teacherSelectionArg = arg;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TeacherSelectionLoader(teacherSelectionViewModel, teacherSelectionArg, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, because create ignores it and keeps the stored view
        // model and argument.
        return ((TeacherSelectionLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        teacherSelectionViewModel.handleEvent(new TeacherSelectionEvent.LoadData(teacherSelectionArg));
        return Unit.INSTANCE;
    }
}
