/*
 * Composable slot that shows a call action button with the themed icon, but only when the leave
 * detail has a mother whose phone is non-null. Clicking it runs DialMotherAction with the same
 * state and context.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;

import bb.centralclass.edu.leave.presentation.detail.LeaveDetailState;

import app.sheet.ActionButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MotherContactLambda extends Lambda implements Function2 {
    public final Context context;
    public final LeaveDetailState state;

    public MotherContactLambda(Context context, LeaveDetailState leaveDetailState) {
        super(2);
        this.state = leaveDetailState;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        if ((changed & 11) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        LeaveDetailState leaveDetailState = this.state;
        LeaveDetailState.Mother mother = leaveDetailState.leaveDetail.mother;
        // Both a null mother and a null phone hide the button, which is also the precondition
        // DialMotherAction depends on.
        if ((mother != null ? mother.phone : null) != null) {
            // The icon comes from the shared themedIconLambda instead of a new lambda on each
            // composition.
            ActionButton.render(new DialMotherAction(this.context, leaveDetailState), null, false, null, null, ComposableSingletons2.themedIconLambda, composer, 196608, 30);
        }
        return Unit.INSTANCE;
    }
}
