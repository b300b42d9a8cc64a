/*
 * Holds a StudentListViewModel and, each time it is invoked, routes one event into that model's
 * onEvent and returns Unit. This lets it be passed wherever a Function0 callback is expected.
 */
package unnamed;

import bb.centralclass.edu.student.presentation.list.StudentListEvent;
import bb.centralclass.edu.student.presentation.list.StudentListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Takes no argument and always sends ShowImportProgress(false) to the student list view model.
 */
public final class ShowStudentImportProgressLambda extends Lambda implements Function0 {
    public final StudentListViewModel viewModel;

    public ShowStudentImportProgressLambda(StudentListViewModel studentListViewModel) {
        super(0);
        this.viewModel = studentListViewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.onEvent(new StudentListEvent.ShowImportProgress(false));
        return Unit.INSTANCE;
    }
}
