package bb.centralclass.edu;

import B8.e_2;
import B8.g_2;

import E8.a_2;

import bb.centralclass.edu.home.presentation.mainActivity.MainActivity_GeneratedInjector;

import y8.b_2;
import y8.c_2;

/**
 * Private constructor blocks instances; each nested abstract class implements a_2, and all but
 * SingletonC declare a nested Builder.
 */
public final class AdminApplication_HiltComponents {
  private AdminApplication_HiltComponents() {
  }

  public abstract static class ServiceC implements a_2 {
    public interface Builder {
    }
  }

  public abstract static class ActivityRetainedC implements b_2,
      C8.a_2,
      C8.e_2,
      a_2 {
    public interface Builder extends A8.b_2 {
    }
  }

  public abstract static class ViewC implements a_2 {
    public interface Builder {
    }
  }

  public abstract static class FragmentC implements a_2 {
    public interface Builder {
    }
  }

  public abstract static class ViewWithFragmentC implements a_2 {
    public interface Builder {
    }
  }

  /**
   * ActivityC has to keep implementing MainActivity_GeneratedInjector so the activity component
   * stays usable as that injector type.
   */
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      y8.a_2,
      B8.a_2,
      g_2,
      a_2 {
    public interface Builder extends A8.a_2 {
    }
  }

  public abstract static class ViewModelC implements c_2,
      e_2,
      a_2 {
    public interface Builder extends A8.c_2 {
    }
  }

  /**
   * The application component is cast to AdminApplication_GeneratedInjector in
   * Hilt_AdminApplication.onCreate, and this class declares that interface.
   */
  public abstract static class SingletonC implements AdminApplication_GeneratedInjector,
      C8.c_2,
      a_2 {
  }

  public interface FragmentCBuilderModule {
  }

  public interface ServiceCBuilderModule {
  }

  public interface ViewCBuilderModule {
  }

  public interface ViewModelCBuilderModule {
  }

  public interface ViewWithFragmentCBuilderModule {
  }

  public interface ActivityCBuilderModule {
  }

  public interface ActivityRetainedCBuilderModule {
  }
}
