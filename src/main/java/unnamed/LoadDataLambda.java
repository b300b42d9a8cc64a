package unnamed;

import bb.centralclass.edu.student.presentation.list.StudentListEvent;

/**
 * Asks for the student list again by sending the LoadData singleton.
 */
public final class LoadDataLambda extends K9.n_2 implements J9.a_2 {
    public final K9.E_2 onEvent;

    public LoadDataLambda(K9.E_2 eventHandler) {
        super(0);
        this.onEvent = eventHandler;
    }

    @Override
    public final Object invoke() {
        this.onEvent.invoke(StudentListEvent.LoadData.INSTANCE);
        return v9.A_2.a;
    }
}
