/*
 * Holds the saved locals of a suspended registry.collectSubscribers call so that call can be
 * resumed. The coroutine machinery passes the resume value to invokeSuspend, which stores it and
 * re-enters collectSubscribers with this same object.
 */
package app.dependency;

import java.util.Iterator;
import java.util.Map;

public final class ContinuationWrapper extends C9.c_2 {
    public Map dependencies;
    public Iterator iterator;
    public SubscriberKey subscriberKey;
    public mb.a_2 mutex;
    public Map subscribers;
    public Object pending;
    public Object result;
    /**
     * The low bits hold the step to resume from; invokeSuspend ORs in the sign bit without
     * clearing them.
     */
    public int label;
    public final DependencyRegistry registry;

    public ContinuationWrapper(DependencyRegistry registry, C9.c_2 completion) {
        super(completion);
        this.registry = registry;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return this.registry.collectSubscribers(this);
    }
}
