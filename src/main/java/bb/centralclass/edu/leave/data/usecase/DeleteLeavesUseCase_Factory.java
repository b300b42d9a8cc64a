/*
 * Dagger factory whose get() constructs a new DeleteLeavesUseCase on every call and passes no
 * dependencies.
 */
package bb.centralclass.edu.leave.data.usecase;

import dagger.internal.Factory;

public final class DeleteLeavesUseCase_Factory implements Factory<DeleteLeavesUseCase> {
  @Override
  public final DeleteLeavesUseCase get() {
    return new DeleteLeavesUseCase();
  }
}
