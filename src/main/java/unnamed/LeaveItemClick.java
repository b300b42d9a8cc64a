package unnamed;

import bb.centralclass.edu.leave.presentation.model.LeaveUiModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Every kind does the same thing: it passes the model's id to onClick. Any kind value, including
 * ones above 3, reaches a branch, so none is rejected.
 */
public final class LeaveItemClick extends Lambda implements Function0 {
    public final int kind;
    public final Function1 onClick;
    public final LeaveUiModel model;

    public LeaveItemClick(Function1 onClick, LeaveUiModel model, int kind) {
        super(0);
        this.kind = kind;
        this.onClick = onClick;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onClick.invoke(this.model.getId());
                return Unit.INSTANCE;
            case 1:
                this.onClick.invoke(this.model.getId());
                return Unit.INSTANCE;
            case 2:
                this.onClick.invoke(this.model.getId());
                return Unit.INSTANCE;
            case 3:
                this.onClick.invoke(this.model.getId());
                return Unit.INSTANCE;
            default:
                this.onClick.invoke(this.model.getId());
                return Unit.INSTANCE;
        }
    }
}
