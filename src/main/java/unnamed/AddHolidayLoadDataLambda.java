/*
 * Suspend-lambda object that asks AddHolidayViewModel to load the holiday with the captured id.
 * invoke makes a fresh copy through create and runs invokeSuspend on it. invokeSuspend sends
 * AddHolidayEvent.LoadData only when the id is non-null.
 */
package unnamed;

import bb.centralclass.edu.calendar.presentation.addHoliday.AddHolidayEvent;
import bb.centralclass.edu.calendar.presentation.addHoliday.AddHolidayViewModel;

import kotlin.jvm.functions.Function2;

public final class AddHolidayLoadDataLambda extends C9.j implements Function2 {
    public final String $id;
    public final AddHolidayViewModel $viewModel;

    public AddHolidayLoadDataLambda(String id, AddHolidayViewModel viewModel, A9.d_2 continuation) {
        super(2, continuation);
        this.$id = id;
        this.$viewModel = viewModel;
    }

    @Override
    public final A9.d_2 create(Object value, A9.d_2 continuation) {
        return new AddHolidayLoadDataLambda($id, $viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is cast to cb.D_2 only to match create's signature. create ignores it
        // and copies just $id and $viewModel into the new object.
        AddHolidayLoadDataLambda lambda = (AddHolidayLoadDataLambda) create((cb.D_2) scope, (A9.d_2) continuation);
        v9.A_2 unit = v9.A_2.a;
        // The value invokeSuspend returns is dropped, so invoke returns v9.A_2.a whatever happens.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        v9.a_2.e(result);
        String id = this.$id;
        // A null id sends no event, so the view model is asked to load nothing.
        if (id != null) {
            AddHolidayEvent.LoadData loadData = new AddHolidayEvent.LoadData(id);
            $viewModel.onEvent(loadData);
        }
        return v9.A_2.a;
    }
}
