/*
 * Draws one part of a holiday list row, chosen by kind. Kind 0 shows the holiday name as text, and
 * any other kind shows the formatted date, type and duration as horizontal points.
 */
package unnamed;

import S.E5;
import S.F5_2;
import S.S4_2;

import androidx.compose.runtime.Composer;

import bb.centralclass.edu.calendar.presentation.model.HolidayUIModel;
import bb.centralclass.edu.core.presentation.components.misc.PointKt;
import bb.centralclass.edu.core.utils.ExtensionsKt;

import kotlin.jvm.functions.Function2;

public final class HolidayItemContentLambda extends K9.n_2 implements Function2 {
    /**
     * Only 0 has its own branch; every other value falls to the default branch.
     */
    public final int kind;
    public final HolidayUIModel holiday;

    public HolidayItemContentLambda(HolidayUIModel holidayUIModel, int i) {
        super(2);
        this.kind = i;
        this.holiday = holidayUIModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // When the flag argument masked with 11 equals 2 and B() is true, O() is called
                // and nothing is drawn for this call.
                if ((((Number) obj2).intValue() & 11) == 2 && ((U.p_2) composer).B()) {
                    ((U.p_2) composer).O();
                    return v9.A_2.a;
                }
                String str = this.holiday.holidayName;
                U.R0_2 compositionLocal = F5_2.a;
                // The text style is taken from the value k returns for F5_2.a.
                S4_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((E5) ((U.p_2) composer).k(compositionLocal)).h, composer, 0, 0, 65534);
                return v9.A_2.a;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && ((U.p_2) composer2).B()) {
                    ((U.p_2) composer2).O();
                    return v9.A_2.a;
                }
                // The three strings go in the order date, type, duration, and the date passes
                // through formatDate first.
                PointKt.horizontalPoints(w9.p_2.v(new String[]{ExtensionsKt.formatDate(this.holiday.date), this.holiday.type, this.holiday.duration}), null, 0L, 0.0f, 0L, null, composer2, 0, 62);
                return v9.A_2.a;
        }
    }
}
