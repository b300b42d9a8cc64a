/*
 * Dagger factory whose get() constructs a new UpdateLeavesUseCase on every call and passes no
 * dependencies.
 */
package bb.centralclass.edu.leave.data.usecase;

import dagger.internal.Factory;

public final class UpdateLeavesUseCase_Factory implements Factory<UpdateLeavesUseCase> {
  @Override
  public final UpdateLeavesUseCase get() {
    return new UpdateLeavesUseCase();
  }
}
