/*
 * Draws one list element in two unrelated forms picked by kind, and the three Object fields change
 * meaning with it. For kind 0, students is a List of Student, loadingState an Xb.O_2 and
 * sectionsState a one-argument callback, and the student at the given index is passed with its id
 * to com.bumptech.glide.c_2.e. For any other kind, students is a d0.f_2, loadingState a U.W_2
 * whose value is read as a Boolean and sectionsState a U.Q0_2 whose value is read as a List, and a
 * d2.k_2 entry is drawn through C4.h_2.a.
 */
package unnamed;

import S.l5_2;

import androidx.compose.runtime.Composer;

import bb.centralclass.edu.core.domain.model.Student;

import java.util.List;
import java.util.ListIterator;

public final class StudentListItem extends K9.n_2 implements J9.n_2 {
    public final int kind;
    /**
     * Each field is cast to a different type per kind, so objects meant for the other kind throw
     * ClassCastException in j.
     */
    public final Object students;
    public final Object loadingState;
    public final Object sectionsState;

    public StudentListItem(Object students, Object loadingState, Object sectionsState, int kind) {
        super(4);
        this.kind = kind;
        this.students = students;
        this.loadingState = loadingState;
        this.sectionsState = sectionsState;
    }

    @Override
    public final Object j(Object $this$ListView, Object index, Object $composer, Object changed) {
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) $this$ListView;
                int index2 = ((Number) index).intValue();
                Composer $composer3 = (Composer) $composer;
                int $changed = ((Number) changed).intValue();
                int $dirty2 = $changed;
                // Example: with $changed 0, f(itemScope) true adds 4 and d(index) false adds 16,
                // giving $dirty2 20; 20 & 147 is 20, not 146, so the element is drawn.
                if (($changed & 6) == 0) {
                    $dirty2 |= ((U.p_2) $composer3).f(itemScope) ? 4 : 2;
                }
                if (($changed & 48) == 0) {
                    $dirty2 |= ((U.p_2) $composer3).d(index2) ? 32 : 16;
                }
                U.p_2 composerImpl;
                if (($dirty2 & 147) == 146 && (composerImpl = (U.p_2) $composer3).B()) {
                    composerImpl.O();
                } else {
                    // An index outside the students list throws here.
                    Student student = (Student) ((List) this.students).get(index2);
                    String str = student.id;
                    c0.a_2 content = c0.b_2.c(-2015993287, true, new ScreenContentRenderer(student, 1, (J9.k_2) this.sectionsState), $composer3);
                    com.bumptech.glide.c_2.e(itemScope, (Xb.O_2) this.loadingState, str, null, false, content, $composer3, ($dirty2 & 14) | 196608);
                }
                return v9.A_2.a;
            default:
                u.g_2 animatedScope = (u.g_2) $this$ListView;
                d2.k_2 entry = (d2.k_2) index;
                Composer $composer4 = (Composer) $composer;
                ((Number) changed).intValue();
                // When the Boolean is true the incoming entry is drawn as given; when false it is
                // replaced by the matching entry from the list, searched from the end.
                if (!(Boolean) ((U.W_2) this.loadingState).getValue()) {
                    // Use the last entry in the list that equals the current one, or null if there is none
                    List $this$findLast$iv = (List) ((U.Q0_2) this.sectionsState).getValue();
                    ListIterator iterator = $this$findLast$iv.listIterator($this$findLast$iv.size());
                    Object found;
                    while (true) {
                        if (iterator.hasPrevious()) {
                            found = iterator.previous();
                            if (!K9.l_2.a(entry, (d2.k_2) found)) {
                                continue;
                            }
                        } else {
                            found = null;
                        }
                        break;
                    }
                    entry = (d2.k_2) found;
                }
                // Example: an empty list with the Boolean false leaves entry null, so nothing is
                // drawn.
                if (entry != null) {
                    c0.a_2 content2 = c0.b_2.c(-1263531443, true, new l5_2(entry, 9, animatedScope), $composer4);
                    C4.h_2.a(entry, (d0.f_2) this.students, content2, $composer4, 384);
                }
                return v9.A_2.a;
        }
    }
}
