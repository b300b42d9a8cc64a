package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

import bb.centralclass.edu.core.presentation.components.tab.UnderlineTabKt;
import bb.centralclass.edu.leave.presentation.list.LeaveListScreenState;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Emits one UnderlineTab per entry of the leave variant's tabs. Kind 0 needs a
 * ClassTeacherTabsState and any other kind an AdminTabsState; another variant type throws
 * ClassCastException.
 */
public final class LeaveTabsContent extends Lambda implements Function2 {

    public final int kind;
    public final LeaveListScreenState state;
    public final Function1 onSelect;

    /**
     * onSelect is shared by every tab built from this instance.
     */
    public LeaveTabsContent(final LeaveListScreenState state, final Function1 onSelect, final int kind) {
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
                Composer composerImpl;
                // Bits 0, 1 and 3 of p1 are tested. When they equal 2 and B() is true, O() runs
                // and no tabs are emitted.
                if ((((Number) p1).intValue() & 0xB) == 0x2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    final LeaveListScreenState state = this.state;
                    int n = 0;
                    for (final Object next : ((ClassTeacherTabsState) state.leaveVariant).tabs) {
                        final int index = n + 1;
                        // n only turns negative after the counter wraps past Integer.MAX_VALUE. If
                        // CollectionsKt.throwIndexOverflow() returns, throw null raises a NullPointerException.
                        if (n < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        final LeaveListSection tab = (LeaveListSection) next;
                        // Reference comparison, so the selected tab must be the same object that
                        // appears in the tabs list.
                        final boolean isSelected = ((ClassTeacherTabsState) state.leaveVariant).selectedTab == tab;
                        final String title = tab.title;
                        final Composer tabComposer = composer;
                        // Opened with a branch-specific number and closed by r(false) below; keep
                        // the pair balanced.
                        tabComposer.startReplaceGroup(1488221709);
                        final Function1 dispatcher = this.onSelect;
                        final boolean changed = tabComposer.changed(dispatcher) | tabComposer.changed(tab);
                        Object k = tabComposer.rememberedValue();
                        // The click lambda is rebuilt only when either f check reports true or the
                        // slot still holds Composer.Companion.getEmpty(). Otherwise the stored one is reused.
                        if (changed || k == Composer.Companion.getEmpty()) {
                            k = new ChangeClassTeacherTabLambda(dispatcher, tab);
                            tabComposer.updateRememberedValue(k);
                        }
                        final Function0 onClick = (Function0) k;
                        tabComposer.endReplaceGroup();
                        UnderlineTabKt.UnderlineTab(title, isSelected, onClick, tabComposer, 0);
                        n = index;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer3 = (Composer) p0;
                Composer composerImpl3;
                if ((((Number) p1).intValue() & 0xB) == 0x2 && (composerImpl3 = (Composer) composer3).getSkipping()) {
                    composerImpl3.skipToGroupEnd();
                } else {
                    final LeaveListScreenState state3 = this.state;
                    int n3 = 0;
                    // Same steps as the class teacher branch, using admin filters and
                    // ChangeAdminTabAction.
                    for (final Object next3 : ((AdminTabsState) state3.leaveVariant).tabs) {
                        final int index3 = n3 + 1;
                        if (n3 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        final LeaveListFilter tab3 = (LeaveListFilter) next3;
                        final boolean isSelected3 = ((AdminTabsState) state3.leaveVariant).selectedTab == tab3;
                        final String title3 = tab3.title;
                        final Composer tabComposer3 = composer3;
                        tabComposer3.startReplaceGroup(1488222750);
                        final Function1 dispatcher3 = this.onSelect;
                        final boolean changed3 = tabComposer3.changed(dispatcher3) | tabComposer3.changed(tab3);
                        Object k3 = tabComposer3.rememberedValue();
                        if (changed3 || k3 == Composer.Companion.getEmpty()) {
                            k3 = new ChangeAdminTabAction(dispatcher3, tab3);
                            tabComposer3.updateRememberedValue(k3);
                        }
                        final Function0 onClick3 = (Function0) k3;
                        tabComposer3.endReplaceGroup();
                        UnderlineTabKt.UnderlineTab(title3, isSelected3, onClick3, tabComposer3, 0);
                        n3 = index3;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
