/*
 * Composable entry points that lay out a panel from several slot lambdas, insets and a position
 * value. renderPanelSwitch reads the observable useVariantLayout flag and forwards its arguments
 * to renderPanelVariant or renderPanel. Both of those remember a PanelMeasurePolicy, differing
 * only in its last constructor argument, and hand it to subcomposeLayout. renderPanelWithModifier
 * fills omitted arguments from the theme and PanelDefaults, then draws a PanelBody inside a
 * surface. Each function compares its arguments into a dirty bit set, skips when every argument is
 * unchanged, and registers a block that re-runs it with the same arguments on recomposition.
 */
package app.sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function2;

import birthCertificateReceived.ComposeSetters;
import birthCertificateReceived.ComposerImpl;
import birthCertificateReceived.ComposerKt;
import birthCertificateReceived.CompositionLocalKey;
import birthCertificateReceived.EmptyMarker;
import birthCertificateReceived.ObservableState;
import birthCertificateReceived.ScopeUpdate;
import composable.ComposableLambdas;
import composable.ComposeContent;
import dentalHygiene.Insets;
import dentalHygiene.InsetsAccess;
import dentalHygiene.InsetsDefaults;
import dentalHygiene.InsetsHolder;
import dentalHygiene.InsetsModifier;
import functions.ClickCallback;
import layout.LayoutFunctions;
import tokens.LayoutToken;
import ui.FillMaxSize;
import ui.ModifierChains;
import unnamed.PanelBody;

public abstract class PanelComposables {
    /**
     * Starts as true; renderPanelSwitch reads it through getValue, so changing it recomposes that
     * function and switches between the two layouts.
     */
    public static final ObservableState useVariantLayout = ComposeSetters.mutableStateOf(Boolean.TRUE, EmptyMarker.policy);
    /**
     * Composition local whose default comes from LocalFactory.panelDefault.
     */
    public static final CompositionLocalKey localPanelValue;
    public static final float panelSpacing;

    static {
        LocalFactory factory = LocalFactory.panelDefault;
        localPanelValue = new CompositionLocalKey(factory);
        panelSpacing = 16;
    }

    public static final void renderPanel(int position, Function2 function, ComposeContent composeContent, Function2 function2,
            Function2 function3, Insets insets, Function2 function4, Composer composer, int changed) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1307205667);
        // Each parameter has a three-bit slot in changed. When the caller left the position slot
        // empty, the composer compares position itself and writes 4 if it changed or 2 if it did
        // not. The checks below repeat this for the other six parameters at slot masks 48, 384,
        // 3072, 24576, 196608 and 1572864.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInt(position) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(function) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(composeContent) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(function2) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changed(function3) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            // Insets are compared by identity with changedInstance, while the lambdas and content
            // use changed.
            dirty |= composerImpl.changedInstance(insets) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composerImpl.changed(function4) ? 1048576 : 524288;
        }
        // 599186 is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288, the unchanged value of all seven
        // slots. When these bits match, bit 0 is clear and the composer allows skipping, the body
        // is skipped and the previous layout is kept.
        if ((599187 & dirty) == 599186 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceableGroup(1646578117);
            // Any changed argument invalidates the remembered measure policy
            boolean z = ((dirty & 112) == 32) | ((dirty & 7168) == 2048) | ((458752 & dirty) == 131072) | ((57344 & dirty) == 16384) | ((dirty & 14) == 4) | ((3670016 & dirty) == 1048576) | ((dirty & 896) == 256);
            Object rememberedValue = composerImpl.rememberedValue();
            // Each term tests one slot for its changed value (4, 32, 256, 2048, 16384, 131072,
            // 1048576); a new policy is built when any of them matches or nothing has been stored
            // yet.
            if (z || rememberedValue == ComposerKt.Empty) {
                // The last argument, 0, is what sets this policy apart from the one
                // renderPanelVariant builds with 1.
                rememberedValue = new PanelMeasurePolicy(function, function2, function3, position, insets, function4, composeContent, 0);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function2 measurePolicy = (Function2) rememberedValue;
            composerImpl.endReplaceableGroup(false);
            LayoutFunctions.subcomposeLayout(null, measurePolicy, composerImpl, 0, 1);
        }
        // endRestartGroup returns null when nothing read in this scope can invalidate it.
        // Otherwise the block stored here re-invokes the function with the same arguments and the
        // caller's original changed flags.
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new PanelRecomposeBlock(position, function, composeContent, function2, function3, insets, function4, changed, 0);
        }
    }

    public static final void renderPanelWithModifier(Modifier modifier, Function2 function, Function2 function2, Function2 function3,
            Function2 function4, int position, long containerColor, long contentColor, Insets insets, ComposeContent composeContent,
            Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1219521777);
        // defaults marks the omitted arguments: 1 for the modifier, 2 for the first lambda, 4 for
        // the second, 16 for the fourth and 64 for the container color. An omitted argument's slot
        // is filled with a fixed value instead of being compared.
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (composerImpl.changedInstance(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        int firstDefault = defaults & 2;
        Function2 resolvedFirst;
        if (firstDefault != 0) {
            dirty |= 48;
            resolvedFirst = function;
        } else if ((changed & 48) == 0) {
            resolvedFirst = function;
            dirty |= composerImpl.changed(function) ? 32 : 16;
        } else {
            resolvedFirst = function;
        }
        int secondDefault = defaults & 4;
        Function2 resolvedSecond;
        if (secondDefault != 0) {
            dirty |= 384;
            resolvedSecond = function2;
        } else if ((changed & 384) == 0) {
            resolvedSecond = function2;
            dirty |= composerImpl.changed(function2) ? 256 : 128;
        } else {
            resolvedSecond = function2;
        }
        int dirty2 = dirty | 3072;
        int fourthDefault = defaults & 16;
        Function2 resolvedFourth;
        if (fourthDefault != 0) {
            dirty2 = dirty | 27648;
            resolvedFourth = function4;
        } else if ((changed & 24576) == 0) {
            resolvedFourth = function4;
            dirty2 |= composerImpl.changed(function4) ? 16384 : 8192;
        } else {
            resolvedFourth = function4;
        }
        int dirty3 = dirty2 | 196608;
        if ((1572864 & changed) == 0) {
            // The container color is compared only when the caller passed one; with defaults bit
            // 64 set, its slot receives 524288, the unchanged value.
            dirty3 |= (defaults & 64) == 0 && composerImpl.changedLong(containerColor) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty3 |= 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty3 |= 33554432;
        }
        if ((changed & 805306368) == 0) {
            // The content slot is compared with changed and receives 536870912 if it changed or
            // 268435456 if it did not.
            dirty3 |= composerImpl.changed(composeContent) ? 536870912 : 268435456;
        }
        Function2 resolvedThird;
        Insets resolvedInsets;
        // 306783378 is the unchanged value 2 repeated in all ten three-bit slots, that is 2 ×
        // (8^10 − 1) / 7. When these bits match, bit 0 is clear and skipping is allowed, the
        // previous result is kept.
        if ((306783379 & dirty3) == 306783378 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            resolvedThird = function3;
            resolvedInsets = insets;
        } else {
            // Defaults are resolved inside a defaults group. When the caller's bit 0 is set and
            // the stored defaults are still valid, the group is skipped and the passed values are
            // used as they are.
            composerImpl.startDefaults();
            int surfaceChanged;
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedInsets = insets;
                // 0xf03fffff clears the slots tested against 12582912 and 100663296; when the
                // color came from defaults, ~0x380000 also clears the container color slot.
                surfaceChanged = ((defaults & 64) != 0 ? dirty3 & ~0x380000 : dirty3) & 0xf03fffff;
                resolvedThird = function3;
            } else {
                // Omitted arguments are replaced here: the modifier by fill-max-size, the first,
                // second and fourth lambdas by their PanelDefaults values according to their
                // flags, and the third lambda by defaultOverlay unconditionally.
                if (modifierDefault != 0) {
                    modifier2 = FillMaxSize.instance;
                }
                if (firstDefault != 0) {
                    resolvedFirst = PanelDefaults.defaultTop;
                }
                if (secondDefault != 0) {
                    resolvedSecond = PanelDefaults.defaultBottom;
                }
                resolvedThird = PanelDefaults.defaultOverlay;
                if (fourthDefault != 0) {
                    resolvedFourth = PanelDefaults.defaultFloating;
                }
                if ((defaults & 64) != 0) {
                    // An omitted container color falls back to the theme background, and its
                    // change bits are cleared because the value no longer comes from the caller.
                    containerColor = ((ThemeColors) composerImpl.consume(ThemeColorFunctions.localColors)).background;
                    dirty3 &= ~0x380000;
                }
                // In this branch the content color is always derived from the container color,
                // whatever the caller passed.
                contentColor = ThemeColorFunctions.contentColorFor(containerColor, composerImpl);
                composerImpl.startReplaceableGroup(757124140);
                composerImpl.startReplaceableGroup(1816710665);
                WeakHashMap holders = InsetsHolder.holders;
                InsetsHolder themeHolder = InsetsAccess.current(composerImpl);
                composerImpl.endReplaceableGroup(false);
                composerImpl.endReplaceableGroup(false);
                // In this branch the insets always come from the system insets of the current
                // holder, and position is always set to 2, regardless of the values that were
                // passed.
                resolvedInsets = themeHolder.systemInsets;
                position = 2;
                surfaceChanged = dirty3 & 0xf03fffff;
            }
            composerImpl.endDefaults();
            composerImpl.startReplaceableGroup(-889185358);
            boolean zChangedInstance = composerImpl.changedInstance(resolvedInsets);
            Object objRememberedValue = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerKt.Empty;
            // The holder is rebuilt only when the insets instance changes, so the click action and
            // the panel body share one holder across recompositions.
            if (zChangedInstance || objRememberedValue == empty) {
                objRememberedValue = new ColorResolverHolder(resolvedInsets);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            ColorResolverHolder colorResolverHolder = (ColorResolverHolder) objRememberedValue;
            composerImpl.endReplaceableGroup(false);
            composerImpl.startReplaceableGroup(-889185200);
            boolean zChangedInstance2 = composerImpl.changedInstance(colorResolverHolder) | composerImpl.changedInstance(resolvedInsets);
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (zChangedInstance2 || objRememberedValue2 == empty) {
                // The action is keyed on both the holder and the insets instance, so a new holder
                // also produces a new action.
                objRememberedValue2 = new ClickAction(colorResolverHolder, 0, resolvedInsets);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            ClickCallback clickCallback = (ClickCallback) objRememberedValue2;
            composerImpl.endReplaceableGroup(false);
            LayoutToken token = InsetsDefaults.token;
            // The action is attached to the modifier through an InsetsModifier before the surface
            // applies the container and content colors. In the flags, shifting right by 12 and
            // masking with 0x380 moves the container color slot (bits 19–21) to bits 7–9, the slot
            // of the surface's third argument, which is containerColor.
            SurfaceComposables.surface(ModifierChains.attach(modifier2, new InsetsModifier(0, clickCallback)), null, containerColor,
                    contentColor, 0.0F, 0.0F, null,
                    ComposableLambdas.composableLambda(composerImpl, -1979205334, new PanelBody(position, resolvedFirst,
                            composeContent, resolvedThird, resolvedFourth, colorResolverHolder, resolvedSecond)),
                    composerImpl, surfaceChanged >> 12 & 0x380 | 0xc00000, 114);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart block captures the resolved values, so a recomposition re-runs with the
            // defaults already filled in but with the caller's original changed and defaults
            // flags.
            scopeUpdateEndRestartGroup.block = new PanelWithModifierRecompose(modifier2, resolvedFirst, resolvedSecond, resolvedThird,
                    resolvedFourth, position, containerColor, contentColor, resolvedInsets, composeContent, changed, defaults);
        }
    }

    /**
     * Uses the same argument comparison and skip rule as renderPanel; only the group keys and the
     * policy's last argument differ.
     */
    public static final void renderPanelVariant(int position, Function2 function, ComposeContent composeContent, Function2 function2,
            Function2 function3, Insets insets, Function2 function4, Composer composer, int changed) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2037614249);
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInt(position) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(function) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(composeContent) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(function2) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changed(function3) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerImpl.changedInstance(insets) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composerImpl.changed(function4) ? 1048576 : 524288;
        }
        if ((599187 & dirty) == 599186 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceableGroup(-273325894);
            // Any changed argument invalidates the remembered measure policy
            boolean z = ((57344 & dirty) == 16384) | ((458752 & dirty) == 131072) | ((dirty & 112) == 32) | ((dirty & 7168) == 2048) | ((3670016 & dirty) == 1048576) | ((dirty & 14) == 4) | ((dirty & 896) == 256);
            Object objRememberedValue = composerImpl.rememberedValue();
            if (z || objRememberedValue == ComposerKt.Empty) {
                // Variant 1 of PanelMeasurePolicy; renderPanel builds variant 0 from the same
                // arguments.
                objRememberedValue = new PanelMeasurePolicy(function, function2, function3, position, insets, function4, composeContent, 1);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            Function2 measurePolicy = (Function2) objRememberedValue;
            composerImpl.endReplaceableGroup(false);
            LayoutFunctions.subcomposeLayout(null, measurePolicy, composerImpl, 0, 1);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart block is tagged 2, where renderPanel uses 0 and renderPanelSwitch uses
            // 1.
            scopeUpdateEndRestartGroup.block = new PanelRecomposeBlock(position, function, composeContent, function2, function3, insets, function4, changed, 2);
        }
    }

    public static final void renderPanelSwitch(int position, Function2 function, ComposeContent composeContent, Function2 function2,
            Function2 function3, Insets insets, Function2 function4, Composer composer, int changed) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-975511942);
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInt(position) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(function) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(composeContent) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(function2) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changed(function3) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerImpl.changedInstance(insets) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composerImpl.changed(function4) ? 1048576 : 524288;
        }
        // Skipped under the same rule as renderPanel: all seven slots unchanged, bit 0 clear and
        // skipping allowed.
        if ((dirty & 599187) == 599186 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else if (((Boolean) useVariantLayout.getValue()).booleanValue()) {
            // The flag selects which of the two layouts is used
            composerImpl.startReplaceableGroup(-915303637);
            // 4194302 is 2^22 − 2. Bit 0 is dropped and the seven three-bit slots in bits 1–21 are
            // passed on, so the callee reuses these comparisons instead of repeating them.
            renderPanelVariant(position, function, composeContent, function2, function3, insets, function4, composerImpl, dirty & 4194302);
            composerImpl.endReplaceableGroup(false);
        } else {
            composerImpl.startReplaceableGroup(-915303332);
            renderPanel(position, function, composeContent, function2, function3, insets, function4, composerImpl, dirty & 4194302);
            composerImpl.endReplaceableGroup(false);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new PanelRecomposeBlock(position, function, composeContent, function2, function3, insets, function4, changed, 1);
        }
    }
}
