package bb.centralclass.edu.auth.data.useCase;

import u9.a_2;

/**
 * Stateless, with no fields, so every instance behaves the same.
 */
public final class LogoutUseCase_Factory implements a_2 {
    @Override
    public final Object get() {
        throw null;
    }
}
