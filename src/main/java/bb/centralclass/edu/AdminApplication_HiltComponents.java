/*
 * Declares the app's Hilt component hierarchy as nested abstract classes. SingletonC is the
 * application-wide root and ActivityRetainedC sits below it. ActivityC and ViewModelC hang from
 * ActivityRetainedC. ServiceC, ViewC, FragmentC and ViewWithFragmentC are declared only with bare
 * Builder interfaces. Every component implements GeneratedComponent, and some also implement
 * entry-point interfaces through which Hilt's managers reach the builder one level down. The
 * *BuilderModule interfaces are empty and carry no bindings.
 */
package bb.centralclass.edu;

import bb.centralclass.edu.home.presentation.mainActivity.MainActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public final class AdminApplication_HiltComponents {
  /**
   * Private constructor: the outer class only groups the nested types and is never instantiated.
   */
  private AdminApplication_HiltComponents() {
  }

  public abstract static class ServiceC implements GeneratedComponent {
    public interface Builder {
    }
  }

  /**
   * Implementing ActivityComponentBuilderEntryPoint lets ActivityComponentManager get an ActivityC
   * builder from this retained component, so activity components are created beneath it.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  public abstract static class ViewC implements GeneratedComponent {
    public interface Builder {
    }
  }

  public abstract static class FragmentC implements GeneratedComponent {
    public interface Builder {
    }
  }

  public abstract static class ViewWithFragmentC implements GeneratedComponent {
    public interface Builder {
    }
  }

  /**
   * Implements MainActivity_GeneratedInjector, so MainActivity is injected from this component,
   * plus the DefaultViewModelFactories and HiltViewModelFactory entry points that supply
   * view-model factories at activity scope.
   */
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      GeneratedComponent {
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Root component: Hilt_AdminApplication casts it to AdminApplication_GeneratedInjector in
   * onCreate, and through the retained-component entry point it hands out the ActivityRetainedC
   * builder.
   */
  public abstract static class SingletonC implements AdminApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      GeneratedComponent {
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
