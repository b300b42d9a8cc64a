/*
 * Click callback that passes the stored ClassPeriod's id to onClick. Both switch branches do the
 * same thing, so every tag behaves identically.
 */
package unnamed;

import bb.centralclass.edu.timetable.presentation.model.ClassPeriod;

public final class ClassPeriodClickLambda extends K9.n_2 implements J9.a_2 {
    /**
     * ListViewItemLambda creates one instance with tag 0 for its result callback and one with tag
     * 1 for timeClick.
     */
    public final int index;
    public final J9.k_2 onClick;
    public final ClassPeriod period;

    public ClassPeriodClickLambda(J9.k_2 onClick, ClassPeriod classPeriod, int index) {
        super(0);
        this.index = index;
        this.onClick = onClick;
        this.period = classPeriod;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                String id = this.period.id;
                K9.l_2.c(id);
                this.onClick.invoke(id);
                return v9.A_2.a;
            }
            default: {
                String id = this.period.id;
                K9.l_2.c(id);
                this.onClick.invoke(id);
                return v9.A_2.a;
            }
        }
    }
}
