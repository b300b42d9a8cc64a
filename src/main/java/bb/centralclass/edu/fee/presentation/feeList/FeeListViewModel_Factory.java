package bb.centralclass.edu.fee.presentation.feeList;

import u9.a_2;

/**
 * Binding for FeeListViewModel, reached through get(); it holds no state.
 */
public final class FeeListViewModel_Factory implements a_2 {
    @Override
    public final Object get() {
        throw null;
    }
}
