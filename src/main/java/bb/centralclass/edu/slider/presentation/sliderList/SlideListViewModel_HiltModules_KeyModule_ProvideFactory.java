package bb.centralclass.edu.slider.presentation.sliderList;

import dagger.internal.Factory;

public final class SlideListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    // Must equal SlideListViewModel's fully qualified name; update it if that class moves
    // or is renamed.
    return "bb.centralclass.edu.slider.presentation.sliderList.SlideListViewModel";
  }

  public static final class InstanceHolder {
    static {
      // The JVM runs this once, on first access to InstanceHolder.
      new SlideListViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {
    }
  }
}
