/*
 * Draws a row of leave-list tabs for one of two tab models. Kind 0 iterates the
 * ClassTeacherTabsState tabs and binds each to a ChangeClassTeacherTabLambda; any other kind
 * iterates the AdminTabsState tabs and uses a ChangeAdminTabAction. Both branches read tabs and
 * selectedTab from state.leaveVariant, so that variant must match the kind or the cast fails. For
 * each tab, a click action is kept in the composer slot and reused until the dispatcher or the tab
 * changes; UnderlineTab is then emitted with the tab title and its selected flag.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import bb.centralclass.edu.core.presentation.components.tab.UnderlineTabKt;
import bb.centralclass.edu.leave.presentation.list.LeaveListScreenState;

import kotlin.jvm.functions.Function2;

public final class LeaveTabsContent extends K9.n_2 implements Function2 {

    /**
     * 0 selects the class-teacher branch; every other value selects the admin branch.
     */
    public final int kind;
    public final LeaveListScreenState state;
    public final K9.E_2 onSelect;

    public LeaveTabsContent(final LeaveListScreenState state, final K9.E_2 onSelect, final int kind) {
        super(2);
        this.kind = kind;
        this.state = state;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {

        switch (this.kind) {
            case 0: {
                final Composer composer = (Composer) p0;
                U.p_2 composerImpl;
                // When p1 & 0xB equals 2 (for example p1 = 6, since 0110 & 1011 = 0010) and B()
                // returns true, O() is called and no tab is emitted.
                if ((((Number) p1).intValue() & 0xB) == 0x2 && (composerImpl = (U.p_2) composer).B()) {
                    composerImpl.O();
                } else {
                    final LeaveListScreenState state = this.state;
                    int n = 0;
                    for (final Object next : ((ClassTeacherTabsState) state.leaveVariant).tabs) {
                        final int index = n + 1;
                        // n becomes negative only if the count overflows past Integer.MAX_VALUE.
                        // That path calls w9.p_2.A() and then throw null, which raises a
                        // NullPointerException.
                        if (n < 0) {
                            w9.p_2.A();
                            throw null;
                        }
                        final LeaveListSection tab = (LeaveListSection) next;
                        // This is a reference comparison: with tabs [A, B, C] and selectedTab B,
                        // only B is drawn as selected.
                        final boolean isSelected = ((ClassTeacherTabsState) state.leaveVariant).selectedTab == tab;
                        final String title = tab.title;
                        final U.p_2 tabComposer = (U.p_2) composer;
                        tabComposer.U(1488221709);
                        final K9.E_2 dispatcher = this.onSelect;
                        // The single | makes both f calls run on every pass. A new action is built
                        // when either call reports true or when K() returns U.l_2.a, and that
                        // action is then stored with e0.
                        final boolean changed = tabComposer.f(dispatcher) | tabComposer.f(tab);
                        Object k = tabComposer.K();
                        if (changed || k == U.l_2.a) {
                            k = new ChangeClassTeacherTabLambda(dispatcher, tab);
                            tabComposer.e0(k);
                        }
                        final J9.a_2 onClick = (J9.a_2) k;
                        tabComposer.r(false);
                        UnderlineTabKt.UnderlineTab(title, isSelected, onClick, tabComposer, 0);
                        n = index;
                    }
                }
                return v9.A_2.a;
            }
            default: {
                final Composer composer3 = (Composer) p0;
                U.p_2 composerImpl3;
                if ((((Number) p1).intValue() & 0xB) == 0x2 && (composerImpl3 = (U.p_2) composer3).B()) {
                    composerImpl3.O();
                } else {
                    final LeaveListScreenState state3 = this.state;
                    int n3 = 0;
                    for (final Object next3 : ((AdminTabsState) state3.leaveVariant).tabs) {
                        final int index3 = n3 + 1;
                        if (n3 < 0) {
                            w9.p_2.A();
                            throw null;
                        }
                        final LeaveListFilter tab3 = (LeaveListFilter) next3;
                        final boolean isSelected3 = ((AdminTabsState) state3.leaveVariant).selectedTab == tab3;
                        final String title3 = tab3.title;
                        final U.p_2 tabComposer3 = (U.p_2) composer3;
                        tabComposer3.U(1488222750);
                        final K9.E_2 dispatcher3 = this.onSelect;
                        final boolean changed3 = tabComposer3.f(dispatcher3) | tabComposer3.f(tab3);
                        Object k3 = tabComposer3.K();
                        if (changed3 || k3 == U.l_2.a) {
                            k3 = new ChangeAdminTabAction(dispatcher3, tab3);
                            tabComposer3.e0(k3);
                        }
                        final J9.a_2 onClick3 = (J9.a_2) k3;
                        tabComposer3.r(false);
                        UnderlineTabKt.UnderlineTab(title3, isSelected3, onClick3, tabComposer3, 0);
                        n3 = index3;
                    }
                }
                return v9.A_2.a;
            }
        }
    }
}
