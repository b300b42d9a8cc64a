/*
 * Hides the profile screen's delete confirmation dialog by sending
 * SetShowDeleteConfirmationDialog(false) to the held ProfileViewModel's onEvent. It takes no
 * arguments and returns Unit, so repeated calls just resend the same event.
 */
package unnamed;

import bb.centralclass.edu.home.presentation.profile.ProfileEvent;
import bb.centralclass.edu.home.presentation.profile.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissDeleteDialogAction extends Lambda implements Function0 {
    public final ProfileViewModel viewModel;

    public DismissDeleteDialogAction(ProfileViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.onEvent(new ProfileEvent.SetShowDeleteConfirmationDialog(false));
        return Unit.INSTANCE;
    }
}
