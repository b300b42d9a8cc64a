/*
 * Empty KeyModule and BindsModule for InviteInstituteViewModel, nested in a holder; every
 * constructor is private.
 */
package bb.centralclass.edu.auth.domain.inviteInstitute;

public final class InviteInstituteViewModel_HiltModules {
    private InviteInstituteViewModel_HiltModules() {
    }

    public static final class KeyModule {
        private KeyModule() {
        }
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }
    }
}
