package unnamed;

import androidx.compose.material3.IconButtonKt;
import android.content.Context;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;

import androidx.compose.material3.IconButtonKt;
import bb.centralclass.edu.leave.presentation.detail.LeaveDetailState;

import androidx.compose.material3.IconButtonKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.IconButtonKt;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material3.IconButtonKt;
import kotlin.Unit;

public final class LeaveDetailDialog extends Lambda implements Function2 {
    public final LeaveDetailState $state;
    public final Context $context;

    /**
     * Takes the context first but assigns the state first; the argument order differs from the
     * field order.
     */
    public LeaveDetailDialog(Context ctx, LeaveDetailState ldes) {
        super(2);
        this.$state = ldes;
        this.$context = ctx;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Composer composer2;
        if ((((Number) obj2).intValue() & 11) == 2 && (composer2 = (Composer) composer).getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            LeaveDetailState ldes = this.$state;
            LeaveDetailState.Father father = ldes.leaveDetail.father;
            String str = null;
            // The action appears only when a father exists and has a phone; a null father counts
            // as no phone. leaveDetail itself must be non-null.
            if (father != null) {
                str = father.phone;
            }
            if (str != null) {
                IconButtonKt.IconButton(
                        new LeaveDetailOpenAttachmentAction(this.$context, ldes),
                        null,
                        false,
                        null,
                        null,
                        ComposableSingletons2.lambdaD,
                        composer,
                        196608,
                        30
                );
            }
        }
        return Unit.INSTANCE;
    }
}
