/*
 * Emits a box layout node that fills the available size with a padding, and composes the given
 * content inside it under a provided color and text style. invoke follows the node-emission
 * sequence: it remembers a top-start measure policy, creates or reuses a layout node, and writes
 * the measure policy, the current composition locals and the compound key hash to that node. It
 * then opens the content group, calls ContentProviders.provideContent and closes the groups again.
 * The variant field picks a switch branch; the branch for 0 and the default branch contain the
 * same steps.
 */
package app.sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import birthCertificateReceived.ComposableSlot;
import birthCertificateReceived.ComposeSetters;
import birthCertificateReceived.ComposerImpl;
import birthCertificateReceived.ComposerSlotTable;
import composable.ComposeContent;
import core.UnitValue;
import dentalHygiene.BoxAlignment;
import dentalHygiene.BoxLayout;
import helpers.GroupHelpers;
import internal.Intrinsics;
import internal.LambdaBase;
import layout.LayoutFunctions;
import modifiers.Paddings;
import node.NodeConstructor;
import node.NodeSetter;
import node.UiNode;
import node.UiNodeProperties;
import support.ColorScheme;
import text.TextStyleMerger;
import ui.Alignments;
import ui.FillMaxSize;

public final class ColumnContentLambda extends LambdaBase implements Function2 {
    /**
     * Selects the switch branch in invoke; any value other than 0 takes the default branch.
     */
    public final int variant;
    public final float padding;
    public final long color;
    public final TextStyleMerger textStyle;
    /**
     * Composable content of the box, invoked inside ContentProviders.provideContent under the
     * captured color and text style.
     */
    public final Function2 content;

    public ColumnContentLambda(float padding, long color, TextStyleMerger textStyle, Function2 content, int variant) {
        // Arity 2 matches invoke's two arguments, the composer and the change flags.
        super(2);
        this.variant = variant;
        this.padding = padding;
        this.color = color;
        this.textStyle = textStyle;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ComposerImpl composerImpl;
                // The body is skipped only when the flags have bit 1 set and bit 0 clear and the
                // composer allows skipping.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    FillMaxSize base = FillMaxSize.instance;
                    // The padding is chained onto the fill-max-size modifier passed as its base,
                    // and the resulting modifier is materialized onto the node further down.
                    Modifier modifier = Paddings.padding(this.padding, base);
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    composerImpl2.startReplaceableGroup(733328855);
                    // The measure policy is obtained through a remember call, so it is not rebuilt
                    // on each recomposition.
                    BoxAlignment measureResult = BoxLayout.rememberMeasurePolicy(Alignments.topStart, false, composerImpl2, 0);
                    composerImpl2.startReplaceableGroup(-1323940314);
                    // Compound key hash of the current position in the composition; it is written
                    // to the node below.
                    int keyHash = composerImpl2.compoundKeyHash;
                    ComposerSlotTable currentCompositionLocalScope = composerImpl2.getCurrentCompositionLocalScope();
                    UiNode.companion.getClass();
                    NodeConstructor constructor = UiNodeProperties.constructor;
                    ComposeContent composeContentJ = LayoutFunctions.materializerOf(modifier);
                    // On first insertion a new node is built from the constructor; on
                    // recomposition the node already in place is reused.
                    composerImpl2.createNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNodeFactory(constructor);
                    } else {
                        composerImpl2.useNode();
                    }
                    // The measure policy and the composition-local map are written to the node on
                    // every pass through these setters.
                    ComposeSetters.set(composerImpl2, measureResult, UiNodeProperties.setMeasurePolicy);
                    ComposeSetters.set(composerImpl2, currentCompositionLocalScope, UiNodeProperties.setLocalMap);
                    NodeSetter setKeyHash = UiNodeProperties.setKeyHash;
                    // The key hash is written only while inserting or when the stored value
                    // differs, so an unchanged node is not updated.
                    if (composerImpl2.inserting || !Intrinsics.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(keyHash))) {
                        ColorScheme.updateKeyHash(keyHash, composerImpl2, keyHash, setKeyHash);
                    }
                    // Opens the content group, passing the materializer built from the padded
                    // modifier together with a slot for this composer.
                    GroupHelpers.startContent(0, composeContentJ, new ComposableSlot(composerImpl2), composerImpl2, 2058660585);
                    // Children are composed with the captured color and text style provided to
                    // them.
                    ContentProviders.provideContent(this.color, this.textStyle, this.content, composerImpl2, 0, 0);
                    // Closes the groups opened by the start calls above; the start and end calls
                    // must stay balanced for the composer's groups to match.
                    GroupHelpers.endContent(composerImpl2, false, true, false, false);
                }
                return UnitValue.INSTANCE;
            }
            // Same steps as case 0, used for every other variant value.
            default: {
                Composer composer2 = (Composer) obj;
                ComposerImpl composerImpl3;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl3 = (ComposerImpl) composer2).getSkipping()) {
                    composerImpl3.skipToGroupEnd();
                } else {
                    FillMaxSize base2 = FillMaxSize.instance;
                    // As in case 0, the padding is chained onto fill-max-size and later
                    // materialized onto the emitted node.
                    Modifier modifier2 = Paddings.padding(this.padding, base2);
                    ComposerImpl composerImpl4 = (ComposerImpl) composer2;
                    composerImpl4.startReplaceableGroup(733328855);
                    BoxAlignment measureResult2 = BoxLayout.rememberMeasurePolicy(Alignments.topStart, false, composerImpl4, 0);
                    composerImpl4.startReplaceableGroup(-1323940314);
                    int keyHash2 = composerImpl4.compoundKeyHash;
                    ComposerSlotTable currentCompositionLocalScope2 = composerImpl4.getCurrentCompositionLocalScope();
                    UiNode.companion.getClass();
                    NodeConstructor constructor2 = UiNodeProperties.constructor;
                    ComposeContent composeContentJ2 = LayoutFunctions.materializerOf(modifier2);
                    composerImpl4.createNode();
                    if (composerImpl4.inserting) {
                        composerImpl4.createNodeFactory(constructor2);
                    } else {
                        composerImpl4.useNode();
                    }
                    ComposeSetters.set(composerImpl4, measureResult2, UiNodeProperties.setMeasurePolicy);
                    ComposeSetters.set(composerImpl4, currentCompositionLocalScope2, UiNodeProperties.setLocalMap);
                    NodeSetter setKeyHash2 = UiNodeProperties.setKeyHash;
                    // As in case 0, the key hash is written only while inserting or when the
                    // stored value differs.
                    if (composerImpl4.inserting || !Intrinsics.areEqual(composerImpl4.rememberedValue(), Integer.valueOf(keyHash2))) {
                        ColorScheme.updateKeyHash(keyHash2, composerImpl4, keyHash2, setKeyHash2);
                    }
                    GroupHelpers.startContent(0, composeContentJ2, new ComposableSlot(composerImpl4), composerImpl4, 2058660585);
                    // Children are composed under the captured color and text style, exactly as in
                    // case 0.
                    ContentProviders.provideContent(this.color, this.textStyle, this.content, composerImpl4, 0, 0);
                    GroupHelpers.endContent(composerImpl4, false, true, false, false);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
