package unnamed;

import bb.centralclass.edu.student.presentation.list.StudentListEvent;
import bb.centralclass.edu.student.presentation.list.StudentListViewModel;

/**
 * Takes no argument and always sends ShowImportProgress with 0 to the student list view model.
 */
public final class ShowStudentImportProgressLambda extends K9.n_2 implements J9.a_2 {
    public final StudentListViewModel viewModel;

    public ShowStudentImportProgressLambda(StudentListViewModel studentListViewModel) {
        super(0);
        this.viewModel = studentListViewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.onEvent(new StudentListEvent.ShowImportProgress(0));
        return v9.A_2.a;
    }
}
