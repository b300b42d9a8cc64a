/*
 * Coroutine body that sends one startup event to an AddClassPeriodViewModel, choosing between
 * loading an existing period and loading the screen arguments. invoke builds a fresh copy through
 * create, runs invokeSuspend on it once, and returns v9.A_2.a whatever invokeSuspend returns.
 */
package unnamed;

import bb.centralclass.edu.timetable.presentation.addClassPeriod.AddClassPeriodEvent;
import bb.centralclass.edu.timetable.presentation.addClassPeriod.AddClassPeriodViewModel;

import kotlin.jvm.functions.Function2;

public final class LoadClassPeriodEffect extends C9.j implements Function2 {
    public final AddClassPeriodViewModel viewModel;
    public final String classId;
    public final String sectionId;
    public final String periodId;

    public LoadClassPeriodEffect(final String periodId, final AddClassPeriodViewModel viewModel, final String classId, final String sectionId, final A9.d_2 continuation) {
        super(2, continuation);
        this.periodId = periodId;
        this.viewModel = viewModel;
        this.classId = classId;
        this.sectionId = sectionId;
    }

    @Override
    public final A9.d_2 create(final Object o, final A9.d_2 continuation) {
        return new LoadClassPeriodEffect(this.periodId, this.viewModel, this.classId, this.sectionId, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final LoadClassPeriodEffect effect = (LoadClassPeriodEffect) this.create((cb.D_2) o, (A9.d_2) o2);
        final v9.A_2 unit = v9.A_2.a;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        v9.a_2.e(o);
        final String classId = this.classId;
        final AddClassPeriodViewModel viewModel = this.viewModel;
        // Example: periodId "p7" sends LoadClassPeriod(classId, "p7"), and sectionId is not used.
        // A null periodId sends LoadArguments(classId, sectionId) instead.
        final String periodId = this.periodId;
        // An existing period is loaded for editing, otherwise the screen starts from its arguments
        if (periodId != null) {
            viewModel.onEvent(new AddClassPeriodEvent.LoadClassPeriod(classId, periodId));
            return v9.A_2.a;
        }
        viewModel.onEvent(new AddClassPeriodEvent.LoadArguments(classId, this.sectionId));
        return v9.A_2.a;
    }
}
