/*
 * Renders one item of a ListViewWithOption list. The four static instances share this class and
 * differ only in kind, which picks holiday, slide, student or subject rendering. Each j call
 * receives the item scope, the item, the composer and a flag integer, and for three of the kinds
 * it may skip drawing. Holiday and subject rows both go through S.w2_2.a with two slot lambdas,
 * while slides and students call their own composables.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import bb.centralclass.edu.calendar.presentation.model.HolidayUIModel;
import bb.centralclass.edu.core.domain.model.Student;
import bb.centralclass.edu.slider.domain.Slide;
import bb.centralclass.edu.subject.domain.model.Subject;

public final class ListItemRendererLambda extends K9.n_2 implements J9.n_2 {
    public final int kind;
    /**
     * All four instances pass 4 to the superclass and differ only in the kind number, 0 to 3.
     */
    public static final ListItemRendererLambda holidayItemRenderer = new ListItemRendererLambda(4, 0);
    public static final ListItemRendererLambda slideItemRenderer = new ListItemRendererLambda(4, 1);
    public static final ListItemRendererLambda studentItemRenderer = new ListItemRendererLambda(4, 2);
    public static final ListItemRendererLambda subjectItemRenderer = new ListItemRendererLambda(4, 3);

    public ListItemRendererLambda(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) obj;
                HolidayUIModel holidayUIModel = (HolidayUIModel) obj2;
                Composer composer = (Composer) obj3;
                int intValue = ((Number) obj4).intValue();
                K9.l_2.f(itemScope, "$this$ListViewWithOption");
                K9.l_2.f(holidayUIModel, "it");
                // If the item bits in 112 are empty, f reports whether the item changed, adding 32
                // if it did and 16 if not. Example: an incoming 128 with an unchanged holiday
                // becomes 144, and 144 & 721 is 144, so when B() holds the row is skipped. A
                // changed holiday gives 160 and the row is drawn.
                if ((intValue & 112) == 0) {
                    intValue |= ((U.p_2) composer).f(holidayUIModel) ? 32 : 16;
                }
                if ((intValue & 721) == 144) {
                    U.p_2 composerImpl = (U.p_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.O();
                        break;
                    }
                }
                // HolidayItemContentLambda kind 0 fills the first slot with the name, and kind 1
                // fills the fourth slot with the points line.
                S.w2_2.a(c0.b_2.c(1745213807, true, new HolidayItemContentLambda(holidayUIModel, 0), composer), null, null, c0.b_2.c(581610418, true, new HolidayItemContentLambda(holidayUIModel, 1), composer), null, null, null, 0.0f, 0.0f, composer, 3078, 502);
                break;
            case 1:
                androidx.compose.foundation.lazy.a_2 itemScope2 = (androidx.compose.foundation.lazy.a_2) obj;
                Slide slide = (Slide) obj2;
                Composer composer2 = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                K9.l_2.f(itemScope2, "$this$ListViewWithOption");
                K9.l_2.f(slide, "it");
                if ((intValue2 & 112) == 0) {
                    intValue2 |= ((U.p_2) composer2).f(slide) ? 32 : 16;
                }
                if ((intValue2 & 721) == 144) {
                    U.p_2 composerImpl2 = (U.p_2) composer2;
                    if (composerImpl2.B()) {
                        composerImpl2.O();
                        break;
                    }
                }
                // Shifting the flags right by 3 and keeping 14 moves the slide's bits into the
                // lowest positions for SlideCard. For example, 32 becomes 4 and 16 becomes 2.
                SlideComposables.SlideCard(slide, composer2, (intValue2 >> 3) & 14);
                break;
            case 2:
                androidx.compose.foundation.lazy.a_2 itemScope3 = (androidx.compose.foundation.lazy.a_2) obj;
                Student student = (Student) obj2;
                Composer composer3 = (Composer) obj3;
                ((Number) obj4).intValue();
                K9.l_2.f(itemScope3, "$this$ListViewWithOption");
                K9.l_2.f(student, "it");
                StudentScreensKt.showStudentDetailSheet(student, null, composer3, 56);
                break;
            default:
                androidx.compose.foundation.lazy.a_2 itemScope4 = (androidx.compose.foundation.lazy.a_2) obj;
                Subject subject = (Subject) obj2;
                Composer composer4 = (Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                K9.l_2.f(itemScope4, "$this$ListViewWithOption");
                K9.l_2.f(subject, "subject");
                if ((intValue4 & 112) == 0) {
                    intValue4 |= ((U.p_2) composer4).f(subject) ? 32 : 16;
                }
                if ((intValue4 & 721) == 144) {
                    U.p_2 composerImpl3 = (U.p_2) composer4;
                    if (composerImpl3.B()) {
                        composerImpl3.O();
                        break;
                    }
                }
                // Subject rows use the same two-slot layout as holiday rows, with
                // SubjectHeaderContent kinds 0 and 1 filling the first and fourth slots.
                S.w2_2.a(c0.b_2.c(187859432, true, new SubjectHeaderContent(subject, 0), composer4), null, null, c0.b_2.c(-503683835, true, new SubjectHeaderContent(subject, 1), composer4), null, null, null, 0.0f, 0.0f, composer4, 3078, 502);
                break;
        }
        return v9.A_2.a;
    }
}
