/*
 * Constructs an AddFeedbackViewModel from a FeedbackRepository and a ToastService, each pulled
 * from its Provider field when get runs. Both providers are set once at construction, and each get
 * returns a fresh view model.
 */
package bb.centralclass.edu.feedback.presentation.addFeedback;

import bb.centralclass.edu.core.utils.ToastService;
import bb.centralclass.edu.feedback.data.repository.FeedbackRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddFeedbackViewModel_Factory implements Factory<AddFeedbackViewModel> {
  private final Provider<FeedbackRepository> feedbackRepositoryProvider;
  private final Provider<ToastService> toastServiceProvider;

  public AddFeedbackViewModel_Factory(Provider<FeedbackRepository> feedbackRepositoryProvider, Provider<ToastService> toastServiceProvider) {
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.toastServiceProvider = toastServiceProvider;
  }

    @Override
    public final AddFeedbackViewModel get() {
        // The repository is fetched before the toast service, matching the order of the view model
        // constructor's parameters.
        return new AddFeedbackViewModel(feedbackRepositoryProvider.get(), toastServiceProvider.get());
    }
}
