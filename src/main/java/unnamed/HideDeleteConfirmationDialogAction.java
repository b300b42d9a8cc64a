/*
 * One-argument callback that ignores the Boolean it is given and always sends
 * SetShowDeleteConfirmationDialog(false) to the view model; a null argument fails on unboxing
 * before the event is sent.
 */
package unnamed;

import bb.centralclass.edu.home.presentation.profile.ProfileEvent;
import bb.centralclass.edu.home.presentation.profile.ProfileViewModel;

public final class HideDeleteConfirmationDialogAction extends K9.n_2 implements J9.k_2 {
    public final ProfileViewModel $viewModel;

    public HideDeleteConfirmationDialogAction(ProfileViewModel profileViewModel) {
        super(1);
        this.$viewModel = profileViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        this.$viewModel.onEvent(new ProfileEvent.SetShowDeleteConfirmationDialog(false));
        return v9.A_2.a;
    }
}
