/*
 * A coroutine body that sends AddTimetableEvent.LoadData carrying dataKey to an
 * AddTimetableViewModel. create copies the captured view model and key into a fresh instance bound
 * to the given continuation. invoke builds such an instance and calls its invokeSuspend directly,
 * which posts the event without suspending and returns v9.A_2.a.
 */
package unnamed;

import bb.centralclass.edu.timetable.presentation.addTimetable.AddTimetableEvent;
import bb.centralclass.edu.timetable.presentation.addTimetable.AddTimetableViewModel;

import kotlin.jvm.functions.Function2;

public final class LoadDataCoroutine extends C9.j implements Function2 {

    public final AddTimetableViewModel model;

    public final String dataKey;

    public LoadDataCoroutine(AddTimetableViewModel addTimetableViewModel, String str, A9.d_2 continuation) {
        super(2, continuation);

        this.model = addTimetableViewModel;
        this.dataKey = str;
    }

    @Override
    public final A9.d_2 create(Object obj, A9.d_2 continuation) {
        LoadDataCoroutine loadDataCoroutine = new LoadDataCoroutine(this.model, this.dataKey, continuation);
        return loadDataCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts require obj to be a cb.D_2 and obj2 an A9.d_2; anything else throws
        // ClassCastException.
        LoadDataCoroutine loadDataCoroutine = (LoadDataCoroutine) create((cb.D_2) obj, (A9.d_2) obj2);
        v9.A_2 unitValue = v9.A_2.a;
        loadDataCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        v9.a_2.e(obj);
        AddTimetableEvent.LoadData loadData = new AddTimetableEvent.LoadData(this.dataKey);
        this.model.onEvent(loadData);
        return v9.A_2.a;
    }
}
