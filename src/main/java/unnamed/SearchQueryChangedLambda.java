/*
 * Forwards each new search text on the assign-students screen as an OnUpdateSearchQuery event. The
 * argument is cast to String, so any other type fails with a ClassCastException.
 */
package unnamed;

import bb.centralclass.edu.classes.presentation.assignStudents.AssignStudentsEvent;

public final class SearchQueryChangedLambda extends K9.n_2 implements J9.k_2 {
    public final ScreenEventDispatchLambda onEvent;

    public SearchQueryChangedLambda(ScreenEventDispatchLambda screenEventDispatchLambda) {
        super(1);
        this.onEvent = screenEventDispatchLambda;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        K9.l_2.f(str, "it");
        this.onEvent.invoke(new AssignStudentsEvent.OnUpdateSearchQuery(str));
        return v9.A_2.a;
    }
}
