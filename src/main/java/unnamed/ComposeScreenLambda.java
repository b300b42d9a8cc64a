/*
 * Packs one of twelve composable calls into a single two-argument callback: lambdaId selects the
 * target, the five Object fields carry its arguments, and changed carries the original flag word.
 * On invoke the first argument is cast to Composer, the flags go through U.d_2.Y(changed | 1), and
 * the chosen function runs with the fields cast to its parameter types. LeaveDetailContent, for
 * example, stores an instance with id 3 so that invoking it calls LeaveDetailContent again with
 * the same state and callbacks.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import bb.centralclass.edu.calendar.presentation.holidayList.HolidayListState;
import bb.centralclass.edu.leave.presentation.detail.LeaveDetailState;
import bb.centralclass.edu.leave.presentation.list.LeaveListScreenState;
import bb.centralclass.edu.slider.presentation.sliderList.SlideListState;
import bb.centralclass.edu.subject.presentation.subjectList.SubjectListState;
import bb.centralclass.edu.timetable.presentation.addClassPeriod.AddClassPeriodViewModel;
import bb.centralclass.edu.timetable.presentation.addTimetable.AddTimetableState;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ComposeScreenLambda extends K9.n_2 implements Function2 {
    /**
     * Selects the branch of invoke; ids 0 to 10 have their own case and any other value falls to
     * the default x.n_2.d call.
     */
    public final int lambdaId;
    /**
     * The five argument slots are untyped, so a slot holding the wrong type for its id surfaces
     * only as a ClassCastException inside invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Flag word of the original call; every branch sets its lowest bit before handing it to
     * U.d_2.Y.
     */
    public final int changed;

    /**
     * General form: the five objects fill first to fifth in order, i becomes the flag word and i2
     * the branch id.
     */
    public ComposeScreenLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int i2) {
        super(2);
        this.lambdaId = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.changed = i;
    }

    /**
     * Fixed to branch 9; the string goes to first and the list, modifier, padding and content to
     * second through fifth, and case 9 passes them on as list, modifier, padding, string, content,
     * matching this constructor's own parameter order.
     */
    public ComposeScreenLambda(List list, Modifier modifier, v.C_2 padding, String str, c0.a_2 content, int i) {
        super(2);
        this.lambdaId = 9;
        this.second = (List) list;
        this.third = modifier;
        this.fourth = padding;
        this.first = str;
        this.fifth = content;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaId) {
            // AddClassPeriodScreen: first and second are its two leading strings, third a subject
            // id string, fourth the view model and fifth the navigator.
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = U.d_2.Y(this.changed | 1);
                c8.b_2 navigator = (c8.b_2) this.fifth;
                AddClassPeriodViewModel viewModel = (AddClassPeriodViewModel) this.fourth;
                String nonNullSubjectId = (String) this.third;
                AddClassPeriodScreenKt.AddClassPeriodScreen((String) this.first, (String) this.second, nonNullSubjectId, viewModel, navigator, composer, changed);
                return v9.A_2.a;
            }
            // Ids 1 to 4, 7 and 8 each rebuild a screen's content function from a state object in
            // first plus callbacks in the later slots; the callback types differ per case, so
            // swapping their slot order breaks the casts.
            case 1: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = U.d_2.Y(this.changed | 1);
                AddTimetableRoute.AddTimetableContent((AddTimetableState) this.first, (J9.a_2) this.second, (J9.a_2) this.third, (J9.k_2) this.fourth, (ScreenEventDispatchLambda) this.fifth, composer, changed);
                return v9.A_2.a;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = U.d_2.Y(this.changed | 1);
                HolidayListRoute.HolidayListContent((HolidayListState) this.first, (J9.a_2) this.second, (J9.k_2) this.third, (J9.a_2) this.fourth, (ScreenEventDispatchLambda) this.fifth, composer, changed);
                return v9.A_2.a;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = U.d_2.Y(this.changed | 1);
                LeaveDetailScreenKt.LeaveDetailContent((LeaveDetailState) this.first, (J9.a_2) this.second, (J9.k_2) this.third, (J9.k_2) this.fourth, (K9.E_2) this.fifth, composer, changed);
                return v9.A_2.a;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = U.d_2.Y(this.changed | 1);
                LeaveListScreen.LeaveListContent((LeaveListScreenState) this.first, (J9.a_2) this.second, (J9.k_2) this.third, (J9.a_2) this.fourth, (K9.E_2) this.fifth, composer, changed);
                return v9.A_2.a;
            }
            // Ids 5 and 6 forward to composables in S; case 5 takes five c0.a_2 contents in slot
            // order.
            case 5: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = U.d_2.Y(this.changed | 1);
                c0.a_2 fifthContent = (c0.a_2) this.fifth;
                c0.a_2 fourthContent = (c0.a_2) this.fourth;
                S.w2_2.b((c0.a_2) this.first, (c0.a_2) this.second, (c0.a_2) this.third, fourthContent, fifthContent, composer, changed);
                return v9.A_2.a;
            }
            case 6: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = U.d_2.Y(this.changed | 1);
                S.E2_2.a((v.P) this.first, (U.W_2) this.second, (w.B0_2) this.third, (Modifier) this.fourth, (c0.a_2) this.fifth, composer, changed);
                return v9.A_2.a;
            }
            case 7: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = U.d_2.Y(this.changed | 1);
                SlideComposables.SlideListScaffold((SlideListState) this.first, (J9.a_2) this.second, (J9.a_2) this.third, (J9.k_2) this.fourth, (K9.E_2) this.fifth, composer, changed);
                return v9.A_2.a;
            }
            case 8: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = U.d_2.Y(this.changed | 1);
                SubjectListKt.subjectListContent((SubjectListState) this.first, (J9.k_2) this.second, (J9.a_2) this.third, (J9.a_2) this.fourth, (K9.E_2) this.fifth, composer, changed);
                return v9.A_2.a;
            }
            case 9: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = U.d_2.Y(this.changed | 1);
                c0.a_2 content = (c0.a_2) this.fifth;
                v.C_2 padding = (v.C_2) this.fourth;
                r9.c_2.c((List) this.second, (Modifier) this.third, padding, (String) this.first, content, composer, changed);
                return v9.A_2.a;
            }
            // Id 10 passes a v.w0_2, a modifier, padding, a one-argument callback and content to
            // r9.c_2.d.
            case 10: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = U.d_2.Y(this.changed | 1);
                r9.c_2.d((v.w0_2) this.first, (Modifier) this.second, (v.C_2) this.third, (J9.k_2) this.fourth, (c0.a_2) this.fifth, composer, changed);
                return v9.A_2.a;
            }
            // Every id not matched above, negatives and values over 10 included, ends here and
            // calls x.n_2.d with whatever the slots hold.
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = U.d_2.Y(this.changed | 1);
                x.n_2.d((x.g_2) this.first, (J9.a_2) this.second, (Modifier) this.third, (x.b_2) this.fourth, (B.F0_2) this.fifth, composer, changed);
                return v9.A_2.a;
            }
        }
    }
}
