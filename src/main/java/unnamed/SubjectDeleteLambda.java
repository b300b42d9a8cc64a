/*
 * Turns a chosen subject into a delete event carrying that subject's id and sends it to the
 * captured onEvent.
 */
package unnamed;

import bb.centralclass.edu.subject.domain.model.Subject;
import bb.centralclass.edu.subject.presentation.subjectList.SubjectListEvent;

public final class SubjectDeleteLambda extends K9.n_2 implements J9.k_2 {

    public final K9.E_2 onEvent;

    public SubjectDeleteLambda(K9.E_2 onEvent) {
        super(1);
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object subjectArg) {
        // Any argument that is not a Subject throws ClassCastException here.
        Subject it = (Subject) subjectArg;
        K9.l_2.f(it, "it");
        // Only the id is carried, so later changes to the subject object do not affect the event.
        SubjectListEvent.Delete delete = new SubjectListEvent.Delete(it.id);
        this.onEvent.invoke(delete);
        return v9.A_2.a;
    }
}
