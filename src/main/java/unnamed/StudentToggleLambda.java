/*
 * A no-argument toggle for a single row. The Student is captured when this is built, and each
 * invoke sends OnToggleSelection for that same student through the dispatcher.
 */
package unnamed;

import bb.centralclass.edu.classes.presentation.assignStudents.AssignStudentsEvent;
import bb.centralclass.edu.core.domain.model.Student;

public final class StudentToggleLambda extends K9.n_2 implements J9.a_2 {
    public final ScreenEventDispatchLambda $onEvent;
    public final Student $student;

    public StudentToggleLambda(ScreenEventDispatchLambda screenEventDispatchLambda, Student student) {
        super(0);
        this.$onEvent = screenEventDispatchLambda;
        this.$student = student;
    }

    @Override
    public final Object invoke() {
        this.$onEvent.invoke(new AssignStudentsEvent.OnToggleSelection(this.$student));
        return v9.A_2.a;
    }
}
