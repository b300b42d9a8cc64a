/*
 * Coroutine body that sends one load event to an AttendanceDetailViewModel, choosing the event by
 * which identifiers it captured. A sectionId takes priority over a classId, and with neither
 * present it asks for staff attendance, always for the captured term. The body has no suspension
 * point, so it completes in a single step.
 */
package unnamed;

import bb.centralclass.edu.attendance.presentation.detail.AttendanceDetailEvent;
import bb.centralclass.edu.attendance.presentation.detail.AttendanceDetailViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AttendanceDetailLoader extends SuspendLambda implements Function2 {
    public final String $sectionId;
    public final AttendanceDetailViewModel $viewModel;
    public final String $term;
    public final String $classId;

    public AttendanceDetailLoader(String sectionId, AttendanceDetailViewModel viewModel, String term, String classId, Continuation continuation) {
        super(2, continuation);
        this.$sectionId = sectionId;
        this.$viewModel = viewModel;
        this.$term = term;
        this.$classId = classId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        String term = this.$term;
        String classId = this.$classId;
        return new AttendanceDetailLoader(this.$sectionId, this.$viewModel, term, classId, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Runs through create so that each invocation uses its own continuation.
        return ((AttendanceDetailLoader) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure.
        ResultKt.throwOnFailure(result);
        // Example: a sectionId of null with a classId of "c1" skips this branch and sends
        // LoadClass("c1", term).
        if (this.$sectionId != null) {
            this.$viewModel.onEvent(new AttendanceDetailEvent.LoadSection(this.$sectionId, this.$term));
        } else {
            String classId = this.$classId;
            String term = this.$term;
            if (classId != null) {
                this.$viewModel.onEvent(new AttendanceDetailEvent.LoadClass(classId, term));
            } else {
                this.$viewModel.onEvent(new AttendanceDetailEvent.LoadStaff(term));
            }
        }
        return Unit.INSTANCE;
    }
}
