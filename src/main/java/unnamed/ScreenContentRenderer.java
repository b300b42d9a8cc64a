/*
 * One four-argument function type shared by several screens: kind picks the body, and state and
 * callback are cast to whatever that body needs. Kind 0 draws a selectable student row in the
 * assign-students list, and kind 1 draws a reorderable student card whose elevation animates while
 * dragged. Kind 2 renders one table row as a series of labeled columns, and any other kind shows
 * the teachers for the selected tab. A kind paired with the wrong state or callback type fails
 * with ClassCastException when invoked.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import bb.centralclass.edu.classes.presentation.assignStudents.AssignStudentsState;
import bb.centralclass.edu.core.domain.model.Student;
import bb.centralclass.edu.core.domain.model.Teacher;
import bb.centralclass.edu.core.presentation.components.listitem.StudentSelectionListItemKt;
import bb.centralclass.edu.teacher.presentation.teacherSelection.TeacherSelectionState;
import bb.centralclass.edu.teacher.presentation.teacherSelection.TeacherSelectionTabs;

import animation.DpAnimations;
import cells.CellViews;
import collections.CollectionErrors;
import columns.ColumnSpec;
import composable.ComposableLambda;
import composable.ComposableLambdas;
import functions.ClickCallback;
import functions.FourArgCallback;
import interaction.InteractionTracker;
import jvmsupport.LambdaBase;
import jvmsupport.NavigationCallback;
import jvmsupport.RuntimeChecks;
import layout.Arrangements;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layoutnodes.LayoutMaterializer;
import app.sheet.ActionButton;
import motion.AnimatedScope;
import node.NodeFactory;
import node.UiNode;
import node.UiNodeCompanion;
import outlined.ComposeOutlines;
import platform.PlatformLocals;
import platform.ViewConfig;
import reorder.ReorderScope;
import runtime.ComposerDefaults;
import runtime.EmptyValue;
import runtime.RuntimeComposer;
import runtime.RuntimeHelpers;
import runtime.SkippableComposer;
import runtime.StateHolder;
import shortcuts.ComposeShortcuts;
import tables.RowStyle;
import tables.TableData;
import tables.TableRow;
import tables.TableState;
import tablestyle.TableCell;
import tablestyle.TableColors;
import ui.Alignments;
import ui.FillMaxSize;
import units.Dimension;
import units.LayoutDir;
import units.ScreenDensity;
import values.UnitValue;

import java.util.ArrayList;
import java.util.Iterator;

public final class ScreenContentRenderer extends LambdaBase implements FourArgCallback {
   /**
    * Selects the branch in invoke: 0, 1 and 2 have their own bodies, and every other value falls
    * into the teacher-tab body.
    */
   public final int kind;
   /**
    * Cast per kind to AssignStudentsState, Student, TableState or TeacherSelectionState, in that
    * order.
    */
   public final Object state;
   /**
    * Cast per kind to ScreenEventDispatchLambda, ClickCallback, ColumnSpec or NavigationCallback,
    * in that order.
    */
   public final Object callback;

   public ScreenContentRenderer(Object state, int kind, Object callback) {
      super(4);
      this.kind = kind;
      this.state = state;
      this.callback = callback;
   }

   @Override
   public Object invoke(Object first, Object second, Object third, Object fourth) {
      switch (this.kind) {
         case 0: {
            androidx.compose.foundation.lazy.a_2 scope = (androidx.compose.foundation.lazy.a_2)first;
            Student student = (Student)second;
            Composer composer = (Composer)third;
            ((Number)fourth).intValue();
            RuntimeChecks.checkParameter(scope, "$this$ListViewWithOption");
            RuntimeChecks.checkParameter(student, "it");
            // Selection is recomputed on each call by looking up the student's id in
            // selectedStudentIds, and a new StudentToggleLambda binds the row's click to this
            // student.
            StudentSelectionListItemKt.StudentSelectionListItem(student, ((AssignStudentsState)this.state).selectedStudentIds.contains(student.id),
                  new StudentToggleLambda((ScreenEventDispatchLambda)this.callback, student), composer, 8);
            return UnitValue.INSTANCE;
         }
         case 1: {
            ReorderScope itemScope = (ReorderScope)first;
            boolean dragging = (Boolean)second;
            Composer composer = (Composer)third;
            ((Number)fourth).intValue();
            RuntimeChecks.checkParameter(itemScope, "$this$ReorderableItem");
            // Raise the card while it is being dragged
            StateHolder elevation = DpAnimations.animateDp(dragging ? (float)4 : 0, null, composer, 0, 14);
            // With dragging true the animation target is 4 units, otherwise 0; animateDp moves
            // between them, and its current value is read when the card elevation is built.
            RuntimeComposer impl = (RuntimeComposer)composer;
            impl.beginGroup(837544461);
            Object remembered = impl.rememberedValue();
            // The interaction tracker is created on first composition and returned from the
            // remembered slot on later passes, so it survives recompositions.
            InteractionTracker interactions = (InteractionTracker)(remembered == ComposerDefaults.EMPTY ? ComposeShortcuts.rememberInteractionTracker(impl) : remembered);
            impl.end(false);
            // The card content is a remembered lambda wrapping StudentRollNoCard with the student,
            // the item scope, the drag flag and the click callback.
            ActionButton.card(null, false, null, null, ActionButton.elevation(((Dimension)elevation.getValue()).value, impl, 62), null, interactions,
                  ComposableLambdas.rememberLambda(-84291100, true, new StudentRollNoCard((Student)this.state, itemScope, dragging, (ClickCallback)this.callback), impl),
                  impl, 113246214);
            return UnitValue.INSTANCE;
         }
         case 2: {
            androidx.compose.foundation.lazy.a_2 scope = (androidx.compose.foundation.lazy.a_2)first;
            int rowIndex = ((Number)second).intValue();
            Composer composer = (Composer)third;
            int changed = ((Number)fourth).intValue();
            RuntimeChecks.checkParameter(scope, "$this$items");
            RuntimeComposer skipComposer;
            // When the caller left the index bits empty, the row index is folded into the mask: 32
            // if it changed, 16 if not. Skipping needs the result & 0x2d1 to equal 144; e.g.
            // changed 128 with an unchanged index gives 144 and may skip. A changed index gives
            // 160, which masks to 128 and redraws.
            if ((((changed & 0x70) == 0 ? changed | (((RuntimeComposer)composer).changedInt(rowIndex) ? 32 : 16) : changed)
                  & 0x2d1) == 144 && (skipComposer = (RuntimeComposer)composer).isSkipping()) {
               skipComposer.skipGroup();
            } else {
               TableState table = (TableState)this.state;
               TableData data = table.data;
               // rowIndex must be a valid index into data.rows; each cell of that row becomes one
               // column.
               Iterator iterator = ((TableRow)data.rows.get(rowIndex)).cells.iterator();
               int cellIndex = 0;

               while (iterator.hasNext()) {
                  Object next = iterator.next();
                  int nextIndex = cellIndex + 1;
                  // cellIndex turns negative only after int overflow; the loop then stops through
                  // throwIndexOverflow and the throw that follows it.
                  if (cellIndex < 0) {
                     CollectionErrors.throwIndexOverflow();
                     throw null;
                  }

                  TableCell cell = (TableCell)next;
                  RuntimeComposer impl = (RuntimeComposer)composer;
                  // One column per cell: label on top, divider below
                  impl.beginReplaceableGroup(-483455358);
                  FillMaxSize base = FillMaxSize.INSTANCE;
                  ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.columnArrangement, Alignments.columnAlignment, impl, 0);
                  impl.beginReplaceableGroup(-1323940314);
                  // Density, layout direction and view configuration are read from composition
                  // locals and written onto the column node, so each column lays out with the
                  // current platform settings.
                  ScreenDensity density = (ScreenDensity)impl.consume(PlatformLocals.density);
                  LayoutDir layoutDirection = (LayoutDir)impl.consume(PlatformLocals.layoutDirection);
                  ViewConfig viewConfiguration = (ViewConfig)impl.consume(PlatformLocals.viewConfiguration);
                  UiNode.COMPANION.getClass();
                  NodeFactory factory = UiNodeCompanion.constructor;
                  ComposableLambda content = LayoutMaterializer.materializerOf(base);
                  impl.startReusableNode();
                  // Insertion creates the node; recomposition reuses the node already in the slot.
                  if (impl.inserting) {
                     impl.createNode(factory);
                  } else {
                     impl.useNode();
                  }

                  // Reuse is switched off while the node properties are written and switched back
                  // on after them.
                  impl.reusing = false;
                  RuntimeHelpers.setNodeProperty(impl, columnPolicy, UiNodeCompanion.setMeasurePolicy);
                  RuntimeHelpers.setNodeProperty(impl, density, UiNodeCompanion.setDensity);
                  RuntimeHelpers.setNodeProperty(impl, layoutDirection, UiNodeCompanion.setLayoutDirection);
                  RuntimeHelpers.setNodeProperty(impl, viewConfiguration, UiNodeCompanion.setViewConfiguration);
                  impl.enableReusing();
                  ComposeOutlines.runContent(0, content, new SkippableComposer(impl), impl, 2058660585);
                  ColumnSpec spec = (ColumnSpec)this.callback;
                  Integer position = cellIndex;
                  // The column label comes from the ColumnSpec: itemAt maps the cell's position to
                  // an item, and labelOf turns that item into its label; e.g. the third cell calls
                  // itemAt(2).
                  Object item = spec.itemAt.invoke(position);
                  String label = (String)spec.labelOf.invoke(item);
                  String cellText = cell.text;
                  RowStyle rowStyle = ((TableRow)data.rows.get(rowIndex)).rowStyle;
                  TableColors colors = table.style;
                  long labelColor = colors.labelColor;
                  long valueColor = colors.valueColor;
                  // The label and value colors come from the table style, while the cell style
                  // comes from this row's rowStyle, so rows can differ in look but share colors.
                  CellViews.labeledCell(label, cellText, rowStyle.cellStyle, labelColor, valueColor, impl, 0);
                  com.bumptech.glide.c_2.a(colors.dividerColor, colors.dividerThickness, impl, 0);
                  // Closes the column opened at the top of this iteration; every begin must be
                  // paired here on each pass, or the group structure goes out of balance.
                  ComposeOutlines.endColumn(impl, false, true, false, false);
                  cellIndex = nextIndex;
               }
            }

            return UnitValue.INSTANCE;
         }
         default: {
            AnimatedScope contentScope = (AnimatedScope)first;
            TeacherSelectionTabs tab = (TeacherSelectionTabs)second;
            Composer composer = (Composer)third;
            ((Number)fourth).intValue();
            RuntimeChecks.checkParameter(contentScope, "$this$AnimatedContent");
            RuntimeChecks.checkParameter(tab, "it");
            // Ordinal 0 lists teachers whose gender field equals "Teaching", ordinal 1 those equal
            // to "Non-Teaching", and any other tab emits an empty group.
            int ordinal = tab.ordinal();
            EmptyValue empty = ComposerDefaults.EMPTY;
            NavigationCallback onEvent = (NavigationCallback)this.callback;
            TeacherSelectionState selectionState = (TeacherSelectionState)this.state;
            if (ordinal != 0) {
               if (ordinal != 1) {
                  RuntimeComposer impl = (RuntimeComposer)composer;
                  // The group is opened and closed with nothing inside, so an unknown tab shows no
                  // list.
                  impl.beginGroup(-32125889);
                  impl.end(false);
               } else {
                  RuntimeComposer impl = (RuntimeComposer)composer;
                  impl.beginGroup(-32126273);
                  Iterable teachers = (Iterable)selectionState.teachers;
                  // The filtered list is built anew on every composition; a teacher whose gender
                  // matches neither string appears in neither tab.
                  ArrayList list = new ArrayList<>();
                  for (Object teacher : teachers) {
                     if (RuntimeChecks.areEqual(((Teacher)teacher).gender, "Non-Teaching")) {
                        list.add(teacher);
                     }
                  }

                  impl.beginGroup(-32126055);
                  boolean changed = impl.changed(onEvent);
                  Object remembered = impl.rememberedValue();
                  // The by-id toggle lambda is rebuilt only when onEvent changes or nothing is
                  // remembered yet.
                  if (changed || remembered == empty) {
                     remembered = new ToggleTeacherSelectionByIdLambda(onEvent);
                     impl.updateRememberedValue(remembered);
                  }

                  ClickCallback onToggle = (ClickCallback)remembered;
                  impl.end(false);
                  // Which rows show as selected is decided inside TeacherSelectionList from the
                  // full selectedTeacherIds.
                  TeacherSelectionScreens.TeacherSelectionList(list, selectionState.selectedTeacherIds, onToggle, impl, 72);
                  impl.end(false);
               }
            } else {
               RuntimeComposer impl = (RuntimeComposer)composer;
               impl.beginGroup(-32126728);
               Iterable teachers = (Iterable)selectionState.teachers;
               ArrayList list = new ArrayList<>();
               for (Object teacher : teachers) {
                  if (RuntimeChecks.areEqual(((Teacher)teacher).gender, "Teaching")) {
                     list.add(teacher);
                  }
               }

               impl.beginGroup(-32126514);
               boolean changed = impl.changed(onEvent);
               Object remembered = impl.rememberedValue();
               // The toggle lambda for this tab is likewise rebuilt only when onEvent changes or
               // nothing is remembered yet.
               if (changed || remembered == empty) {
                  remembered = new ToggleTeacherSelectionLambda(onEvent);
                  impl.updateRememberedValue(remembered);
               }

               ClickCallback onToggle = (ClickCallback)remembered;
               impl.end(false);
               TeacherSelectionScreens.TeacherSelectionList(list, selectionState.selectedTeacherIds, onToggle, impl, 72);
               impl.end(false);
            }

            return UnitValue.INSTANCE;
         }
      }
   }
}
