/*
 * Sends ProfileEvent.Logout to the held view model first and then
 * SetShowDeleteConfirmationDialog(false), so on each call both events reach onEvent in that order.
 * It returns Unit.
 */
package unnamed;

import bb.centralclass.edu.home.presentation.profile.ProfileEvent;
import bb.centralclass.edu.home.presentation.profile.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LogoutAction extends Lambda implements Function0 {
    public final ProfileViewModel viewModel;

    public LogoutAction(ProfileViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.onEvent(ProfileEvent.Logout.INSTANCE);
        this.viewModel.onEvent(new ProfileEvent.SetShowDeleteConfirmationDialog(false));
        return Unit.INSTANCE;
    }
}
