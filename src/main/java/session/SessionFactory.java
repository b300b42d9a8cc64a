/*
 * Zero-argument factory that builds a new SessionState on every invoke; the shared INSTANCE is
 * what SessionModel passes to its superclass.
 */
package session;

import functions.ActionCallback;

import internal.LambdaBase;

public final class SessionFactory extends LambdaBase implements ActionCallback {
    public static final SessionFactory INSTANCE = new SessionFactory();

    public SessionFactory() {
        super(0);
    }

    @Override
    public final SessionState invoke() {
        return new SessionState();
    }
}
