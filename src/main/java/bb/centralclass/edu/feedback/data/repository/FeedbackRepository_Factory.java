package bb.centralclass.edu.feedback.data.repository;

import u9.a_2;

/**
 * Binding for FeedbackRepository, reached through get(); it holds no state.
 */
public final class FeedbackRepository_Factory implements a_2 {
    @Override
    public final Object get() {
        throw null;
    }
}
