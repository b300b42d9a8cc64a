/*
 * Dagger factory whose get() constructs a new GetLeavesUseCase on every call and passes no
 * dependencies.
 */
package bb.centralclass.edu.leave.data.usecase;

import dagger.internal.Factory;

public final class GetLeavesUseCase_Factory implements Factory<GetLeavesUseCase> {
  @Override
  public final GetLeavesUseCase get() {
    return new GetLeavesUseCase();
  }
}
