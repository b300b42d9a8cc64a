/*
 * Holder for empty nested BindsModule and KeyModule classes; each constructor is private, so
 * outside code cannot create an instance of any.
 */
package bb.centralclass.edu.slider.presentation.addSlider;

public final class AddSlideViewModel_HiltModules {
  private AddSlideViewModel_HiltModules() {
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
