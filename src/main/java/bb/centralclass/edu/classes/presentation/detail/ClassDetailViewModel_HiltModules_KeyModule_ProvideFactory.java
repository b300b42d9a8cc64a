package bb.centralclass.edu.classes.presentation.detail;

import dagger.internal.Factory;

/**
 * A utility class to provide the key for a {@link androidx.lifecycle.ViewModel}.
 */
public final class ClassDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    // A constant key in fully qualified class-name form; it is plain text, so moving or renaming
    // that class does not update it.
    return "bb.centralclass.edu.classes.presentation.detail.ClassDetailViewModel";
  }

  public static final class InstanceHolder {
    // Creates the factory when the holder is loaded.
    static {
      new ClassDetailViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    /**
     * Private, so the holder itself is never instantiated.
     */
    private InstanceHolder() {
    }
  }
}
