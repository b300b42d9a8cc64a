/*
 * Returns the fully qualified name of AddFeedbackViewModel as a constant String from get. That
 * string serves as a key naming the view model, and the class keeps no fields.
 */
package bb.centralclass.edu.feedback.presentation.addFeedback;

import dagger.internal.Factory;

public final class AddFeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    public static final class InstanceHolder {
        static {
            new AddFeedbackViewModel_HiltModules_KeyModule_ProvideFactory();
        }

        private InstanceHolder() {
        }
    }

    @Override
    public final String get() {
        return "bb.centralclass.edu.feedback.presentation.addFeedback.AddFeedbackViewModel";
    }
}
