/*
 * Groups several composer lambdas and one bounds callback, with kind picking the body and a single
 * MutableState supplying its data. The state's value type depends on kind: content lambdas for
 * kinds 0, 4 and the fallback, a pivot result written by kind 1, a string for kind 2 and the
 * selected tab for kind 3. Kind 5 nests a kind 4 instance over the same state inside
 * ContentWrapper, so both read one value. Every body returns Unit, and each composer body first
 * checks whether it may skip.
 */
package composeui;

import layout.BoxPolicies;
import layout.BoxPolicy;

import uilayout.Materializers;

import utils.ObjectUtils;

import app.sheet.TabMetrics;
import app.sheet.TextDefaults;

import composition.ComposeSetters;
import composition.ComposerImpl;
import composition.ComposerSentinels;
import composition.ComposerUpdater;
import composition.CompositionLocalKey;
import composition.LocalMap;
import composition.MutableState;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import bb.centralclass.edu.core.presentation.components.tab.UnderlineTabKt;
import bb.centralclass.edu.teacher.presentation.teacherSelection.TeacherSelectionTabs;

import collections.CollectionErrors;

import defaults.LocalValues;
import defaults.SemanticsBlocks;

import geometry.IntBounds;

import hashing.KeyHashUpdater;

import java.util.Iterator;

import functions.ActionCallback;

import internal.Intrinsics;
import internal.LambdaBase;

import kotlin.jvm.functions.Function2;

import lambdas.ComposeContent;
import lambdas.ComposeContents;

import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;

import semantics.SemanticsModifiers;

import textutil.TextChecks;

import transform.PivotPoint;
import transform.PivotPoints;

import ui.Alignments;
import ui.FillMaxSize;

import unnamed.MultiActionLambda;

import base.UnitValue;

import widgets.ContentWrapper;

public final class TeacherTabsContent extends LambdaBase implements Function2 {
    public final int kind;
    /**
     * Shared state that each kind reads as a Function2, a String or a TeacherSelectionTabs, or
     * writes as a PivotPoint; a value of the wrong type fails with a ClassCastException at the
     * cast.
     */
    public final MutableState state;

    public TeacherTabsContent(MutableState mutableState, int kind) {
        super(2);
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        FillMaxSize fillMaxSize = FillMaxSize.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        MutableState mutableState = this.state;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer)first;
                // Kinds 0 and 3 mask the changed value with 0xB, while kinds 2, 4, 5 and the
                // fallback mask it with 3; changed 0xA passes the second test as 2 but fails the
                // first as 0xA.
                if ((((Number)second).intValue() & 0xB) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // The box fills the available size and carries the marker set by
                // SemanticsPropertyBlock.
                Modifier modifier = SemanticsModifiers.semantics(fillMaxSize, false, SemanticsPropertyBlock.block);
                ComposerImpl composerImpl = (ComposerImpl)composer;
                composerImpl.startReplaceableGroup(733328855);
                BoxPolicy boxPolicy = BoxPolicies.rememberPolicy(Alignments.start, false, composerImpl, 0);
                composerImpl.startReplaceableGroup(-1323940314);
                int keyHash = composerImpl.compoundKeyHash;
                LocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                NodeFactory factory = NodeSetters.factory;
                ComposeContent composeContent = Materializers.materialize(modifier);
                composerImpl.startReusableNode();
                // A node is created only while inserting; on recomposition the existing node is
                // reused before its setters run.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                ComposeSetters.set(composerImpl, boxPolicy, NodeSetters.setMeasurePolicy);
                ComposeSetters.set(composerImpl, localMap, NodeSetters.setLocalMap);
                NodeSetter setKeyHash = NodeSetters.setKeyHash;
                // The key hash is pushed only when inserting or when the remembered value differs
                // from the current compound key hash, so an unchanged hash triggers no update.
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                    KeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash);
                }
                ObjectUtils.applyContent(0, composeContent, new ComposerUpdater(composerImpl), composerImpl, 2058660585);
                ((Function2)mutableState.getValue()).invoke(composerImpl, 0);
                // The state's content is drawn inside the box before these closing calls. They run
                // in reverse of the groups and node opened above, and dropping or reordering one
                // would unbalance the composer's group stack.
                composerImpl.end(false);
                composerImpl.end(true);
                composerImpl.end(false);
                composerImpl.end(false);
                return unit;
            }
            // Receives two IntBounds and stores the result in the state instead of returning it.
            case 1: {
                // pivot at the middle of the overlap between both bounds, relative to the second one
                IntBounds bounds = (IntBounds)first;
                IntBounds target = (IntBounds)second;
                float tabSize = TabMetrics.size;
                int targetLeft = target.left;
                int boundsRight = bounds.right;
                float pivotY = 1.0f;
                float pivotX;
                // Horizontally, a target starting at or past the right edge of bounds gives 0, one
                // ending at or before its left edge gives 1, and a zero-width target gives 0.
                if (targetLeft < boundsRight) {
                    int targetRight = target.right;
                    int boundsLeft = bounds.left;
                    if (targetRight <= boundsLeft) {
                        pivotX = 1.0f;
                    } else if (targetRight - targetLeft != 0) {
                        int max = Math.max(boundsLeft, targetLeft);
                        // Integer division truncates the midpoint before the fraction is taken;
                        // for bounds 0..100 and target 50..150, the overlap is 50..100, the
                        // midpoint is 75, and pivotX is (75 - 50) / 100 = 0.25.
                        pivotX = (float)((Math.min(bounds.right, targetRight) + max) / 2 - targetLeft) / (targetRight - target.left);
                    } else {
                        pivotX = 0.0f;
                    }
                } else {
                    pivotX = 0.0f;
                }
                int targetTop = target.top;
                int boundsBottom = bounds.bottom;
                // Vertically the cases differ: a target starting at or below the bottom of bounds
                // gives 0, one ending at or before the top keeps the initial 1, and a zero-height
                // target gives 0.
                if (targetTop < boundsBottom) {
                    int targetBottom = target.bottom;
                    int boundsTop = bounds.top;
                    if (targetBottom > boundsTop) {
                        if (target.height() != 0) {
                            int max = Math.max(boundsTop, targetTop);
                            pivotY = (float)((Math.min(boundsBottom, targetBottom) + max) / 2 - targetTop) / target.height();
                        } else {
                            pivotY = 0.0f;
                        }
                    }
                } else {
                    pivotY = 0.0f;
                }
                long pivot = PivotPoints.pack(pivotX, pivotY);
                mutableState.setValue(new PivotPoint(pivot));
                return unit;
            }
            case 2: {
                Composer composer = (Composer)first;
                if ((((Number)second).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Text is emitted only for a non-blank string, so an empty or whitespace-only
                // value draws nothing.
                if (!TextChecks.isBlank((CharSequence)mutableState.getValue())) {
                    TextDefaults.text((String)mutableState.getValue(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer)first;
                if ((((Number)second).intValue() & 0xB) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                Iterator iterator = TeacherSelectionTabs.entries.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // A negative index means the counter has wrapped past Integer.MAX_VALUE, so
                    // the loop fails instead of continuing with a wrong position.
                    if (index < 0) {
                        CollectionErrors.throwIndexOverflow();
                        throw null;
                    }
                    TeacherSelectionTabs tabs = (TeacherSelectionTabs)next;
                    String title = tabs.title;
                    // Selection compares references, so only the exact entry held in the state is
                    // marked selected.
                    boolean selected = (TeacherSelectionTabs)mutableState.getValue() == tabs;
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    composerImpl.startReplaceGroup(-1283057618);
                    boolean changed = composerImpl.changed(tabs);
                    Object remembered = composerImpl.rememberedValue();
                    // The click lambda is rebuilt only when the composer reports that this tab
                    // changed or nothing is remembered yet; otherwise the remembered one is reused
                    // across recompositions.
                    if (changed || remembered == ComposerSentinels.empty) {
                        remembered = new MultiActionLambda(tabs, 26, mutableState);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    ActionCallback onClick = (ActionCallback)remembered;
                    composerImpl.end(false);
                    UnderlineTabKt.UnderlineTab(title, selected, onClick, composerImpl, 0);
                    index = nextIndex;
                }
                return unit;
            }
            // Draws the content lambda held in the state, passing changed flags 0.
            case 4: {
                Composer composer = (Composer)first;
                if ((((Number)second).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                ((Function2)mutableState.getValue()).invoke(composer, 0);
                return unit;
            }
            case 5: {
                Composer composer = (Composer)first;
                if ((((Number)second).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Builds a fresh kind 4 instance over the same state and hands it to
                // ComposeContents.remember; that body reads the state's value each time it runs.
                ContentWrapper.wrap(SemanticsModifiers.semantics(fillMaxSize, false, SemanticsBlocks.block),
                        ComposeContents.remember(-533674951, true, new TeacherTabsContent(mutableState, 4), composer),
                        composer, 48);
                return unit;
            }
            // Any other kind draws the content lambda held in the state.
            default: {
                Composer composer = (Composer)first;
                if ((((Number)second).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                CompositionLocalKey local = LocalValues.local;
                ((Function2)mutableState.getValue()).invoke(composer, 0);
                return unit;
            }
        }
    }
}
