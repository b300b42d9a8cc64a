/*
 * One-argument callback that takes a Student, checked non-null through K9.l_2.f, and sends it to
 * the stored EventHandler as an UpdateSelectedStudent event; a value that is not a Student fails
 * on the cast.
 */
package unnamed;

import bb.centralclass.edu.classes.presentation.editStudentListRollNo.EditStudentListRollNoEvent;
import bb.centralclass.edu.core.domain.model.Student;

public final class UpdateSelectedStudentAction extends K9.n_2 implements J9.k_2 {
    public final EventHandler $onEvent;

    public UpdateSelectedStudentAction(EventHandler eventHandler) {
        super(1);
        this.$onEvent = eventHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        Student student = (Student) obj;
        K9.l_2.f(student, "it");
        this.$onEvent.invoke(new EditStudentListRollNoEvent.UpdateSelectedStudent(student));
        return v9.A_2.a;
    }
}
