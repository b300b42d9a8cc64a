/*
 * Takes a Student and sends OnToggleSelection for it through the assign-students dispatcher, so
 * one instance serves every row. By contrast, StudentToggleLambda fixes the student when it is
 * built.
 */
package unnamed;

import bb.centralclass.edu.classes.presentation.assignStudents.AssignStudentsEvent;
import bb.centralclass.edu.core.domain.model.Student;

public final class StudentSelectionToggleLambda extends K9.n_2 implements J9.k_2 {
    public final ScreenEventDispatchLambda onEvent;

    public StudentSelectionToggleLambda(ScreenEventDispatchLambda screenEventDispatchLambda) {
        super(1);
        this.onEvent = screenEventDispatchLambda;
    }

    @Override
    public final Object invoke(Object obj) {
        Student student = (Student) obj;
        K9.l_2.f(student, "it");
        this.onEvent.invoke(new AssignStudentsEvent.OnToggleSelection(student));
        return v9.A_2.a;
    }
}
