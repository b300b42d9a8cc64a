/*
 * Draws the empty state of the student list. Two string resources become the title and message
 * passed to ShowEmpty. An action slot built with rememberComposableLambda calls
 * StudentListSlots.StudentListEmptyActions with the captured state, empty action, context and
 * launcher.
 */
package unnamed;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.screen.StudentListSlots;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import bb.centralclass.edu.core.presentation.components.misc.ShowEmptyKt;
import bb.centralclass.edu.student.presentation.list.StudentListState;

import kotlin.jvm.functions.Function2;

public final class StudentListEmptyContent extends Lambda implements Function2 {
    public final Context $context;
    public final ManagedActivityResultLauncher $launcher;
    public final Function0 $onEmptyAction;
    public final StudentListState $state;

    public StudentListEmptyContent(StudentListState studentListState, Function0 emptyAction, Context context, ManagedActivityResultLauncher launcher) {
        super(2);
        this.$state = studentListState;
        this.$onEmptyAction = emptyAction;
        this.$context = context;
        this.$launcher = launcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body runs unless the flag masked with 11 equals 2 and the composer reports skipping.
        // For example, a flag of 2 while skipping goes to skipToGroupEnd and draws nothing new.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            // The fields are copied into locals so the Java lambda below captures them as
            // effectively final values.
            StudentListState studentListState = this.$state;
            Function0 emptyAction = this.$onEmptyAction;
            Context context = this.$context;
            ManagedActivityResultLauncher launcher = this.$launcher;
            String emptyTitle = StringResources_androidKt.stringResource(2131820631, composer, 0);
            String emptyMessage = StringResources_androidKt.stringResource(2131820630, composer, 0);
            // The fixed key ties this action slot to one remembered lambda. The ColumnScope
            // argument is ignored, and the inner composer c is passed on.
            Function3 composeContentC = ComposableLambdaKt.rememberComposableLambda(-83073548, true, (Function3<ColumnScope, Composer, Integer, Unit>) (s, c, f) -> { StudentListSlots.StudentListEmptyActions(studentListState, emptyAction, context, launcher, c, 0); return Unit.INSTANCE; }, composer, 54);
            ShowEmptyKt.ShowEmpty(null, emptyTitle, emptyMessage, composeContentC, false, composer, 3072, 17);
        } else {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
