/*
 * Wires the app's object graph: one SingletonCImpl holds a memoized provider for each shared
 * service, from the HTTP client and local storage to every area's repositories and use cases, and
 * turns them into a string-keyed table of view model factories. Control passes down a chain of
 * components: singleton, activity-retained, activity, then view model. Each builder hands the same
 * SingletonCImpl down and discards the activity, saved-state handle or lifecycle it is given. The
 * activity level publishes the key set, and the view model level publishes the factory map. Both
 * are rebuilt from viewModels() on every call, so they list the same entries in the same order.
 */
package bb.centralclass.edu;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import bb.centralclass.edu.appUpdate.data.AppUpdateRepository_Factory;
import bb.centralclass.edu.core.data.api.SchoolApi_Factory;
import bb.centralclass.edu.core.data.di.NetworkModule_ProvideCoroutineFactory;
import bb.centralclass.edu.core.data.di.NetworkModule_ProvideHttpClientEngineFactory;
import bb.centralclass.edu.core.data.di.NetworkModule_ProvideHttpClientFactory;
import bb.centralclass.edu.core.data.localData.LocalStorage_Factory;
import bb.centralclass.edu.core.data.repository.AcademyVideoRepository_Factory;
import bb.centralclass.edu.core.data.repository.LoginStateRepository_Factory;
import bb.centralclass.edu.core.data.repository.OnboardingRepository_Factory;
import bb.centralclass.edu.core.data.repository.StateRepository_Factory;
import bb.centralclass.edu.core.utils.ImageDownloader_Factory;
import bb.centralclass.edu.core.utils.ToastService_Factory;
import bb.centralclass.edu.home.data.repository.AppErrorStateRepository_Factory;
import bb.centralclass.edu.home.data.repository.ProfileRepository_Factory;
import bb.centralclass.edu.home.data.usecase.LoadAppDataUseCase_Factory;
import bb.centralclass.edu.home.data.usecase.LoadUserDataUseCaseImpl_Factory;
import bb.centralclass.edu.home.data.usecase.RetryLoadAppDataUseCase_Factory;
import bb.centralclass.edu.home.presentation.mainActivity.MainActivityViewModel_Factory;
import bb.centralclass.edu.home.presentation.mainActivity.MainActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import bb.centralclass.edu.shift.data.repository.TimelineRepository_Factory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The application's Dagger component, written by hand in the shape Hilt's processor gives it (this build runs no
 * annotation processing): the singletons, each built once through its *_Factory, and the view models that
 * HiltViewModelFactory makes for viewModels() and hiltViewModel(), keyed by their KeyModule strings.
 */
public final class DaggerAdminApplication_HiltComponents_SingletonC {
  /**
   * Private and not called anywhere in this class, so the outer class cannot be instantiated; it
   * only groups the component implementations nested below.
   */
  private DaggerAdminApplication_HiltComponents_SingletonC() {
  }

  /**
   * Has no setter and no build method, so it cannot produce a component. SingletonCImpl is made
   * through its own constructor, which takes the ApplicationContextModule directly.
   */
  public static final class Builder {
    /**
     * The int argument is neither stored nor read; the body is empty.
     */
    Builder(int unused) {
    }
  }

  /**
   * Root of the graph. Each field is one provider per singleton type, and viewModels() feeds them
   * to the view model factories. Every lower component keeps a reference to this same instance, so
   * a repository reached from any screen is the one created by the providers here.
   */
  static final class SingletonCImpl extends AdminApplication_HiltComponents.SingletonC {
    /**
     * Assigned in the constructor, which Java runs only after all the field initializers below.
     * This works because applicationProvider reads the field inside its get(), not while the
     * providers are being wired. A get() that reaches the Application before the constructor body
     * finishes would pass null to the module's factory method.
     */
    private ApplicationContextModule applicationContextModule;

    // Each singleton once, in dependency order.
    final Provider<Application> applicationProvider = () -> ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.applicationContextModule);
    /**
     * DoubleCheck.provider memoizes: the first get() runs the wrapped factory, and every later
     * get() returns that same object. The coroutine scope is therefore one shared instance, and
     * here only the HTTP client factory receives it.
     */
    final Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider = DoubleCheck.provider(new NetworkModule_ProvideCoroutineFactory());
    /**
     * Memoized like the scope and passed only to the HTTP client factory, so the app's one client
     * runs on one engine.
     */
    final Provider<io.ktor.client.engine.HttpClientEngine> httpClientEngineProvider = DoubleCheck.provider(new NetworkModule_ProvideHttpClientEngineFactory());
    /**
     * The first memoized singleton built on the Application, and so the first that depends on
     * applicationContextModule having been set before its get() runs.
     */
    final Provider<bb.centralclass.edu.core.data.localData.LocalStorage> localStorageProvider = DoubleCheck.provider(new LocalStorage_Factory(applicationProvider));
    /**
     * Built on local storage. The HTTP client, both user-data and logout use cases,
     * MainActivityViewModel, OTP validation, institute creation and the profile view model all
     * take this provider.
     */
    final Provider<bb.centralclass.edu.core.data.repository.LoginStateRepository> loginStateRepositoryProvider = DoubleCheck.provider(new LoginStateRepository_Factory(localStorageProvider));
    /**
     * The HTTP client takes four providers, and all are declared above it. Java rejects a field
     * initializer that reads a later field by its simple name, so moving this line above any of
     * its inputs stops compilation. Handing over providers rather than instances keeps everything
     * lazy: no storage, engine or scope exists until some get() asks for the client.
     */
    final Provider<io.ktor.client.HttpClient> httpClientProvider = DoubleCheck.provider(new NetworkModule_ProvideHttpClientFactory(localStorageProvider, httpClientEngineProvider, loginStateRepositoryProvider, coroutineScopeProvider));
    /**
     * Built from the Application and passed to many of the view models below. Being memoized,
     * every screen receives the same ToastService object.
     */
    final Provider<bb.centralclass.edu.core.utils.ToastService> toastServiceProvider = DoubleCheck.provider(new ToastService_Factory(applicationProvider));
    /**
     * Takes no dependencies, and only the transfer certificate use case receives it.
     */
    final Provider<bb.centralclass.edu.core.utils.ImageDownloader> imageDownloaderProvider = DoubleCheck.provider(new ImageDownloader_Factory());
    /**
     * Wraps the HTTP client. Onboarding is the only repository built on this API object; the other
     * repositories below take the client directly.
     */
    final Provider<bb.centralclass.edu.core.data.api.SchoolApi> schoolApiProvider = DoubleCheck.provider(new SchoolApi_Factory(httpClientProvider));
    final Provider<bb.centralclass.edu.core.data.repository.OnboardingRepository> onboardingRepositoryProvider = DoubleCheck.provider(new OnboardingRepository_Factory(schoolApiProvider));
    /**
     * From here on most repositories take only the HTTP client. Each therefore shares the one
     * client, and through it the engine, storage, login state and scope the client was built from.
     */
    final Provider<bb.centralclass.edu.core.data.repository.StateRepository> stateRepositoryProvider = DoubleCheck.provider(new StateRepository_Factory(httpClientProvider));
    final Provider<bb.centralclass.edu.core.data.repository.AcademyVideoRepository> academyVideoRepositoryProvider = DoubleCheck.provider(new AcademyVideoRepository_Factory(httpClientProvider));
    final Provider<bb.centralclass.edu.appUpdate.data.AppUpdateRepository> appUpdateRepositoryProvider = DoubleCheck.provider(new AppUpdateRepository_Factory(httpClientProvider));
    /**
     * Has no dependencies. LoadAppDataUseCase, RetryLoadAppDataUseCase and MainActivityViewModel
     * all receive this provider, so all three hold the same repository object.
     */
    final Provider<bb.centralclass.edu.home.data.repository.AppErrorStateRepository> appErrorStateRepositoryProvider = DoubleCheck.provider(new AppErrorStateRepository_Factory());
    final Provider<bb.centralclass.edu.home.data.repository.ProfileRepository> profileRepositoryProvider = DoubleCheck.provider(new ProfileRepository_Factory(httpClientProvider));
    final Provider<bb.centralclass.edu.shift.data.repository.TimelineRepository> timelineRepositoryProvider = DoubleCheck.provider(new TimelineRepository_Factory(httpClientProvider));
    /**
     * Combines login state with the profile repository. The app-data loader and HomeViewModel both
     * take this provider, so the instance is the same in both.
     */
    final Provider<bb.centralclass.edu.home.data.usecase.LoadUserDataUseCaseImpl> loadUserDataUseCaseImplProvider = DoubleCheck.provider(new LoadUserDataUseCaseImpl_Factory(loginStateRepositoryProvider, profileRepositoryProvider));
    /**
     * Has the most inputs of any singleton here: onboarding, storage, state, error state,
     * timeline, user data, academy video and app update. All eight are declared above, as the
     * forward-reference rule requires.
     */
    final Provider<bb.centralclass.edu.home.data.usecase.LoadAppDataUseCase> loadAppDataUseCaseProvider = DoubleCheck.provider(new LoadAppDataUseCase_Factory(onboardingRepositoryProvider, localStorageProvider, stateRepositoryProvider, appErrorStateRepositoryProvider, timelineRepositoryProvider, loadUserDataUseCaseImplProvider, academyVideoRepositoryProvider, appUpdateRepositoryProvider));
    /**
     * Receives the same loader provider that MainActivityViewModel gets, so the retry use case and
     * the view model hold one LoadAppDataUseCase instance, along with one error state repository.
     */
    final Provider<bb.centralclass.edu.home.data.usecase.RetryLoadAppDataUseCase> retryLoadAppDataUseCaseProvider = DoubleCheck.provider(new RetryLoadAppDataUseCase_Factory(appErrorStateRepositoryProvider, loadAppDataUseCaseProvider));
    /**
     * Takes no dependencies. CreateInstituteViewModel and HomeViewModel both receive it, so they
     * share one instance.
     */
    final Provider<bb.centralclass.edu.home.presentation.homeRoot.HomeStateRepository> homeStateRepositoryProvider = DoubleCheck.provider(new bb.centralclass.edu.home.presentation.homeRoot.HomeStateRepository_Factory());
    /**
     * The login view model takes this and the institute repository. OTP validation uses auth
     * alone, together with login state and toasts.
     */
    final Provider<bb.centralclass.edu.auth.data.repository.AuthRepository> authRepositoryProvider = DoubleCheck.provider(new bb.centralclass.edu.auth.data.repository.AuthRepository_Factory(httpClientProvider));
    /**
     * Institute lookups feed four auth-area view models: login, find, invite and create institute.
     */
    final Provider<bb.centralclass.edu.auth.data.repository.InstituteRepository> instituteRepositoryProvider = DoubleCheck.provider(new bb.centralclass.edu.auth.data.repository.InstituteRepository_Factory(httpClientProvider));
    // the areas' repositories and use cases
    final Provider<bb.centralclass.edu.certificates.data.useCase.GenerateStudentIdCardUseCase> generateStudentIdCardUseCaseProvider = DoubleCheck.provider(new bb.centralclass.edu.certificates.data.useCase.GenerateStudentIdCardUseCase_Factory(applicationProvider));
    /**
     * The certificate use cases take the Application rather than the HTTP client. All four are
     * consumed only by GenerateCertificateViewModel.
     */
    final Provider<bb.centralclass.edu.certificates.data.useCase.GenerateCharacterCertificateUseCase> generateCharacterCertificateUseCaseProvider = DoubleCheck.provider(new bb.centralclass.edu.certificates.data.useCase.GenerateCharacterCertificateUseCase_Factory(applicationProvider));
    /**
     * The only certificate use case that also receives the image downloader.
     */
    final Provider<bb.centralclass.edu.certificates.data.useCase.GenerateTransferCertificateUseCase> generateTransferCertificateUseCaseProvider = DoubleCheck.provider(new bb.centralclass.edu.certificates.data.useCase.GenerateTransferCertificateUseCase_Factory(applicationProvider, imageDownloaderProvider));
    final Provider<bb.centralclass.edu.certificates.data.useCase.GenerateBonafideCertificateUseCase> generateBonafideCertificateUseCaseProvider = DoubleCheck.provider(new bb.centralclass.edu.certificates.data.useCase.GenerateBonafideCertificateUseCase_Factory(applicationProvider));
    final Provider<bb.centralclass.edu.attendance.data.repository.AttendanceRepository> attendanceRepositoryProvider = DoubleCheck.provider(new bb.centralclass.edu.attendance.data.repository.AttendanceRepository_Factory(httpClientProvider));
    /**
     * Consumed only by AddClassPeriodViewModel. The timetable detail screen is built from the
     * class repository and local storage instead.
     */
    final Provider<bb.centralclass.edu.timetable.data.repository.TimetableRepository> timetableRepositoryProvider = DoubleCheck.provider(new bb.centralclass.edu.timetable.data.repository.TimetableRepository_Factory(httpClientProvider));
    /**
     * Takes the same two providers as LoadUserDataUseCaseImpl, so both use cases act on one login
     * state and one profile repository instance. HomeViewModel receives this use case.
     */
    final Provider<bb.centralclass.edu.auth.data.useCase.LogoutUseCase> logoutUseCaseProvider = DoubleCheck.provider(new bb.centralclass.edu.auth.data.useCase.LogoutUseCase_Factory(loginStateRepositoryProvider, profileRepositoryProvider));
    final Provider<bb.centralclass.edu.ptm.data.repository.PtmRepository> ptmRepositoryProvider = DoubleCheck.provider(new bb.centralclass.edu.ptm.data.repository.PtmRepository_Factory(httpClientProvider));
    final Provider<bb.centralclass.edu.fee.data.repository.FeeCollectionRepository> feeCollectionRepositoryProvider = DoubleCheck.provider(new bb.centralclass.edu.fee.data.repository.FeeCollectionRepository_Factory());
    /**
     * The fee list and fee collection screens both read student fees through this one instance.
     * Collection additionally takes the class fee repository and the general student repository.
     */
    final Provider<bb.centralclass.edu.fee.data.repository.FeeStudentRepository> feeStudentRepositoryProvider = DoubleCheck.provider(new bb.centralclass.edu.fee.data.repository.FeeStudentRepository_Factory(httpClientProvider));
    final Provider<bb.centralclass.edu.fee.data.repository.FeeClassRepository> feeClassRepositoryProvider = DoubleCheck.provider(new bb.centralclass.edu.fee.data.repository.FeeClassRepository_Factory(httpClientProvider));
    final Provider<bb.centralclass.edu.feedback.data.repository.FeedbackRepository> feedbackRepositoryProvider = DoubleCheck.provider(new bb.centralclass.edu.feedback.data.repository.FeedbackRepository_Factory(httpClientProvider));
    final Provider<bb.centralclass.edu.subject.data.repository.SubjectRepository> subjectRepositoryProvider = DoubleCheck.provider(new bb.centralclass.edu.subject.data.repository.SubjectRepository_Factory(httpClientProvider));
    final Provider<bb.centralclass.edu.complain.data.repository.ComplainStateRepository> complainStateRepositoryProvider = DoubleCheck.provider(new bb.centralclass.edu.complain.data.repository.ComplainStateRepository_Factory(httpClientProvider));
    final Provider<bb.centralclass.edu.payment.data.repository.PaymentRepository> paymentRepositoryProvider = DoubleCheck.provider(new bb.centralclass.edu.payment.data.repository.PaymentRepository_Factory(httpClientProvider));
    final Provider<bb.centralclass.edu.gallery.data.repository.GalleryRepository> galleryRepositoryProvider = DoubleCheck.provider(new bb.centralclass.edu.gallery.data.repository.GalleryRepository_Factory(httpClientProvider));
    final Provider<bb.centralclass.edu.weekend.data.repository.WeekendRepository> weekendRepositoryProvider = DoubleCheck.provider(new bb.centralclass.edu.weekend.data.repository.WeekendRepository_Factory(httpClientProvider));
    final Provider<bb.centralclass.edu.classes.data.repository.SchoolClassRepository> schoolClassRepositoryProvider = DoubleCheck.provider(new bb.centralclass.edu.classes.data.repository.SchoolClassRepository_Factory(httpClientProvider));
    final Provider<bb.centralclass.edu.visitorRecord.data.repository.VisitorRepository> visitorRepositoryProvider = DoubleCheck.provider(new bb.centralclass.edu.visitorRecord.data.repository.VisitorRepository_Factory(httpClientProvider));
    /**
     * The three role-based access repositories each sit on the HTTP client and feed only the rbac
     * view models. AddPermissionGroup needs both the permission list and the groups, and AddRole
     * pairs roles with groups.
     */
    final Provider<bb.centralclass.edu.rbac.data.repository.PermissionRepository> permissionRepositoryProvider = DoubleCheck.provider(new bb.centralclass.edu.rbac.data.repository.PermissionRepository_Factory(httpClientProvider));
    final Provider<bb.centralclass.edu.rbac.data.repository.PermissionGroupRepository> permissionGroupRepositoryProvider = DoubleCheck.provider(new bb.centralclass.edu.rbac.data.repository.PermissionGroupRepository_Factory(httpClientProvider));
    final Provider<bb.centralclass.edu.rbac.data.repository.RolesRepository> rolesRepositoryProvider = DoubleCheck.provider(new bb.centralclass.edu.rbac.data.repository.RolesRepository_Factory(httpClientProvider));
    /**
     * Reaches class detail, the teacher screens, complaints, doubts, leave detail, PTM, shift
     * timelines, class periods and the timeline. A change to its constructor inputs therefore
     * touches a wide part of the app.
     */
    final Provider<bb.centralclass.edu.teacher.data.repository.TeacherRepository> teacherRepositoryProvider = DoubleCheck.provider(new bb.centralclass.edu.teacher.data.repository.TeacherRepository_Factory(httpClientProvider));
    final Provider<bb.centralclass.edu.leave.data.repository.LeaveRepository> leaveRepositoryProvider = DoubleCheck.provider(new bb.centralclass.edu.leave.data.repository.LeaveRepository_Factory(httpClientProvider));
    final Provider<bb.centralclass.edu.leave.data.usecase.DeleteLeavesUseCase> deleteLeavesUseCaseProvider = DoubleCheck.provider(new bb.centralclass.edu.leave.data.usecase.DeleteLeavesUseCase_Factory());
    final Provider<bb.centralclass.edu.leave.data.usecase.UpdateLeavesUseCase> updateLeavesUseCaseProvider = DoubleCheck.provider(new bb.centralclass.edu.leave.data.usecase.UpdateLeavesUseCase_Factory());
    final Provider<bb.centralclass.edu.leave.data.usecase.AddLeavesUseCase> addLeavesUseCaseProvider = DoubleCheck.provider(new bb.centralclass.edu.leave.data.usecase.AddLeavesUseCase_Factory());
    /**
     * GetLeaveDetail, Approve and Reject take the leave repository and are handed to
     * LeaveDetailViewModel. The other leave use cases are built with no dependencies.
     */
    final Provider<bb.centralclass.edu.leave.data.usecase.GetLeaveDetailUseCase> getLeaveDetailUseCaseProvider = DoubleCheck.provider(new bb.centralclass.edu.leave.data.usecase.GetLeaveDetailUseCase_Factory(leaveRepositoryProvider));
    final Provider<bb.centralclass.edu.leave.data.usecase.GetLeaveByIdUseCase> getLeaveByIdUseCaseProvider = DoubleCheck.provider(new bb.centralclass.edu.leave.data.usecase.GetLeaveByIdUseCase_Factory());
    final Provider<bb.centralclass.edu.leave.data.usecase.ApproveLeavesUseCase> approveLeavesUseCaseProvider = DoubleCheck.provider(new bb.centralclass.edu.leave.data.usecase.ApproveLeavesUseCase_Factory(leaveRepositoryProvider));
    final Provider<bb.centralclass.edu.leave.data.usecase.RejectLeavesUseCase> rejectLeavesUseCaseProvider = DoubleCheck.provider(new bb.centralclass.edu.leave.data.usecase.RejectLeavesUseCase_Factory(leaveRepositoryProvider));
    final Provider<bb.centralclass.edu.leave.data.usecase.GetLeavesUseCase> getLeavesUseCaseProvider = DoubleCheck.provider(new bb.centralclass.edu.leave.data.usecase.GetLeavesUseCase_Factory());
    final Provider<bb.centralclass.edu.doubt.data.repository.DoubtRepository> doubtRepositoryProvider = DoubleCheck.provider(new bb.centralclass.edu.doubt.data.repository.DoubtRepository_Factory(httpClientProvider));
    /**
     * Shared by the student screens and by class assignment, fee collection, PTM, visitor records
     * and the timeline, all through this one memoized instance.
     */
    final Provider<bb.centralclass.edu.student.data.repository.StudentRepository> studentRepositoryProvider = DoubleCheck.provider(new bb.centralclass.edu.student.data.repository.StudentRepository_Factory(httpClientProvider));
    final Provider<bb.centralclass.edu.notice.data.repository.NoticeRepository> noticeRepositoryProvider = DoubleCheck.provider(new bb.centralclass.edu.notice.data.repository.NoticeRepository_Factory(httpClientProvider));
    final Provider<bb.centralclass.edu.calendar.data.repository.HolidayRepository> holidayRepositoryProvider = DoubleCheck.provider(new bb.centralclass.edu.calendar.data.repository.HolidayRepository_Factory(httpClientProvider));
    // fee, payment, certificates
    // complain, doubt, feedback, gallery (teacher, class and subject repositories: the lookups of AddComplain and AddDoubt)
    // shift
    final Provider<bb.centralclass.edu.shift.data.repository.ShiftRepository> shiftRepositoryProvider = DoubleCheck.provider(new bb.centralclass.edu.shift.data.repository.ShiftRepository_Factory(httpClientProvider));
    /**
     * Declared after the shift and timeline repositories it reads. ShiftDetailViewModel receives
     * it alongside those same two providers, so the view model and the use case hold identical
     * repository instances.
     */
    final Provider<bb.centralclass.edu.shift.data.usecase.GetShiftDetailUseCase> getShiftDetailUseCaseProvider = DoubleCheck.provider(new bb.centralclass.edu.shift.data.usecase.GetShiftDetailUseCase_Factory(shiftRepositoryProvider, timelineRepositoryProvider));

    // slide (admin2; the other repositories and use cases of leave, notice, ptm, rbac and visitor records are above)
    final Provider<bb.centralclass.edu.slider.data.repository.SlideRepository> slideRepositoryProvider = DoubleCheck.provider(new bb.centralclass.edu.slider.data.repository.SlideRepository_Factory(httpClientProvider));

    /**
     * When this body runs every provider field is already wired, but because each is lazy none has
     * created its object yet.
     */
    SingletonCImpl(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = applicationContextModule;
    }

    /** Every view model the app's screens ask for, keyed as its KeyModule names it. */
    Map<String, Provider<ViewModel>> viewModels() {
      // LinkedHashMap keeps the order of the puts below, so getViewModelKeys iterates in this
      // listing's order. Each call makes a new map and new factory objects, while the singleton
      // providers inside them remain the shared fields above.
      Map<String, Provider<ViewModel>> map = new LinkedHashMap<>();
      // Each put pairs a KeyModule factory, whose get() yields the string key, with the view
      // model's factory. MainActivityViewModel reads the loader, its retry, login state, error
      // state and app updates, all singletons.
      put(map, new MainActivityViewModel_HiltModules_KeyModule_ProvideFactory(), new MainActivityViewModel_Factory(loadAppDataUseCaseProvider, retryLoadAppDataUseCaseProvider, loginStateRepositoryProvider, appErrorStateRepositoryProvider, appUpdateRepositoryProvider));
      put(map, new bb.centralclass.edu.auth.presentation.onboarding.OnboardingViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.auth.presentation.onboarding.OnboardingViewModel_Factory(onboardingRepositoryProvider));
      put(map, new bb.centralclass.edu.auth.presentation.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.auth.presentation.login.LoginViewModel_Factory(instituteRepositoryProvider, authRepositoryProvider));
      put(map, new bb.centralclass.edu.auth.presentation.phoneOtpValidation.OtpValidationViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.auth.presentation.phoneOtpValidation.OtpValidationViewModel_Factory(authRepositoryProvider, loginStateRepositoryProvider, toastServiceProvider));
      put(map, new bb.centralclass.edu.auth.presentation.findInstitute.FindInstituteViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.auth.presentation.findInstitute.FindInstituteViewModel_Factory(instituteRepositoryProvider));
      // The only view model in the auth area given the Application itself, next to the institute
      // repository.
      put(map, new bb.centralclass.edu.auth.domain.inviteInstitute.InviteInstituteViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.auth.domain.inviteInstitute.InviteInstituteViewModel_Factory(instituteRepositoryProvider, applicationProvider));
      put(map, new bb.centralclass.edu.auth.presentation.createInstitute.CreateInstituteViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.auth.presentation.createInstitute.CreateInstituteViewModel_Factory(instituteRepositoryProvider, loginStateRepositoryProvider, toastServiceProvider, homeStateRepositoryProvider));
      // classes, subject, calendar, weekend
      put(map, new bb.centralclass.edu.subject.presentation.subjectList.SubjectListViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.subject.presentation.subjectList.SubjectListViewModel_Factory(toastServiceProvider, subjectRepositoryProvider));
      put(map, new bb.centralclass.edu.subject.presentation.addSubject.AddSubjectViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.subject.presentation.addSubject.AddSubjectViewModel_Factory(toastServiceProvider, subjectRepositoryProvider));
      put(map, new bb.centralclass.edu.calendar.presentation.holidayList.HolidayListViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.calendar.presentation.holidayList.HolidayListViewModel_Factory(holidayRepositoryProvider, toastServiceProvider, localStorageProvider));
      put(map, new bb.centralclass.edu.calendar.presentation.addHoliday.AddHolidayViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.calendar.presentation.addHoliday.AddHolidayViewModel_Factory(holidayRepositoryProvider, toastServiceProvider));
      put(map, new bb.centralclass.edu.weekend.presentation.selectWeekend.WeekendListViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.weekend.presentation.selectWeekend.WeekendListViewModel_Factory(weekendRepositoryProvider, toastServiceProvider));
      put(map, new bb.centralclass.edu.classes.presentation.list.ClassesListViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.classes.presentation.list.ClassesListViewModel_Factory(schoolClassRepositoryProvider, toastServiceProvider));
      put(map, new bb.centralclass.edu.classes.presentation.updateClass.AddSchoolClassViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.classes.presentation.updateClass.AddSchoolClassViewModel_Factory(schoolClassRepositoryProvider, toastServiceProvider));
      put(map, new bb.centralclass.edu.classes.presentation.detail.ClassDetailViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.classes.presentation.detail.ClassDetailViewModel_Factory(schoolClassRepositoryProvider, teacherRepositoryProvider));
      put(map, new bb.centralclass.edu.classes.presentation.section.SectionDetailViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.classes.presentation.section.SectionDetailViewModel_Factory(schoolClassRepositoryProvider));
      // Draws from both the student and class repositories; each is the shared singleton, not a
      // copy.
      put(map, new bb.centralclass.edu.classes.presentation.assignStudents.AssignStudentsViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.classes.presentation.assignStudents.AssignStudentsViewModel_Factory(studentRepositoryProvider, schoolClassRepositoryProvider));
      put(map, new bb.centralclass.edu.classes.presentation.editStudentListRollNo.EditStudentListRollNoViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.classes.presentation.editStudentListRollNo.EditStudentListRollNoViewModel_Factory(schoolClassRepositoryProvider, toastServiceProvider));
      put(map, new bb.centralclass.edu.student.presentation.addStudent.AddStudentViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.student.presentation.addStudent.AddStudentViewModel_Factory(studentRepositoryProvider, stateRepositoryProvider));
      put(map, new bb.centralclass.edu.student.presentation.detail.StudentDetailViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.student.presentation.detail.StudentDetailViewModel_Factory(studentRepositoryProvider, toastServiceProvider, localStorageProvider));
      // The student list takes students, toasts and local storage, the same three kinds of input
      // as the teacher list and both detail screens.
      put(map, new bb.centralclass.edu.student.presentation.list.StudentListViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.student.presentation.list.StudentListViewModel_Factory(studentRepositoryProvider, toastServiceProvider, localStorageProvider));
      put(map, new bb.centralclass.edu.teacher.presentation.add.AddTeacherViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.teacher.presentation.add.AddTeacherViewModel_Factory(teacherRepositoryProvider, subjectRepositoryProvider, schoolClassRepositoryProvider, stateRepositoryProvider));
      put(map, new bb.centralclass.edu.teacher.presentation.detail.TeacherDetailViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.teacher.presentation.detail.TeacherDetailViewModel_Factory(teacherRepositoryProvider, toastServiceProvider, localStorageProvider));
      put(map, new bb.centralclass.edu.teacher.presentation.list.TeacherListViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.teacher.presentation.list.TeacherListViewModel_Factory(teacherRepositoryProvider, toastServiceProvider, localStorageProvider));
      put(map, new bb.centralclass.edu.teacher.presentation.teacherSelection.TeacherSelectionViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.teacher.presentation.teacherSelection.TeacherSelectionViewModel_Factory(teacherRepositoryProvider));
      // fee, payment, certificates
      put(map, new bb.centralclass.edu.fee.presentation.feeList.FeeListViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.fee.presentation.feeList.FeeListViewModel_Factory(feeClassRepositoryProvider, feeStudentRepositoryProvider));
      put(map, new bb.centralclass.edu.fee.presentation.addClassFee.AddClassFeeViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.fee.presentation.addClassFee.AddClassFeeViewModel_Factory(feeClassRepositoryProvider, toastServiceProvider));
      put(map, new bb.centralclass.edu.fee.presentation.feeCollection.FeeCollectionViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.fee.presentation.feeCollection.FeeCollectionViewModel_Factory(feeStudentRepositoryProvider, toastServiceProvider, studentRepositoryProvider, feeClassRepositoryProvider));
      put(map, new bb.centralclass.edu.payment.presentation.planList.PlanListViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.payment.presentation.planList.PlanListViewModel_Factory(paymentRepositoryProvider));
      // Its factory takes no arguments, so the view model gets nothing from this graph.
      put(map, new bb.centralclass.edu.payment.presentation.couponList.CouponListViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.payment.presentation.couponList.CouponListViewModel_Factory());
      // The arguments are given as id card, transfer, bonafide, character, which differs from the
      // order the fields are declared. Only the factory's parameter order matters here, not where
      // the fields sit.
      put(map, new bb.centralclass.edu.certificates.presentation.generate.GenerateCertificateViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.certificates.presentation.generate.GenerateCertificateViewModel_Factory(generateStudentIdCardUseCaseProvider, generateTransferCertificateUseCaseProvider, generateBonafideCertificateUseCaseProvider, generateCharacterCertificateUseCaseProvider));
      // complain, doubt, feedback, gallery
      put(map, new bb.centralclass.edu.complain.presentation.complainList.ComplainListViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.complain.presentation.complainList.ComplainListViewModel_Factory(complainStateRepositoryProvider));
      put(map, new bb.centralclass.edu.complain.presentation.addComplain.AddComplainViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.complain.presentation.addComplain.AddComplainViewModel_Factory(complainStateRepositoryProvider, toastServiceProvider, teacherRepositoryProvider));
      put(map, new bb.centralclass.edu.complain.presentation.complainDetail.ComplainDetailViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.complain.presentation.complainDetail.ComplainDetailViewModel_Factory(complainStateRepositoryProvider, toastServiceProvider));
      put(map, new bb.centralclass.edu.doubt.presentation.doubtList.DoubtListViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.doubt.presentation.doubtList.DoubtListViewModel_Factory(doubtRepositoryProvider));
      // Takes five providers: doubts, toasts, classes, subjects and teachers, the last three
      // presumably for picking what a doubt refers to.
      put(map, new bb.centralclass.edu.doubt.presentation.addDoubt.AddDoubtViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.doubt.presentation.addDoubt.AddDoubtViewModel_Factory(doubtRepositoryProvider, toastServiceProvider, schoolClassRepositoryProvider, subjectRepositoryProvider, teacherRepositoryProvider));
      put(map, new bb.centralclass.edu.doubt.presentation.doubtDetail.DoubtDetailViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.doubt.presentation.doubtDetail.DoubtDetailViewModel_Factory(doubtRepositoryProvider, toastServiceProvider));
      put(map, new bb.centralclass.edu.feedback.presentation.addFeedback.AddFeedbackViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.feedback.presentation.addFeedback.AddFeedbackViewModel_Factory(feedbackRepositoryProvider, toastServiceProvider));
      put(map, new bb.centralclass.edu.gallery.presentation.albumList.AlbumListViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.gallery.presentation.albumList.AlbumListViewModel_Factory(galleryRepositoryProvider, toastServiceProvider));
      put(map, new bb.centralclass.edu.gallery.presentation.albumDetail.AlbumDetailViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.gallery.presentation.albumDetail.AlbumDetailViewModel_Factory(galleryRepositoryProvider, toastServiceProvider, localStorageProvider));
      // leave, notice, slide, ptm, rbac, visitor records, front office, mail, inventory (admin2)
      put(map, new bb.centralclass.edu.leave.presentation.list.LeaveListScreenViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.leave.presentation.list.LeaveListScreenViewModel_Factory(leaveRepositoryProvider, toastServiceProvider, profileRepositoryProvider, localStorageProvider));
      put(map, new bb.centralclass.edu.leave.presentation.add.AddLeaveViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.leave.presentation.add.AddLeaveViewModel_Factory(leaveRepositoryProvider, toastServiceProvider));
      // Receives approval, rejection and detail as use cases wrapping the leave repository rather
      // than the repository itself, plus the teacher repository.
      put(map, new bb.centralclass.edu.leave.presentation.detail.LeaveDetailViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.leave.presentation.detail.LeaveDetailViewModel_Factory(teacherRepositoryProvider, toastServiceProvider, approveLeavesUseCaseProvider, rejectLeavesUseCaseProvider, getLeaveDetailUseCaseProvider));
      put(map, new bb.centralclass.edu.notice.presentation.components.noticeList.NoticeListViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.notice.presentation.components.noticeList.NoticeListViewModel_Factory(noticeRepositoryProvider, localStorageProvider));
      put(map, new bb.centralclass.edu.notice.presentation.components.addNotice.AddNoticeViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.notice.presentation.components.addNotice.AddNoticeViewModel_Factory(noticeRepositoryProvider, toastServiceProvider));
      put(map, new bb.centralclass.edu.slider.presentation.sliderList.SlideListViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.slider.presentation.sliderList.SlideListViewModel_Factory(slideRepositoryProvider, toastServiceProvider));
      put(map, new bb.centralclass.edu.slider.presentation.addSlider.AddSlideViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.slider.presentation.addSlider.AddSlideViewModel_Factory(slideRepositoryProvider, toastServiceProvider));
      put(map, new bb.centralclass.edu.ptm.presentation.ptmList.PtmListViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.ptm.presentation.ptmList.PtmListViewModel_Factory(ptmRepositoryProvider));
      put(map, new bb.centralclass.edu.ptm.presentation.addPtm.AddPtmViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.ptm.presentation.addPtm.AddPtmViewModel_Factory(teacherRepositoryProvider, studentRepositoryProvider, schoolClassRepositoryProvider, ptmRepositoryProvider, toastServiceProvider));
      put(map, new bb.centralclass.edu.ptm.presentation.ptmDetail.PtmDetailViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.ptm.presentation.ptmDetail.PtmDetailViewModel_Factory(ptmRepositoryProvider, toastServiceProvider));
      put(map, new bb.centralclass.edu.rbac.presentation.roleList.RoleListViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.rbac.presentation.roleList.RoleListViewModel_Factory(rolesRepositoryProvider));
      put(map, new bb.centralclass.edu.rbac.presentation.addRole.AddRoleViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.rbac.presentation.addRole.AddRoleViewModel_Factory(rolesRepositoryProvider, permissionGroupRepositoryProvider, toastServiceProvider));
      put(map, new bb.centralclass.edu.rbac.presentation.permissionGroupList.PermissionGroupListViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.rbac.presentation.permissionGroupList.PermissionGroupListViewModel_Factory(permissionGroupRepositoryProvider));
      put(map, new bb.centralclass.edu.rbac.presentation.addPermissionGroup.AddPermissionGroupViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.rbac.presentation.addPermissionGroup.AddPermissionGroupViewModel_Factory(permissionRepositoryProvider, permissionGroupRepositoryProvider, toastServiceProvider));
      put(map, new bb.centralclass.edu.visitorRecord.presentation.listVisitorRecord.VisitorRecordListViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.visitorRecord.presentation.listVisitorRecord.VisitorRecordListViewModel_Factory(visitorRepositoryProvider));
      put(map, new bb.centralclass.edu.visitorRecord.presentation.addVisitorRecord.AddVisitorRecordViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.visitorRecord.presentation.addVisitorRecord.AddVisitorRecordViewModel_Factory(visitorRepositoryProvider, toastServiceProvider, schoolClassRepositoryProvider, studentRepositoryProvider));
      put(map, new bb.centralclass.edu.visitorRecord.presentation.visitorRecordDetail.VisitorRecordDetailViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.visitorRecord.presentation.visitorRecordDetail.VisitorRecordDetailViewModel_Factory(visitorRepositoryProvider, toastServiceProvider));
      // FrontOffice, MailSms and InventoryAsset are registered with argument-free factories, so
      // they receive no dependencies from this component.
      put(map, new bb.centralclass.edu.home.presentation.frontOffice.FrontOfficeViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.home.presentation.frontOffice.FrontOfficeViewModel_Factory());
      put(map, new bb.centralclass.edu.mail.presentation.mailSmsScreen.MailSmsScreenViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.mail.presentation.mailSmsScreen.MailSmsScreenViewModel_Factory());
      put(map, new bb.centralclass.edu.inventoryAsset.presentation.inventoryAsset.InventoryAssetScreenViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.inventoryAsset.presentation.inventoryAsset.InventoryAssetScreenViewModel_Factory());
      // home
      put(map, new bb.centralclass.edu.home.presentation.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.home.presentation.profile.ProfileViewModel_Factory(loginStateRepositoryProvider, profileRepositoryProvider, toastServiceProvider));
      // Also built from an argument-free factory.
      put(map, new bb.centralclass.edu.home.presentation.notificationList.NotificationListViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.home.presentation.notificationList.NotificationListViewModel_Factory());
      // attendance, timetable, shift, timeline
      put(map, new bb.centralclass.edu.attendance.presentation.list.AttendanceListScreenViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.attendance.presentation.list.AttendanceListScreenViewModel_Factory(attendanceRepositoryProvider, profileRepositoryProvider));
      put(map, new bb.centralclass.edu.attendance.presentation.detail.AttendanceDetailViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.attendance.presentation.detail.AttendanceDetailViewModel_Factory(attendanceRepositoryProvider));
      put(map, new bb.centralclass.edu.attendance.presentation.markAttendance.MarkAttendanceViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.attendance.presentation.markAttendance.MarkAttendanceViewModel_Factory(attendanceRepositoryProvider, toastServiceProvider));
      put(map, new bb.centralclass.edu.shift.presentation.list.ShiftListViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.shift.presentation.list.ShiftListViewModel_Factory(shiftRepositoryProvider, toastServiceProvider));
      put(map, new bb.centralclass.edu.shift.presentation.add.AddShiftViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.shift.presentation.add.AddShiftViewModel_Factory(shiftRepositoryProvider, toastServiceProvider));
      // Gets the shift and timeline repositories both directly and inside GetShiftDetailUseCase;
      // memoization makes them the same objects either way.
      put(map, new bb.centralclass.edu.shift.presentation.detail.ShiftDetailViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.shift.presentation.detail.ShiftDetailViewModel_Factory(shiftRepositoryProvider, timelineRepositoryProvider, getShiftDetailUseCaseProvider, toastServiceProvider));
      put(map, new bb.centralclass.edu.shift.presentation.addTimeline.AddTimelineViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.shift.presentation.addTimeline.AddTimelineViewModel_Factory(teacherRepositoryProvider, timelineRepositoryProvider, toastServiceProvider));
      put(map, new bb.centralclass.edu.timetable.presentation.timetableDetail.TimetableDetailViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.timetable.presentation.timetableDetail.TimetableDetailViewModel_Factory(schoolClassRepositoryProvider, localStorageProvider));
      put(map, new bb.centralclass.edu.timetable.presentation.addTimetable.AddTimetableViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.timetable.presentation.addTimetable.AddTimetableViewModel_Factory(shiftRepositoryProvider, schoolClassRepositoryProvider, toastServiceProvider));
      put(map, new bb.centralclass.edu.timetable.presentation.addClassPeriod.AddClassPeriodViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.timetable.presentation.addClassPeriod.AddClassPeriodViewModel_Factory(teacherRepositoryProvider, subjectRepositoryProvider, toastServiceProvider, timetableRepositoryProvider));
      put(map, new bb.centralclass.edu.timeline.presentation.timeline.TimelineViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.timeline.presentation.timeline.TimelineViewModel_Factory(studentRepositoryProvider, teacherRepositoryProvider));
      // Registered last, and takes seven providers, the most of any view model here: home state,
      // profile, storage, user data, logout, slides and academy videos.
      put(map, new bb.centralclass.edu.home.presentation.homeRoot.HomeViewModel_HiltModules_KeyModule_ProvideFactory(), new bb.centralclass.edu.home.presentation.homeRoot.HomeViewModel_Factory(homeStateRepositoryProvider, profileRepositoryProvider, localStorageProvider, loadUserDataUseCaseImplProvider, logoutUseCaseProvider, slideRepositoryProvider, academyVideoRepositoryProvider));
      // Each call returns a new map, so callers never share one instance or see one another's
      // changes.
      return map;
    }

    /**
     * The cast is unchecked because Java generics do not treat Provider<? extends ViewModel> as a
     * Provider<ViewModel>. Every get() still returns an instance of the registered subtype, which
     * is a ViewModel.
     */
    @SuppressWarnings("unchecked")
    private static void put(Map<String, Provider<ViewModel>> map, Factory<String> key, Provider<? extends ViewModel> viewModel) {
      // key.get() is evaluated once per put. If two key factories yielded the same string, the
      // later put would silently replace the earlier provider.
      map.put(key.get(), (Provider<ViewModel>) viewModel);
    }

    /**
     * Starts the chain toward view models. The retained builder it returns carries nothing but
     * this singleton component.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new builder on each call, all sharing this component.
      return new ActivityRetainedCBuilder(this);
    }
  }

  /**
   * Collects nothing besides the singleton component it was created with.
   */
  static final class ActivityRetainedCBuilder implements AdminApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonC;

    ActivityRetainedCBuilder(SingletonCImpl singletonC) {
      this.singletonC = singletonC;
    }

    /**
     * The holder is accepted and dropped. Returning this keeps builder calls chainable, and
     * build() does not depend on whether this method was called.
     */
    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      return this;
    }

    /**
     * Each build makes a new retained component, with its own lifecycle provider but the same
     * singleton component.
     */
    @Override
    public AdminApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Holds no bindings of its own beyond the lifecycle. Everything lower down is served from the
   * singleton component.
   */
  static final class ActivityRetainedCImpl extends AdminApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonC;
    /**
     * Memoized per retained component instance, so repeated getActivityRetainedLifecycle calls on
     * one instance return one lifecycle object.
     */
    private final Provider<ActivityRetainedLifecycle> lifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());

    ActivityRetainedCImpl(SingletonCImpl singletonC) {
      this.singletonC = singletonC;
    }

    /**
     * Passes the singleton component straight through, so the activity level sees only singletons.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle and later calls reuse it.
      return lifecycleProvider.get();
    }
  }

  /**
   * Like the retained builder, it keeps only the singleton component.
   */
  static final class ActivityCBuilder implements AdminApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonC;

    ActivityCBuilder(SingletonCImpl singletonC) {
      this.singletonC = singletonC;
    }

    /**
     * The Activity is not stored. ActivityCImpl is built from the singleton component alone, so
     * nothing here depends on which activity asked.
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      return this;
    }

    @Override
    public AdminApplication_HiltComponents.ActivityC build() {
      return new ActivityCImpl(singletonC);
    }
  }

  /**
   * Gives Hilt's view model factory the set of view model keys and a way to build the view model
   * component.
   */
  static final class ActivityCImpl extends AdminApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonC;

    ActivityCImpl(SingletonCImpl singletonC) {
      this.singletonC = singletonC;
    }

    /**
     * Each call builds a fresh key map and a new view model builder. Hilt's factory uses the key
     * set to decide which requested classes it creates through the builder.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    /**
     * Derived from viewModels(), so the key set cannot drift from the factory map. The cost is
     * that every factory object is constructed just to read its key.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      Map<String, Boolean> keys = new LinkedHashMap<>();
      // Iterates in put order thanks to the LinkedHashMap. A duplicated key would already have
      // collapsed to one entry.
      for (String key : singletonC.viewModels().keySet()) {
        // Every key maps to TRUE; only which keys are present is taken from the loop.
        keys.put(key, Boolean.TRUE);
      }
      // LazyClassKeyMap lets callers look up by Class while the map itself is keyed by the strings
      // from the KeyModule factories.
      return LazyClassKeyMap.of(keys);
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder per call, again holding only the singleton component.
      return new ViewModelCBuilder(singletonC);
    }
  }

  /**
   * Its setters store nothing, so build() gives the same result whatever handle or lifecycle was
   * supplied.
   */
  static final class ViewModelCBuilder implements AdminApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonC;

    ViewModelCBuilder(SingletonCImpl singletonC) {
      this.singletonC = singletonC;
    }

    /**
     * The SavedStateHandle is discarded. None of the factories in viewModels() takes one, so no
     * view model here receives it from this component.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      return this;
    }

    /**
     * Also discarded; no view model here is wired to its ViewModelLifecycle.
     */
    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      return this;
    }

    @Override
    public AdminApplication_HiltComponents.ViewModelC build() {
      // A new view model component per build, sharing the singleton component.
      return new ViewModelCImpl(singletonC);
    }
  }

  /**
   * Serves the factory map that Hilt uses to create a requested view model.
   */
  static final class ViewModelCImpl extends AdminApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonC;

    ViewModelCImpl(SingletonCImpl singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      // Builds the complete map of factories on each request and wraps it, so a Class key finds
      // its factory through the matching string.
      return LazyClassKeyMap.of(singletonC.viewModels());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Empty: every view model here is created through the plain factory map, and none through
      // assisted injection.
      return Collections.emptyMap();
    }
  }
}
