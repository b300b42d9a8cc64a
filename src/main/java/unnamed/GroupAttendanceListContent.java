/*
 * Renders one row of a group attendance list: it receives the item scope, an index, a
 * GroupAttendanceUiModel, the composer and changed flags, and builds three item-bound callbacks
 * before calling GroupAttendanceItem. Each callback is remembered in its own replace group and
 * rebuilt only when its source callback or the item changes. The present and absent actions differ
 * only in the selector passed to GroupSelectAction, 0 or 1, while the remarks and details
 * callbacks are combined into one SectionsSelectionHandler.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import bb.centralclass.edu.attendance.presentation.components.GroupAttendanceItemKt;
import bb.centralclass.edu.attendance.presentation.models.GroupAttendanceUiModel;

import functions.ActionCallback;
import functions.ClickCallback;
import functions.ItemCallback;
import internals.Intrinsics;
import internals.LambdaBase;
import kotlin.jvm.functions.Function2;
import root.UnitValue;
import runtime.ComposerImpl;
import runtime.ComposerKt;
import runtime.EmptyValue;

public final class GroupAttendanceListContent extends LambdaBase implements ItemCallback {
    public final ClickCallback $onAbsentClick;
    public final Function2 $onDetailsChange;
    public final ClickCallback $onPresentClick;
    public final ScreenEventDispatchLambda $onRemarksChange;

    public GroupAttendanceListContent(ClickCallback clickCallback, ClickCallback clickCallback2, ScreenEventDispatchLambda onRemarksChange, Function2 function2) {
        // Arity 5 matches the receiver, index, item, composer and flags passed to invoke.
        super(5);
        this.$onPresentClick = clickCallback;
        this.$onAbsentClick = clickCallback2;
        this.$onRemarksChange = onRemarksChange;
        this.$onDetailsChange = function2;
    }

    @Override
    public final Object invoke(Object receiver, Object obj, Object it, Object obj3, Integer composer) {
        LazyItemScope GroupListView = (LazyItemScope) receiver;
        ((Number) obj).intValue();
        GroupAttendanceUiModel it2 = (GroupAttendanceUiModel) it;
        Composer composer3 = (Composer) obj3;
        int i = composer.intValue();
        Intrinsics.checkNotNullParameter(GroupListView, "$this$ListView");
        Intrinsics.checkNotNullParameter(it2, "it");
        // When the caller left the item bits unset, the composer decides: 256 for a changed item,
        // 128 for an unchanged one.
        if ((i & 0x380) == 0) {
            i |= ((ComposerImpl) composer3).changed(it2) ? 256 : 128;
        }
        ComposerImpl skipped;
        // Skipping needs the masked flags to equal 1152; for example 0x400 with an unchanged item
        // becomes 0x400 | 128 = 1152.
        if ((i & 0x1681) == 1152 && (skipped = (ComposerImpl) composer3).getSkipping()) {
            skipped.skipToGroupEnd();
        } else {
            ComposerImpl composerImpl = (ComposerImpl) composer3;
            composerImpl.startReplaceGroup(748006167);
            ClickCallback onPresentClick = this.$onPresentClick;
            boolean presentChanged = composerImpl.changed(onPresentClick);
            int itemChangedBits = i & 0x380;
            boolean itemChanged = true;
            // The present action is rebuilt when either onPresentClick or the item changed, so it
            // never holds a stale item.
            boolean presentInvalid = presentChanged | itemChangedBits == 256;
            Object presentAction = composerImpl.rememberedValue();
            EmptyValue empty = ComposerKt.Empty;
            if (presentInvalid || presentAction == empty) {
                presentAction = new GroupSelectAction(onPresentClick, it2, 0);
                composerImpl.updateRememberedValue(presentAction);
            }
            ActionCallback clickCallback = (ActionCallback) presentAction;
            composerImpl.end(false);
            composerImpl.startReplaceGroup(748006327);
            ClickCallback onAbsentClick = this.$onAbsentClick;
            boolean absentInvalid = composerImpl.changed(onAbsentClick) | itemChangedBits == 256;
            Object absentAction = composerImpl.rememberedValue();
            if (absentInvalid || absentAction == empty) {
                absentAction = new GroupSelectAction(onAbsentClick, it2, 1);
                composerImpl.updateRememberedValue(absentAction);
            }
            ActionCallback clickCallback2 = (ActionCallback) absentAction;
            composerImpl.end(false);
            composerImpl.startReplaceGroup(748006487);
            ScreenEventDispatchLambda onRemarksChange = this.$onRemarksChange;
            // Equivalent to itemChangedBits == 256; the details handler depends on the remarks
            // callback, onDetailsChange and the item, so a change in any of them rebuilds it.
            boolean remarksInvalid = composerImpl.changed(onRemarksChange) | (itemChangedBits != 256 ? false : itemChanged);
            Function2 onDetailsChange = this.$onDetailsChange;
            boolean detailsInvalid = remarksInvalid | composerImpl.changed(onDetailsChange);
            Object detailsAction = composerImpl.rememberedValue();
            if (detailsInvalid || detailsAction == empty) {
                detailsAction = new SectionsSelectionHandler(onRemarksChange, it2, onDetailsChange);
                composerImpl.updateRememberedValue(detailsAction);
            }
            Function2 function2 = (Function2) detailsAction;
            composerImpl.end(false);
            // Shifting the flags right by 6 moves the item bits into the first-parameter slot: 256
            // becomes 4 and 128 becomes 2.
            GroupAttendanceItemKt.GroupAttendanceItem(it2, clickCallback, clickCallback2, function2, composerImpl, i >> 6 & 0xe);
        }
        return UnitValue.INSTANCE;
    }
}
