/*
 * Dagger factory whose get() constructs a new GetLeaveByIdUseCase on every call and passes no
 * dependencies.
 */
package bb.centralclass.edu.leave.data.usecase;

import dagger.internal.Factory;

public final class GetLeaveByIdUseCase_Factory implements Factory<GetLeaveByIdUseCase> {
  @Override
  public final GetLeaveByIdUseCase get() {
    return new GetLeaveByIdUseCase();
  }
}
