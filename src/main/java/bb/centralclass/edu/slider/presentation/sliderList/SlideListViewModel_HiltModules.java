/*
 * Holds two nested classes without members, BindsModule and KeyModule; all three constructors are
 * private, so none can be created from outside.
 */
package bb.centralclass.edu.slider.presentation.sliderList;

public final class SlideListViewModel_HiltModules {
  private SlideListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  public static final class KeyModule {
    private KeyModule() {
    }
  }
}
