/*
 * Adds a start-time getter to d_2 and re-declares the subscriber methods it inherits.
 */
package session;

import com.onesignal.common.events.d_2;

public interface SessionListener extends d_2 {
    public long getStartTime();

    @Override
    public boolean getHasSubscribers();

    @Override
    public void subscribe(Object handler);

    @Override
    public void unsubscribe(Object handler);
}
