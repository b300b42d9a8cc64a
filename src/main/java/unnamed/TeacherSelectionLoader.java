package unnamed;

import bb.centralclass.edu.teacher.presentation.teacherSelection.TeacherSelectionArg;
import bb.centralclass.edu.teacher.presentation.teacherSelection.TeacherSelectionEvent;
import bb.centralclass.edu.teacher.presentation.teacherSelection.TeacherSelectionViewModel;

import kotlin.jvm.functions.Function2;

public final class TeacherSelectionLoader extends C9.j implements Function2 {
    public final TeacherSelectionViewModel teacherSelectionViewModel;
    public final TeacherSelectionArg teacherSelectionArg;

    public TeacherSelectionLoader(TeacherSelectionViewModel viewModel, TeacherSelectionArg arg, A9.d_2 continuation) {
        super(2, continuation);
        this.teacherSelectionViewModel = viewModel;
        this.teacherSelectionArg = arg;
    }

    @Override
    public final A9.d_2 create(Object obj, A9.d_2 continuation) {
        // Copies the captured view model and arg into a new instance bound to the given
        // continuation; the receiver argument is ignored.
        return new TeacherSelectionLoader(teacherSelectionViewModel, teacherSelectionArg, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TeacherSelectionLoader) create((cb.D_2) obj, (A9.d_2) obj2)).invokeSuspend(v9.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        v9.a_2.e(obj);
        // Dispatches LoadData and returns without suspending, so the block completes on its first
        // run.
        teacherSelectionViewModel.handleEvent(new TeacherSelectionEvent.LoadData(teacherSelectionArg));
        return v9.A_2.a;
    }
}
