/*
 * A two-argument lambda that calls one of two composable functions again with arguments captured
 * at construction. The constructor used sets classId: the attendance constructor sets 0, and
 * invoke then calls AttendanceListScreenKt.AttendanceListContent. The other constructor sets 1,
 * and invoke then calls S.J1_2.f. Most fields are typed as Object so both argument shapes can
 * share them, and invoke casts each one back to the type its constructor stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import bb.centralclass.edu.attendance.presentation.list.AttendanceListScreenState;

import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda extends K9.n_2 implements Function2 {

    public final int classId;
    /**
     * The same field holds different arguments per classId. For example, addHandler is
     * onClickClassAttendance for classId 0 but an S.Z_2 for classId 1.
     */
    public final Object addHandler;
    public final Object callbacks;
    public final Object detailHandler;
    public final Object editHandler;
    public final Object extraHandler;
    public final int flags;
    public final J9.k_2 navigateHandler;
    public final J9.k_2 onClickHandler;
    public final Object primary;
    public final Object secondary;

    /**
     * The parameters follow AttendanceListContent's order, so invoke can pass them back unchanged;
     * i is the caller's original flag word.
     */
    public ScreenContentLambda(AttendanceListScreenState attendanceListScreenState, J9.a_2 actionCallback, Function2 function2, Function2 function22, J9.k_2 clickCallback, J9.k_2 clickCallback2, Function2 function23, Function2 function24, ScreenEventDispatchLambda screenEventDispatchLambda, int i) {
        super(2);
        this.classId = 0;
        this.primary = attendanceListScreenState;
        this.secondary = actionCallback;
        this.addHandler = function2;
        this.editHandler = function22;
        this.onClickHandler = clickCallback;
        this.navigateHandler = clickCallback2;
        this.detailHandler = function23;
        this.extraHandler = function24;
        this.callbacks = screenEventDispatchLambda;
        this.flags = i;
    }

    public ScreenContentLambda(C.F_2 primaryState, Long l, J9.k_2 clickCallback, J9.k_2 clickCallback2, S.Z_2 addHandler, P9.g_2 editHandler, S.d1 detailHandler, S.O4_2 extraHandler, S.W0_2 callbacks, int i) {
        super(2);

        this.classId = 1;
        this.primary = primaryState;
        this.secondary = l;
        this.onClickHandler = clickCallback;
        this.navigateHandler = clickCallback2;
        this.addHandler = addHandler;
        this.editHandler = editHandler;
        this.detailHandler = detailHandler;
        this.extraHandler = extraHandler;
        this.callbacks = callbacks;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 1 selects the S.J1_2.f call; 0 and any other value go to AttendanceListContent.
        switch (classId) {
            case 1:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // The stored flags get bit 1 set before U.d_2.Y; for example, flags 8 becomes
                    // 9.
                    int updateChangedFlags = U.d_2.Y(this.flags | 1);
                    S.J1_2.f((C.F_2) this.primary, (Long) this.secondary, this.onClickHandler, this.navigateHandler, (S.Z_2) this.addHandler, (P9.g_2) this.editHandler, (S.d1) this.detailHandler, (S.O4_2) this.extraHandler, (S.W0_2) this.callbacks, composer, updateChangedFlags);
                    return v9.A_2.a;
                }
            default:
                {
                    Composer composer2 = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Same adjustment as above; the 0 recorded at AttendanceListScreenKt's inner
                    // call becomes 1.
                    int updateChangedFlags2 = U.d_2.Y(this.flags | 1);
                    // The casts match what the classId 0 constructor stored: primary is the state,
                    // secondary is navigateUp, and the rest keep their order.
                    AttendanceListScreenKt.AttendanceListContent((AttendanceListScreenState) this.primary, (J9.a_2) this.secondary, (Function2) this.addHandler, (Function2) this.editHandler, this.onClickHandler, this.navigateHandler, (Function2) this.detailHandler, (Function2) this.extraHandler, (ScreenEventDispatchLambda) this.callbacks, composer2, updateChangedFlags2);
                    return v9.A_2.a;
                }
        }
    }
}
