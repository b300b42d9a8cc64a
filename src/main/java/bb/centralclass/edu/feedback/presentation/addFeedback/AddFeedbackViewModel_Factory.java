package bb.centralclass.edu.feedback.presentation.addFeedback;

import u9.a_2;

/**
 * Binding for AddFeedbackViewModel, reached through get(); it holds no state.
 */
public final class AddFeedbackViewModel_Factory implements a_2 {
    @Override
    public final Object get() {
        throw null;
    }
}
