/*
 * Zero-argument callback: each time it is invoked, it passes the AssignStudents event object to
 * the stored handler and then returns the Unit singleton.
 */
package unnamed;

import bb.centralclass.edu.classes.presentation.assignStudents.AssignStudentsEvent;

public final class AssignStudentsAction2 extends K9.n_2 implements J9.a_2 {
    public AssignStudentsAction2(EventHandler onEvent) {
        super(0);
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        onEvent.invoke(AssignStudentsEvent.AssignStudents.INSTANCE);
        return v9.A_2.a;
    }

    public final EventHandler onEvent;
}
