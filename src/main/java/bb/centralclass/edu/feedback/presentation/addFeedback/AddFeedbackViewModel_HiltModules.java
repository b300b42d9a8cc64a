/*
 * Holds an abstract BindsModule and a final KeyModule. Their private constructors, like the outer
 * class's, prevent instances from being made elsewhere.
 */
package bb.centralclass.edu.feedback.presentation.addFeedback;

public final class AddFeedbackViewModel_HiltModules {
    private AddFeedbackViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }
    }

    public static final class KeyModule {
        private KeyModule() {
        }
    }
}
