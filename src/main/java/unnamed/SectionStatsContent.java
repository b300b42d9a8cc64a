/*
 * Content lambda that calls AttendanceDetailKt.StatsSection again with the stored stats. The
 * stored index, with bit 0 set, goes through U.d_2.Y, so an index of 6 becomes Y(7) and an index
 * of 7 stays Y(7).
 */
package unnamed;

import androidx.compose.runtime.Composer;

import bb.centralclass.edu.attendance.presentation.detail.AttendanceDetailState;

import kotlin.jvm.functions.Function2;

public final class SectionStatsContent extends K9.n_2 implements Function2 {
    public final AttendanceDetailState.AttendanceDetail.SectionDetails.Stats stats;
    public final int index;

    public SectionStatsContent(AttendanceDetailState.AttendanceDetail.SectionDetails.Stats stats2, int i) {
        super(2);
        this.stats = stats2;
        index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        AttendanceDetailKt.StatsSection(
                stats,
                composer,
                U.d_2.Y(index | 1)
        );
        return v9.A_2.a;
    }
}
