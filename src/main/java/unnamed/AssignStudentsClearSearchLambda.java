/*
 * Clears the assign-students search by sending OnUpdateSearchQuery with an empty string through
 * the screen's event dispatcher. It takes no arguments and returns v9.A_2.a.
 */
package unnamed;

import bb.centralclass.edu.classes.presentation.assignStudents.AssignStudentsEvent;

public final class AssignStudentsClearSearchLambda extends K9.n_2 implements J9.a_2 {
    public final ScreenEventDispatchLambda onEvent;

    public AssignStudentsClearSearchLambda(ScreenEventDispatchLambda screenEventDispatchLambda) {
        super(0);
        this.onEvent = screenEventDispatchLambda;
    }

    @Override
    public final Object invoke() {
        this.onEvent.invoke(new AssignStudentsEvent.OnUpdateSearchQuery(""));
        return v9.A_2.a;
    }
}
