package bb.centralclass.edu.slider.presentation.addSlider;

import dagger.internal.Factory;

public final class AddSlideViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    // Must equal AddSlideViewModel's fully qualified name; update it if that class moves
    // or is renamed.
    return "bb.centralclass.edu.slider.presentation.addSlider.AddSlideViewModel";
  }

  public static final class InstanceHolder {
    static {
      // The JVM runs this once, on first access to InstanceHolder.
      new AddSlideViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {
    }
  }
}
