/*
 * A suspend block that asks the add-leave view model to load an existing leave when a leave id is
 * present. create copies the captured id and view model into a new instance bound to the given
 * continuation. invoke goes through create before running invokeSuspend.
 */
package unnamed;

import bb.centralclass.edu.leave.presentation.add.AddLeaveEvent;
import bb.centralclass.edu.leave.presentation.add.AddLeaveViewModel;

import kotlin.jvm.functions.Function2;

public final class LoadLeaveEffect extends C9.j implements Function2 {
    public final String $leaveId;
    public final AddLeaveViewModel $viewModel;

    public LoadLeaveEffect(String str, AddLeaveViewModel addLeaveViewModel, A9.d_2 continuation) {
        super(2, continuation);
        this.$leaveId = str;
        this.$viewModel = addLeaveViewModel;
    }

    @Override
    public final A9.d_2 create(Object obj, A9.d_2 continuation) {
        return new LoadLeaveEffect(this.$leaveId, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadLeaveEffect) create((cb.D_2) obj, (A9.d_2) obj2)).invokeSuspend(v9.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        v9.a_2.e(obj);
        String str = this.$leaveId;
        // A null id sends no event, so the view model receives nothing from this block.
        if (str != null) {
            this.$viewModel.onEvent(new AddLeaveEvent.LoadLeave(str));
        }
        return v9.A_2.a;
    }
}
