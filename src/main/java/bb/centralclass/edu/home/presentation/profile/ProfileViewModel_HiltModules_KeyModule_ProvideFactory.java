/*
 * Returns ProfileViewModel's fully qualified class name as a String key through Dagger's Factory
 * interface. The value is a fixed literal and does not follow renames.
 */
package bb.centralclass.edu.home.presentation.profile;

import dagger.internal.Factory;

public final class ProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "bb.centralclass.edu.home.presentation.profile.ProfileViewModel";
  }

  public static final class InstanceHolder {
    static {
      new ProfileViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {
    }
  }
}
