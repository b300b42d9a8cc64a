package bb.centralclass.edu.home.presentation.profile;

import di.InstanceProvider;

public final class ProfileViewModel_Factory implements InstanceProvider {
  @Override
  public final Object get() {
    throw null;
  }
}
