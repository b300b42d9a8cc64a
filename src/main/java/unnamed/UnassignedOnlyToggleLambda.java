/*
 * Wraps a Boolean from the unassigned-only filter in UpdateClassUnAssignedOnly and sends it
 * through the assign-students dispatcher. A null or non-Boolean argument fails on the cast or
 * unboxing.
 */
package unnamed;

import bb.centralclass.edu.classes.presentation.assignStudents.AssignStudentsEvent;

public final class UnassignedOnlyToggleLambda extends K9.n_2 implements J9.k_2 {
    public final ScreenEventDispatchLambda onEvent;

    public UnassignedOnlyToggleLambda(ScreenEventDispatchLambda screenEventDispatchLambda) {
        super(1);
        this.onEvent = screenEventDispatchLambda;
    }

    @Override
    public final Object invoke(Object obj) {
        this.onEvent.invoke(new AssignStudentsEvent.UpdateClassUnAssignedOnly(((Boolean) obj).booleanValue()));
        return v9.A_2.a;
    }
}
