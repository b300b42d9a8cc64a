/*
 * Returns the fully qualified AddDoubtViewModel class name as a String key, so the literal must
 * follow any rename or move of that class.
 */
package bb.centralclass.edu.doubt.presentation.addDoubt;

import dagger.internal.Factory;

public final class AddDoubtViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "bb.centralclass.edu.doubt.presentation.addDoubt.AddDoubtViewModel";
  }

  public static final class InstanceHolder {
    static {
      new AddDoubtViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {
    }
  }
}
