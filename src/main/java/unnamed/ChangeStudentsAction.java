/*
 * Adapts a one-argument callback that receives a list into a ChangeStudents event sent to the
 * stored EventHandler; the list must be non-null, checked through K9.l_2.f before it is wrapped.
 */
package unnamed;

import bb.centralclass.edu.classes.presentation.editStudentListRollNo.EditStudentListRollNoEvent;

import java.util.List;

public final class ChangeStudentsAction extends K9.n_2 implements J9.k_2 {
    public final EventHandler $onEvent;

    public ChangeStudentsAction(EventHandler eventHandler) {
        super(1);
        this.$onEvent = eventHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        K9.l_2.f(list, "it");
        this.$onEvent.invoke(new EditStudentListRollNoEvent.ChangeStudents(list));
        return v9.A_2.a;
    }
}
