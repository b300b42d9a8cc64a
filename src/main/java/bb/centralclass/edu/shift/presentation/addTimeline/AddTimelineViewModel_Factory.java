/*
 * Builds an AddTimelineViewModel from three providers: the teacher repository, the timeline
 * repository and the toast service.
 */
package bb.centralclass.edu.shift.presentation.addTimeline;

import bb.centralclass.edu.core.utils.ToastService;
import bb.centralclass.edu.shift.data.repository.TimelineRepository;
import bb.centralclass.edu.teacher.data.repository.TeacherRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddTimelineViewModel_Factory implements Factory<AddTimelineViewModel> {
  private final Provider<TeacherRepository> teacherRepositoryProvider;
  private final Provider<TimelineRepository> timelineRepositoryProvider;
  private final Provider<ToastService> toastServiceProvider;

  public AddTimelineViewModel_Factory(Provider<TeacherRepository> teacherRepositoryProvider, Provider<TimelineRepository> timelineRepositoryProvider, Provider<ToastService> toastServiceProvider) {
    this.teacherRepositoryProvider = teacherRepositoryProvider;
    this.timelineRepositoryProvider = timelineRepositoryProvider;
    this.toastServiceProvider = toastServiceProvider;
  }

    @Override
    public final AddTimelineViewModel get() {
        // Arguments go by position, so the order here must match the view model's constructor.
        // Every call fetches all three dependencies and returns a new instance.
        return new AddTimelineViewModel(teacherRepositoryProvider.get(), timelineRepositoryProvider.get(), toastServiceProvider.get());
    }
}
