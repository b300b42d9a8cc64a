/*
 * Turns a switch's boolean into an EditStudentListRollNoEvent.ChangeAutoSortByName event and
 * forwards it to the screen's dispatcher. EditRollNoContentLambda slot 0 keeps one as the
 * CustomSwitch callback.
 */
package unnamed;

import bb.centralclass.edu.classes.presentation.editStudentListRollNo.EditStudentListRollNoEvent;

public final class AutoSortToggleLambda extends K9.n_2 implements J9.k_2 {
    public final ScreenEventDispatchLambda handler;

    public AutoSortToggleLambda(ScreenEventDispatchLambda screenEventDispatchLambda) {
        super(1);

        this.handler = screenEventDispatchLambda;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws NullPointerException if obj is null.
        boolean z = (Boolean) obj;
        EditStudentListRollNoEvent.ChangeAutoSortByName changeAutoSortByName = new EditStudentListRollNoEvent.ChangeAutoSortByName(z);
        this.handler.invoke(changeAutoSortByName);
        return v9.A_2.a;
    }
}
