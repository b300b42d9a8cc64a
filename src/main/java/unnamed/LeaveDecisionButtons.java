/*
 * Composable content for the leave detail screen that shows Reject and Approve buttons side by
 * side. The buttons appear only when the state holds a leave detail whose showButton flag is set.
 * It builds a row layout node by hand and fills in its measure policy, locals, key hash and
 * modifier. It then emits two equally weighted contained buttons: Reject with a remembered
 * ShowLeaveSheetLambda around onEvent, and Approve with a fresh ApproveLeaveLambda holding the
 * current state and the same callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import bb.centralclass.edu.core.presentation.components.misc.ButtonKt;
import bb.centralclass.edu.core.presentation.components.misc.ButtonTheme;
import bb.centralclass.edu.leave.presentation.detail.LeaveDetailState;

import functions.ActionCallback;
import jvmsupport.LambdaBase;
import jvmsupport.NavigationCallback;
import jvmsupport.RuntimeChecks;
import kotlin.jvm.functions.Function2;
import layout.Arrangements;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.RowScopeObject;
import node.NodeFactory;
import node.NodeSetter;
import node.UiNode;
import node.UiNodeCompanion;
import runtime.ComposerDefaults;
import runtime.LocalMap;
import runtime.RuntimeComposer;
import runtime.RuntimeHelpers;
import shortcuts.ComposeShortcuts;
import ui.Alignments;
import ui.FillMaxSize;
import ui.ModifierMaterializer;
import values.UnitValue;

public final class LeaveDecisionButtons extends LambdaBase implements Function2 {
   /**
    * Captured screen state, read on every composition so the buttons follow the current
    * leaveDetail and showButton values.
    */
   public final LeaveDetailState state;
   public final NavigationCallback onEvent;

   public LeaveDecisionButtons(LeaveDetailState state, NavigationCallback onEvent) {
      super(2);
      this.state = state;
      this.onEvent = onEvent;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      RuntimeComposer skipComposer;
      // Skip when nothing changed since the last composition
      if ((((Number)changedArg).intValue() & 11) == 2 && (skipComposer = (RuntimeComposer)composer).isSkipping()) {
         skipComposer.skipGroup();
      } else {
         LeaveDetailState currentState = this.state;
         LeaveDetailState.LeaveDetail detail = currentState.leaveDetail;
         // With no detail, or with showButton false, nothing at all is emitted, so no empty row is
         // added to the layout.
         if (detail != null && detail.showButton) {
            FillMaxSize base = FillMaxSize.INSTANCE;
            Modifier padded = androidx.compose.foundation.layout.a_2.k(16, base);
            // spacedBy(8) puts 8 units between the two buttons, and Alignments.rowAlignment aligns
            // them inside the row.
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(8), Alignments.rowAlignment, composer, 6);
            RuntimeComposer impl = (RuntimeComposer)composer;
            int keyHash = impl.compoundKeyHash;
            LocalMap localMap = impl.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, padded);
            UiNode.COMPANION.getClass();
            NodeFactory factory = UiNodeCompanion.constructor;
            impl.startReusableNode();
            // A fresh node is created on first insertion; on recomposition the node already in
            // place is reused, and the setters below apply the current values to it.
            if (impl.inserting) {
               impl.createNode(factory);
            } else {
               impl.useNode();
            }

            RuntimeHelpers.setNodeProperty(composer, rowPolicy, UiNodeCompanion.setMeasurePolicy);
            RuntimeHelpers.setNodeProperty(composer, localMap, UiNodeCompanion.setLocalMap);
            NodeSetter setKeyHash = UiNodeCompanion.setKeyHash;
            // The key hash is written only on insertion or when it differs from the remembered
            // value, so an unchanged hash causes no node write.
            if (impl.inserting || !RuntimeChecks.areEqual(impl.rememberedValue(), keyHash)) {
               ComposeShortcuts.applyKeyHash(keyHash, impl, keyHash, setKeyHash);
            }

            RuntimeHelpers.setNodeProperty(composer, materialized, UiNodeCompanion.setModifier);
            RowScopeObject rowScope = RowScopeObject.INSTANCE;
            ButtonTheme rejectTheme = ButtonTheme.Error;
            Modifier rejectModifier = rowScope.weight(base, 1.0F, true);
            // This group wraps only the remember step and is closed by end(false) before the
            // button call, which keeps the group nesting balanced.
            impl.beginGroup(1831160396);
            NavigationCallback callback = this.onEvent;
            boolean changed = impl.changed(callback);
            Object remembered = impl.rememberedValue();
            // ShowLeaveSheetLambda is rebuilt only when onEvent changes or nothing is remembered
            // yet, so Reject keeps the same callback instance across recompositions.
            if (changed || remembered == ComposerDefaults.EMPTY) {
               remembered = new ShowLeaveSheetLambda(callback);
               impl.updateRememberedValue(remembered);
            }

            ActionCallback onReject = (ActionCallback)remembered;
            impl.end(false);
            ButtonKt.containedButton(rejectModifier, onReject, "Reject", false, false, rejectTheme, null, composer, 196992, 88);
            ButtonTheme approveTheme = ButtonTheme.Success;
            // A new ApproveLeaveLambda is built on every pass, capturing the currentState read
            // above together with onEvent.
            ButtonKt.containedButton(rowScope.weight(base, 1.0F, true), new ApproveLeaveLambda(currentState, callback), "Approve", false, false, approveTheme, null, composer, 196992, 88);
            // Closes the node opened by startReusableNode, after both buttons have been emitted
            // inside it.
            impl.end(true);
         }
      }

      return UnitValue.INSTANCE;
   }
}
