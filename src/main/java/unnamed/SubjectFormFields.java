/*
 * Builds the add-subject form body: a column holding two text inputs, one for the subject name and
 * one for its description, both filled from the state's formData. Each input gets a change handler
 * that wraps the shared onFieldChanged dispatcher; the handlers are remembered in separate replace
 * groups and are replaced only when the dispatcher instance changes. The field values come from
 * the state captured in the constructor, so new values appear only when a new instance is built
 * with fresh state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import bb.centralclass.edu.core.presentation.components.input.TextInputKt;
import bb.centralclass.edu.subject.presentation.addSubject.AddSubjectState;

import composekeys.CompositeKeyUpdater;
import functions.ClickCallback;
import internals.Intrinsics;
import internals.LambdaBase;
import kotlin.jvm.functions.Function3;
import layoutcore.BoxAlignment;
import layoutcore.BoxScope;
import layoutcore.ColumnMeasurePolicy;
import layoutcore.GroupMeasurePolicy;
import node.ComposeUiNode;
import node.NodeFactory;
import node.NodeSetter;
import node.UiNode;
import root.UnitValue;
import runtime.ComposeSetters;
import runtime.ComposerImpl;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;
import runtime.EmptyValue;
import uicore.Alignments;
import uicore.ModifierMaterializer;

public final class SubjectFormFields extends LambdaBase implements Function3 {
    public final ScreenEventDispatchLambda $onFieldChanged;
    public final AddSubjectState $state;

    public SubjectFormFields(AddSubjectState addSubjectState, ScreenEventDispatchLambda onFieldChanged) {
        // Arity 3: the scope receiver, the composer and the changed flags.
        super(3);
        this.$state = addSubjectState;
        this.$onFieldChanged = onFieldChanged;
    }

    @Override
    public final Object invoke(Object receiver, Object obj, Object it) {
        BoxScope padding = (BoxScope) receiver;
        Composer composer = (Composer) obj;
        int changedFlags = ((Number) it).intValue();
        Intrinsics.checkNotNullParameter(padding, "it");
        ComposerImpl skipped;
        // Rendering is skipped when the flags masked with 0x51 equal 16 and the composer allows
        // skipping.
        if ((changedFlags & 0x51) == 16 && (skipped = (ComposerImpl) composer).getSkipping()) {
            skipped.skipToGroupEnd();
        } else {
            AddSubjectState.FormData formData = this.$state.formData;
            Modifier modifier2 = androidx.compose.foundation.layout.a_2.k(16, androidx.compose.foundation.layout.c_2.c);
            // The column stacks the inputs from the top, aligned at the start.
            ColumnMeasurePolicy columnPolicy = GroupMeasurePolicy.columnMeasurePolicy(BoxAlignment.top, Alignments.start, composer, 0);
            ComposerImpl composerImpl2 = (ComposerImpl) composer;
            int keyHash = composerImpl2.compoundKeyHash;
            CompositionLocalMap localMap = composerImpl2.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier2);
            UiNode.Companion.getClass();
            NodeFactory nodeFactory = ComposeUiNode.nodeFactory;
            composerImpl2.startReusableNode();
            // A new node on first composition, reuse afterwards; the setters below then bring its
            // policy, locals, key hash and modifier up to date.
            if (composerImpl2.inserting) {
                composerImpl2.createNode(nodeFactory);
            } else {
                composerImpl2.useNode();
            }
            ComposeSetters.set(composer, columnPolicy, ComposeUiNode.setMeasurePolicy);
            ComposeSetters.set(composer, localMap, ComposeUiNode.setLocalMap);
            NodeSetter setKeyHash = ComposeUiNode.setKeyHash;
            // The key hash is written only for a new node or a changed remembered hash.
            if (composerImpl2.inserting || !Intrinsics.areEqual(composerImpl2.rememberedValue(), keyHash)) {
                CompositeKeyUpdater.apply(keyHash, composerImpl2, keyHash, setKeyHash);
            }
            ComposeSetters.set(composer, materialized, ComposeUiNode.setModifier);
            String subjectName = formData.name;
            composerImpl2.startReplaceGroup(-1411244470);
            ScreenEventDispatchLambda onFieldChanged = this.$onFieldChanged;
            boolean f = composerImpl2.changed(onFieldChanged);
            Object k = composerImpl2.rememberedValue();
            EmptyValue empty = ComposerKt.Empty;
            // Remembering the handler gives TextInput the same callback object across
            // recompositions; a new one is made only when onFieldChanged changed or the slot is
            // still empty.
            if (f || k == empty) {
                k = new UpdateSubjectNameHandler(onFieldChanged);
                composerImpl2.updateRememberedValue(k);
            }
            ClickCallback nameHandler = (ClickCallback) k;
            composerImpl2.end(false);
            // The current name is shown as the value, with fixed label and placeholder strings.
            TextInputKt.TextInput(subjectName, nameHandler, null, null, false, false, "Subject Name", "Enter Subject Name", null, null, null,
                    null, null, null, 0, null, null, false, null, null, composer, 14155776, 0, 1048380);
            composerImpl2.startReplaceGroup(-1411244194);
            // The description handler follows the same rule in its own group, so both remembered
            // slots are visited in the same order on every pass.
            boolean onFieldChanged2 = composerImpl2.changed(onFieldChanged);
            Object obj8 = composerImpl2.rememberedValue();
            if (onFieldChanged2 || obj8 == empty) {
                obj8 = new UpdateDescriptionHandler(onFieldChanged);
                composerImpl2.updateRememberedValue(obj8);
            }
            ClickCallback descriptionHandler = (ClickCallback) obj8;
            composerImpl2.end(false);
            TextInputKt.TextInput(formData.description, descriptionHandler, null, null, false, false, "Subject Description", "Enter Subject Description", null,
                    null, null, null, null, null, 0, null, null, false, null, null, composer, 14155776, 0, 1048380);
            // end(true) closes the column node opened for the form.
            composerImpl2.end(true);
        }
        return UnitValue.INSTANCE;
    }
}
