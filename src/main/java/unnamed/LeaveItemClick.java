/*
 * Zero-argument click handler for a leave entry that passes the entry's id to the onClick
 * callback. The kind value picks a switch branch, but every branch, default included, makes the
 * same call and returns v9.A_2.a.
 */
package unnamed;

import bb.centralclass.edu.leave.presentation.model.LeaveUiModel;

public final class LeaveItemClick extends K9.n_2 implements J9.a_2 {
    public final int kind;
    public final J9.k_2 onClick;
    public final LeaveUiModel model;

    public LeaveItemClick(J9.k_2 onClick, LeaveUiModel model, int kind) {
        super(0);
        this.kind = kind;
        this.onClick = onClick;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Example: kind 2 and kind 7 both end in onClick.invoke(model.id); kind only
                // decides which case label is taken.
                this.onClick.invoke(this.model.id);
                return v9.A_2.a;
            case 1:
                this.onClick.invoke(this.model.id);
                return v9.A_2.a;
            case 2:
                this.onClick.invoke(this.model.id);
                return v9.A_2.a;
            case 3:
                this.onClick.invoke(this.model.id);
                return v9.A_2.a;
            default:
                this.onClick.invoke(this.model.id);
                return v9.A_2.a;
        }
    }
}
