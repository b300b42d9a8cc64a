/*
 * Sets the subject list's search query to the empty string, using the same UpdateSearchQuery event
 * that SubjectSearchQueryHandler sends for typed text.
 */
package unnamed;

import bb.centralclass.edu.subject.presentation.subjectList.SubjectListEvent;

import functionrefs.NavigationCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearSubjectSearchAction extends Lambda implements Function0 {
    public final NavigationCallback onEvent;

    public ClearSubjectSearchAction(NavigationCallback navigationCallback) {
        super(0);
        this.onEvent = navigationCallback;
    }

    @Override
    public final Object invoke() {
        this.onEvent.invoke(new SubjectListEvent.UpdateSearchQuery(""));
        return Unit.INSTANCE;
    }
}
