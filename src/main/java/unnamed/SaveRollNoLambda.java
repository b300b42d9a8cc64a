/*
 * A no-argument callback that sends the shared EditStudentListRollNoEvent.Save instance to the
 * dispatcher. EditRollNoContentLambda keeps one as the Save button's action.
 */
package unnamed;

import bb.centralclass.edu.classes.presentation.editStudentListRollNo.EditStudentListRollNoEvent;

public final class SaveRollNoLambda extends K9.n_2 implements J9.a_2 {
    public final ScreenEventDispatchLambda handler;

    public SaveRollNoLambda(ScreenEventDispatchLambda screenEventDispatchLambda) {
        super(0);

        this.handler = screenEventDispatchLambda;
    }

    @Override
    public final Object invoke() {
        this.handler.invoke(EditStudentListRollNoEvent.Save.instance);
        return v9.A_2.a;
    }
}
