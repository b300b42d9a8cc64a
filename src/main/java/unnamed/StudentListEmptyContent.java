package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;

import bb.centralclass.edu.core.presentation.components.misc.ShowEmptyKt;
import bb.centralclass.edu.student.presentation.list.StudentListState;

import kotlin.jvm.functions.Function2;

/**
 * Empty state for the student list. The title and message come from string resources, and the
 * action area is built from all four captured fields.
 */
public final class StudentListEmptyContent extends K9.n_2 implements Function2 {
    public final Context $context;
    public final e.h_2 $launcher;
    public final J9.a_2 $onEmptyAction;
    public final StudentListState $state;

    public StudentListEmptyContent(StudentListState studentListState, J9.a_2 emptyAction, Context context, e.h_2 launcher) {
        super(2);
        this.$state = studentListState;
        this.$onEmptyAction = emptyAction;
        this.$context = context;
        this.$launcher = launcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body runs unless the flags hold 2 under mask 11 and the composer check passes.
        if ((((Number) obj2).intValue() & 11) != 2 || !((U.p_2) composer).B()) {
            StudentListState studentListState = this.$state;
            J9.a_2 emptyAction = this.$onEmptyAction;
            Context context = this.$context;
            e.h_2 launcher = this.$launcher;
            String emptyTitle = C5.u0_2.h0(2131820631, composer);
            String emptyMessage = C5.u0_2.h0(2131820630, composer);
            // The action area gets state, the empty action, context and launcher, so any import
            // step it starts uses the same launcher.
            c0.a_2 composeContentC = c0.b_2.c(-83073548, true, new J.w0_2(studentListState, emptyAction, context, launcher, 1), composer);
            ShowEmptyKt.ShowEmpty(null, emptyTitle, emptyMessage, composeContentC, false, composer, 3072, 17);
        } else {
            ((U.p_2) composer).O();
            return v9.A_2.a;
        }
        return v9.A_2.a;
    }
}
