/*
 * Adapts a one-argument String callback to teacher selection: each id received is wrapped in
 * TeacherSelectionEvent.ToggleSelectionById and passed to onEvent.
 */
package unnamed;

import bb.centralclass.edu.teacher.presentation.teacherSelection.TeacherSelectionEvent;

public final class ToggleTeacherSelectionByIdLambda extends K9.n_2 implements J9.k_2 {
    public final K9.E_2 onEvent;

    public ToggleTeacherSelectionByIdLambda(K9.E_2 onEvent) {
        super(1);
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument fails this cast with ClassCastException.
        String it = (String) obj;
        K9.l_2.f(it, "it");
        this.onEvent.invoke(new TeacherSelectionEvent.ToggleSelectionById(it));
        return v9.A_2.a;
    }
}
