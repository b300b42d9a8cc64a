/*
 * Dagger factory whose get() constructs a new AddLeavesUseCase on every call and passes no
 * dependencies.
 */
package bb.centralclass.edu.leave.data.usecase;

import dagger.internal.Factory;

public final class AddLeavesUseCase_Factory implements Factory<AddLeavesUseCase> {
  @Override
  public final AddLeavesUseCase get() {
    return new AddLeavesUseCase();
  }
}
