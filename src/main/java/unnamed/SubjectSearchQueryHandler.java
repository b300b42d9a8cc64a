/*
 * Turns each search text it receives into a SubjectListEvent.UpdateSearchQuery and passes it to
 * the event callback.
 */
package unnamed;

import bb.centralclass.edu.subject.presentation.subjectList.SubjectListEvent;

import functionrefs.NavigationCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubjectSearchQueryHandler extends Lambda implements Function1 {
    public final NavigationCallback onEvent;

    public SubjectSearchQueryHandler(NavigationCallback navigationCallback) {
        super(1);
        this.onEvent = navigationCallback;
    }

    @Override
    public final Object invoke(Object p1) {
        String it = (String) p1;
        // A null query is rejected before any event is sent.
        Intrinsics.checkNotNullParameter(it, "it");
        this.onEvent.invoke(new SubjectListEvent.UpdateSearchQuery(it));
        return Unit.INSTANCE;
    }
}
