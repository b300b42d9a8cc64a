/*
 * Restart function for several composables. Each instance stores the arguments of one earlier call
 * plus its changed mask, and invoke calls the same composable again with them. kind selects the
 * target: assign-students content, attendance-detail content, a field layout, two button forms,
 * the teacher-selection screen and content, a captured composable lambda, or a widget. Every
 * branch ignores the incoming changed value and derives the flags it passes on from the stored
 * changedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import bb.centralclass.edu.attendance.presentation.detail.AttendanceDetailState;
import bb.centralclass.edu.classes.presentation.assignStudents.AssignStudentsState;
import bb.centralclass.edu.teacher.presentation.teacherSelection.TeacherSelectionArg;
import bb.centralclass.edu.teacher.presentation.teacherSelection.TeacherSelectionState;
import bb.centralclass.edu.teacher.presentation.teacherSelection.TeacherSelectionViewModel;

import composable.ComposableLambda;
import editing.FieldLayouts;
import editing.FieldStyle;
import functions.ActionCallback;
import jvmsupport.LambdaBase;
import jvmsupport.NavigationCallback;
import keys.FieldKey;
import kotlin.jvm.functions.Function2;
import layout.InsetsSpec;
import layout.PaddingSpec;
import app.sheet.ActionButton;
import material.ButtonState;
import navigation.ScreenNavigator;
import results.ResultSender;
import runtime.RuntimeHelpers;
import shapes.ShapeSpec;
import values.UnitValue;
import widgets.WidgetState;
import widgets.WidgetViews;

public final class ScreenDispatcher extends LambdaBase implements Function2 {
   /**
    * Picks the composable to re-run; values 0 to 7 have their own branch, and anything else
    * reaches the widget branch.
    */
   public final int kind;
   /**
    * This field and the three below hold different types per kind and are cast back in invoke;
    * which slot holds a parameter varies, e.g. kind 3 keeps the modifier in stateArg.
    */
   public final Object firstArg;
   public final Object stateArg;
   public final Object secondArg;
   public final Object lastArg;
   /**
    * The changed mask from the original call, adjusted through updateChangedFlags on each re-run.
    */
   public final int changedFlags;

   /**
    * Button-only constructor: it fixes kind to 3 and puts onClick in firstArg and the modifier in
    * stateArg, matching the casts in that branch.
    */
   public ScreenDispatcher(ActionCallback onClick, Modifier modifier, ShapeSpec shape, ComposableLambda content, int changedFlags) {
      super(2);
      this.kind = 3;
      this.firstArg = onClick;
      this.stateArg = modifier;
      this.secondArg = shape;
      this.lastArg = content;
      this.changedFlags = changedFlags;
   }

   /**
    * General constructor for the other kinds; arguments must be placed to match the casts in the
    * chosen branch, or invoke throws ClassCastException.
    */
   public ScreenDispatcher(Object stateArg, Object firstArg, Object secondArg, Object lastArg, int changedFlags, int kind) {
      super(2);
      this.kind = kind;
      this.stateArg = stateArg;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.lastArg = lastArg;
      this.changedFlags = changedFlags;
   }

   // Re-invokes the captured composable when its scope recomposes
   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            // The stored mask is ORed with 1 before updateChangedFlags, so the update always sees
            // bit 0 set; e.g. a stored 4 becomes 5 before the update.
            int flags = RuntimeHelpers.updateChangedFlags(this.changedFlags | 1);
            ScreenEventDispatchLambda dispatch = (ScreenEventDispatchLambda)this.lastArg;
            AssignStudentsViews.AssignStudentsContent((AssignStudentsState)this.stateArg, (ActionCallback)this.firstArg, (ActionCallback)this.secondArg, dispatch, composer, flags);
            return UnitValue.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            int flags = RuntimeHelpers.updateChangedFlags(this.changedFlags | 1);
            ScreenEventDispatchLambda dispatch = (ScreenEventDispatchLambda)this.lastArg;
            AttendanceDetailViews.AttendanceDetailContent((AttendanceDetailState)this.stateArg, (ActionCallback)this.firstArg, (ActionCallback)this.secondArg, dispatch, composer, flags);
            return UnitValue.INSTANCE;
         }
         case 2: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            int flags = RuntimeHelpers.updateChangedFlags(this.changedFlags | 1);
            // The trailing content is passed on as the stored Function2 without wrapping.
            FieldLayouts.fieldLayout((FieldKey)this.stateArg, (Modifier)this.firstArg, (FieldStyle)this.secondArg, (Function2)this.lastArg, composer, flags);
            return UnitValue.INSTANCE;
         }
         case 3: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            int flags = RuntimeHelpers.updateChangedFlags(this.changedFlags | 1);
            ComposableLambda content = (ComposableLambda)this.lastArg;
            // Argument order differs from field order: firstArg is the click action and stateArg
            // the modifier, as the kind-3 constructor arranged them.
            ActionButton.button((ActionCallback)this.firstArg, (Modifier)this.stateArg, (ShapeSpec)this.secondArg, content, composer, flags);
            return UnitValue.INSTANCE;
         }
         case 4: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            int flags = RuntimeHelpers.updateChangedFlags(this.changedFlags | 1);
            ComposableLambda content = (ComposableLambda)this.lastArg;
            // Here stateArg holds the ButtonState, firstArg the click action and secondArg the
            // padding.
            ActionButton.stateButton((ButtonState)this.stateArg, (ActionCallback)this.firstArg, (PaddingSpec)this.secondArg, content, composer, flags);
            return UnitValue.INSTANCE;
         }
         case 5: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            int flags = RuntimeHelpers.updateChangedFlags(this.changedFlags | 1);
            ScreenNavigator navigator = (ScreenNavigator)this.secondArg;
            ResultSender resultSender = (ResultSender)this.lastArg;
            // Re-runs the full teacher-selection screen with its argument, view model, navigator
            // and result sender.
            TeacherSelectionScreens.TeacherSelectionScreen((TeacherSelectionArg)this.stateArg, (TeacherSelectionViewModel)this.firstArg, navigator, resultSender, composer, flags);
            return UnitValue.INSTANCE;
         }
         case 6: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            int flags = RuntimeHelpers.updateChangedFlags(this.changedFlags | 1);
            CopyTeacherSelection second = (CopyTeacherSelection)this.secondArg;
            NavigationCallback onEvent = (NavigationCallback)this.lastArg;
            CopyTeacherSelection first = (CopyTeacherSelection)this.firstArg;
            // Both CopyTeacherSelection values are passed in their stored order, first and then
            // second.
            TeacherSelectionScreens.TeacherSelectionContent((TeacherSelectionState)this.stateArg, first, second, onEvent, composer, flags);
            return UnitValue.INSTANCE;
         }
         case 7: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            // Here 1 is ORed in after updateChangedFlags rather than before, so bit 0 is set on
            // the result itself; e.g. if the update yields 6, the lambda gets 7.
            int flags = RuntimeHelpers.updateChangedFlags(this.changedFlags) | 1;
            // The ComposableLambda stored in stateArg is itself invoked with firstArg, secondArg
            // and lastArg, followed by the composer and these flags.
            Object second = this.secondArg;
            Object last = this.lastArg;
            ((ComposableLambda)this.stateArg).invoke(this.firstArg, second, last, composer, flags);
            return UnitValue.INSTANCE;
         }
         default: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            int flags = RuntimeHelpers.updateChangedFlags(this.changedFlags | 1);
            InsetsSpec insets = (InsetsSpec)this.lastArg;
            // Covers every kind not listed above, such as 8, and re-runs WidgetViews.widget with
            // the state, click action, modifier and insets.
            WidgetViews.widget((WidgetState)this.stateArg, (ActionCallback)this.firstArg, (Modifier)this.secondArg, insets, composer, flags);
            return UnitValue.INSTANCE;
         }
      }
   }
}
