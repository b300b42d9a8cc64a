/*
 * Composes the top of the mark-attendance screen as a column: a NavTopBar with the state's title,
 * description and navigateUp action, followed for student attendance by a summary row. The row
 * holds two equally weighted columns, class and section with the student count on one side, day
 * and time on the other, separated by a box drawn with the border colour. Every layout node is
 * built the same way: measure policy, composition-local map, key hash and modifier are set on a
 * node created on first composition or reused later, and each node is closed with end(true),
 * innermost first.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import bb.centralclass.edu.attendance.presentation.markAttendance.MarkAttendanceState;
import bb.centralclass.edu.core.presentation.components.misc.NavTopBarKt;
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme;

import composekeys.CompositeKeyUpdater;
import functions.ActionCallback;
import graphics.Shapes;
import internals.Intrinsics;
import internals.LambdaBase;
import kotlin.jvm.functions.Function2;
import layoutcore.ArrangementSpec;
import layoutcore.BoxAlignment;
import layoutcore.BoxKt;
import layoutcore.BoxMeasurePolicy;
import layoutcore.ColumnMeasurePolicy;
import layoutcore.GroupMeasurePolicy;
import layoutcore.RowMeasurePolicy;
import layoutcore.RowScopeInstance;
import layoutcore.Spacers;
import app.sheet.EditorState;
import material.TextDefaults;
import app.sheet.TypographyLocal;
import node.ComposeUiNode;
import node.NodeFactory;
import node.NodeSetter;
import node.UiNode;
import root.UnitValue;
import runtime.ComposeSetters;
import runtime.ComposerImpl;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import shape.Shape;
import textstyle.TextStyle;
import uicore.Alignments;
import uicore.HorizontalAlignment;
import uicore.ModifierCompanion;
import uicore.ModifierMaterializer;
import uicore.VerticalAlignment;

public final class MarkAttendanceContent extends LambdaBase implements Function2 {
    /**
     * Action handed to the top bar for leaving the screen.
     */
    public final ActionCallback $navigateUp;
    /**
     * State captured when the lambda is built; all text in the content is read from it.
     */
    public final MarkAttendanceState $state;

    public MarkAttendanceContent(MarkAttendanceState markAttendanceState, ActionCallback actionCallback) {
        // Arity 2: the composer and the changed flags.
        super(2);
        this.$state = markAttendanceState;
        this.$navigateUp = actionCallback;
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        Composer composer = (Composer) receiver;
        ComposerImpl skipped;
        // The whole content is skipped when the flags masked with 0xb equal 2 and the composer
        // allows skipping.
        if ((((Number) it).intValue() & 0xb) == 2 && (skipped = (ComposerImpl) composer).getSkipping()) {
            skipped.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The outer column stacks its children from the top and aligns them at the start.
            ColumnMeasurePolicy columnPolicy = GroupMeasurePolicy.columnMeasurePolicy(BoxAlignment.top, Alignments.start, composer, 0);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The key hash and local map are read before the node starts, so they describe this
            // position in the composition.
            int columnKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap columnLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, modifierCompanion);
            UiNode.Companion.getClass();
            NodeFactory nodeFactory = ComposeUiNode.nodeFactory;
            composerImpl.startReusableNode();
            // A new node is created only while the composer is inserting; on recomposition the
            // existing node is reused and the setters below update it.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNode.setMeasurePolicy;
            ComposeSetters.set(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeUiNode.setLocalMap;
            ComposeSetters.set(composer, columnLocalMap, setLocalMap);
            NodeSetter setKeyHash = ComposeUiNode.setKeyHash;
            // The key hash is written only for a new node or when the remembered hash differs, so
            // an unchanged node keeps its stored value.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                CompositeKeyUpdater.apply(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeUiNode.setModifier;
            ComposeSetters.set(composer, columnModifier, setModifier);
            MarkAttendanceState markAttendanceState = this.$state;
            NavTopBarKt.NavTopBar(markAttendanceState.title, markAttendanceState.description, this.$navigateUp, true, false, 0.0F, 0L, null, composer, 3072, 240);
            // This replace group brackets the optional row and is closed with end(false) whether
            // or not the row was emitted, so the group structure is the same in both cases.
            composerImpl.startReplaceGroup(6400453);
            // A null detail also leaves the row out.
            MarkAttendanceState.Detail detail = markAttendanceState.detail;
            // The class summary row is only shown for student attendance.
            if (detail != null && !detail.attendanceTypeStaff) {
                FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                CustomTheme.INSTANCE.getClass();
                // The surface colour and the rectangle shape are combined with the FillElement to
                // build the row modifier.
                long rowBackground = CustomTheme.getCustomColors(composer).getSurface();
                Shape rectangle = Shapes.rectangle;
                Modifier rowModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.b(fillMaxWidth, rowBackground,
                        rectangle), 0.0F, 8, 1);
                VerticalAlignment centerVertically = Alignments.centerVertically;
                // Row children start at the leading edge and are centred vertically.
                RowMeasurePolicy rowPolicy = BoxMeasurePolicy.rowMeasurePolicy(BoxAlignment.start, centerVertically, composer, 48);
                int rowKeyHash = composerImpl.compoundKeyHash;
                CompositionLocalMap rowLocalMap = composerImpl.currentCompositionLocalMap();
                Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeSetters.set(composer, rowPolicy, setMeasurePolicy);
                ComposeSetters.set(composer, rowLocalMap, setLocalMap);
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                    CompositeKeyUpdater.apply(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
                }
                ComposeSetters.set(composer, rowMaterialized, setModifier);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // Both columns get the same weight of 1 with fill set, so they share the row's
                // remaining width in equal parts around the divider box.
                Modifier firstColumnWeight = rowScope.weight(modifierCompanion, 1.0F, true);
                ArrangementSpec center = BoxAlignment.center;
                HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
                // Both columns centre their content on both axes.
                ColumnMeasurePolicy firstColumnPolicy = GroupMeasurePolicy.columnMeasurePolicy(center, centerHorizontally, composer, 54);
                int firstColumnKeyHash = composerImpl.compoundKeyHash;
                CompositionLocalMap firstColumnLocalMap = composerImpl.currentCompositionLocalMap();
                Modifier firstColumnModifier = ModifierMaterializer.materialize(composer, firstColumnWeight);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeSetters.set(composer, firstColumnPolicy, setMeasurePolicy);
                ComposeSetters.set(composer, firstColumnLocalMap, setLocalMap);
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), firstColumnKeyHash)) {
                    CompositeKeyUpdater.apply(firstColumnKeyHash, composerImpl, firstColumnKeyHash, setKeyHash);
                }
                ComposeSetters.set(composer, firstColumnModifier, setModifier);
                String className = detail.className;
                MarkAttendanceState.Section section = detail.section;
                // Class and section names are joined with one space, for example "Grade 5" and "B"
                // give "Grade 5 B".
                String classTitle = className + " " + section.name;
                // Text styles come from the typography composition local: title style for the main
                // line, caption style for the secondary one.
                CompositionLocal typographyLocal = TypographyLocal.local;
                ComposerImpl typographyComposer = (ComposerImpl) composer;
                TextDefaults.text(classTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((EditorState) typographyComposer.consume(typographyLocal)).titleStyle, composer, 0, 0, 65534);
                float spacing = 4;
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(spacing, modifierCompanion));
                // The count is shown as a bare number, for example 32 becomes "32", with no label.
                String studentsCount = String.valueOf(section.studentsCount);
                TextStyle countStyle = ((EditorState) typographyComposer.consume(typographyLocal)).captionStyle;
                // The mask 65530 clears one more bit than the 65534 used for the title, the bit
                // for the third argument, so the secondary text colour passed here is used instead
                // of the default.
                TextDefaults.text(studentsCount, null, CustomTheme.getCustomColors(composer).getTextSecondary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, countStyle, composer, 0, 0, 65530);
                // Closes the first column node before the divider box is emitted as a sibling
                // inside the row.
                composerImpl.end(true);
                // The box between the columns is given the theme border colour and the rectangle
                // shape.
                BoxKt.box(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.e(10,
                        androidx.compose.foundation.layout.c_2.q(1, modifierCompanion)), CustomTheme.getCustomColors(composer).getBorder(), rectangle), composer, 0);
                Modifier secondColumnWeight = rowScope.weight(modifierCompanion, 1.0F, true);
                ColumnMeasurePolicy secondColumnPolicy = GroupMeasurePolicy.columnMeasurePolicy(center, centerHorizontally, composer, 54);
                int secondColumnKeyHash = composerImpl.compoundKeyHash;
                CompositionLocalMap secondColumnLocalMap = composerImpl.currentCompositionLocalMap();
                Modifier secondColumnModifier = ModifierMaterializer.materialize(composer, secondColumnWeight);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeSetters.set(composer, secondColumnPolicy, setMeasurePolicy);
                ComposeSetters.set(composer, secondColumnLocalMap, setLocalMap);
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), secondColumnKeyHash)) {
                    CompositeKeyUpdater.apply(secondColumnKeyHash, composerImpl, secondColumnKeyHash, setKeyHash);
                }
                ComposeSetters.set(composer, secondColumnModifier, setModifier);
                // The second column mirrors the first: the day in title style, a spacer of the
                // same size, then the time in caption style and secondary colour.
                TextStyle dayStyle = ((EditorState) typographyComposer.consume(typographyLocal)).titleStyle;
                TextDefaults.text(detail.day, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, dayStyle, composer, 0,
                        0, 65534);
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(spacing, modifierCompanion));
                TextStyle timeStyle = ((EditorState) typographyComposer.consume(typographyLocal)).captionStyle;
                long timeColor = CustomTheme.getCustomColors(composer).getTextSecondary();
                TextDefaults.text(detail.time, null, timeColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, timeStyle, composer, 0,
                        0, 65530);
                // The first end(true) closes the second column and the second closes the row.
                composerImpl.end(true);
                composerImpl.end(true);
            }
            composerImpl.end(false);
            // Closes the outer column opened at the start.
            composerImpl.end(true);
        }
        return UnitValue.INSTANCE;
    }
}
