/*
 * Requests a student list load. When invoked with no arguments, it sends the LoadData event
 * through the function it was built with and returns Unit.
 */
package unnamed;

import bb.centralclass.edu.student.presentation.list.StudentListEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoadDataLambda extends Lambda implements Function0 {
    public final Function1 onEvent;

    public LoadDataLambda(Function1 eventHandler) {
        super(0);
        this.onEvent = eventHandler;
    }

    @Override
    public final Object invoke() {
        this.onEvent.invoke(StudentListEvent.LoadData.INSTANCE);
        return Unit.INSTANCE;
    }
}
