/*
 * Coroutine body that sends AttendanceListScreenEvent.LoadData to the captured view model. Each
 * invoke makes a new instance through create, runs invokeSuspend once and returns v9.A_2.a.
 */
package unnamed;

import bb.centralclass.edu.attendance.presentation.list.AttendanceListScreenEvent;
import bb.centralclass.edu.attendance.presentation.list.AttendanceListScreenViewModel;

import kotlin.jvm.functions.Function2;

public final class LoadDataEffect extends C9.j implements Function2 {
    public final AttendanceListScreenViewModel viewModel;

    public LoadDataEffect(final AttendanceListScreenViewModel viewModel, final A9.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final A9.d_2 create(final Object o, final A9.d_2 continuation) {
        return new LoadDataEffect(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument is cast to cb.D_2 before create is called, so a value of another type
        // throws here even though create ignores it.
        final LoadDataEffect effect = (LoadDataEffect) this.create((cb.D_2) o, (A9.d_2) o2);
        final v9.A_2 unit = v9.A_2.a;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        v9.a_2.e(o);
        this.viewModel.onEvent(AttendanceListScreenEvent.LoadData.INSTANCE);
        return v9.A_2.a;
    }
}
