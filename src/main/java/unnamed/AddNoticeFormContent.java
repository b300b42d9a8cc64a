/*
 * Draws the add-notice form from the snapshot in state.form: a NoticeFor dropdown, a NoticeType
 * dropdown, title and description text inputs, an image picker, and a trailing element built from
 * fillElement. Every user edit leaves through a callback object that wraps the viewModel
 * dispatcher, so the form never changes its own values. New values only appear when a new
 * AddNoticeState is passed in. The five callbacks are cached in the composer and are rebuilt only
 * when the dispatcher check reports a change or nothing is cached yet.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import bb.centralclass.edu.core.presentation.components.imagePicker.addon.SimpleImagePickerKt;
import bb.centralclass.edu.core.presentation.components.imagePicker.addon.SimpleImagePickerType;
import bb.centralclass.edu.core.presentation.components.input.TextInputKt;
import bb.centralclass.edu.core.presentation.components.input.dropdown.CustomSingleDropdownKt;
import bb.centralclass.edu.notice.domain.model.NoticeFor;
import bb.centralclass.edu.notice.domain.model.NoticeType;
import bb.centralclass.edu.notice.presentation.components.addNotice.AddNoticeState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class AddNoticeFormContent extends kotlin.jvm.internal.Lambda implements Function3 {
    public final AddNoticeState state;
    /**
     * Dispatcher captured by all five callbacks; the same reference goes to f(...) to decide
     * whether the cached callbacks must be rebuilt.
     */
    public final ScreenEventDispatchLambda viewModel;

    public AddNoticeFormContent(AddNoticeState addNoticeState, ScreenEventDispatchLambda screenEventDispatchLambda) {
        super(3);
        this.state = addNoticeState;
        this.viewModel = screenEventDispatchLambda;
    }

    /**
     * Arguments arrive untyped, as Function3 requires: the first is only null-checked, the second
     * is the composer and the third is an int of flags.
     */
    @Override
    public final Object invoke(Object paddingValues, Object composerArg, Object changed) {
        B.p0_2 it = (B.p0_2) paddingValues;
        Composer composer2 = (Composer) composerArg;
        int intValue = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(it, "it");
        // The form is skipped only when changed & 81 equals 16 and B() returns true. For example,
        // changed 18 gives 18 & 81 = 16 and may skip, while changed 17 gives 17 and always draws;
        // the skip branch calls only O().
        if ((intValue & 81) != 16 || !((U.p_2) composer2).B()) {
            // Read once here, so all five widgets below take their values from this one snapshot.
            AddNoticeState.AddNoticeForm addNoticeForm = this.state.form;
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.k(16, r9.m_2.l(fillElement, r9.m_2.k(composer2)));
            B.A_2 measurePolicy = B.y_2.a(B.k_2.c, g0.b_2.B, composer2, 0);
            U.p_2 composerImpl = (U.p_2) composer2;
            int keyHash = composerImpl.P;
            U.g0_2 localMap = composerImpl.m();
            Modifier materializedModifier = g0.a_2.d(composer2, paddedModifier);
            F0.k_2.a.getClass();
            F0.i_2 constructor = F0.j.b;
            // This Y() call is matched by r(true) after the last child, so any new field must be
            // emitted between the two.
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(constructor);
            } else {
                composerImpl.h0();
            }
            U.d_2.U(composer2, measurePolicy, F0.j.g);
            U.d_2.U(composer2, localMap, F0.j.f);
            F0.h_2 keyHashSetter = F0.j.j;
            // g2.a_2.o runs only when O is true or K() returns something other than keyHash; with
            // O false and an equal keyHash the call is not made.
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), Integer.valueOf(keyHash))) {
                g2.a_2.o(keyHash, composerImpl, keyHash, keyHashSetter);
            }
            U.d_2.U(composer2, materializedModifier, F0.j.d);
            D9.a_2 noticeForEntries = NoticeFor.entries;
            NoticeFor noticeFor = addNoticeForm.noticeFor;
            ItemLabelMapper itemLabelMapper = ItemLabelMapper.noticeForName;
            // Remember pattern shared by all five callbacks: between U(key) and r(false), the
            // object from K() is kept unless f(dispatcher) is true or it is the shared empty
            // marker. In either of those cases a fresh wrapper is built and handed to e0. Each
            // block uses its own integer key, and U and r stay paired.
            composerImpl.U(-602043233);
            ScreenEventDispatchLambda screenEventDispatchLambda = this.viewModel;
            boolean noticeForChanged = composerImpl.f(screenEventDispatchLambda);
            Object rememberedNoticeFor = composerImpl.K();
            U.Q emptyMarker = U.l_2.a;
            if (noticeForChanged || rememberedNoticeFor == emptyMarker) {
                rememberedNoticeFor = new AddNoticeForChangeLambda(screenEventDispatchLambda);
                composerImpl.e0(rememberedNoticeFor);
            }
            Function1 onNoticeForChange = (Function1) rememberedNoticeFor;
            composerImpl.r(false);
            // Options are NoticeFor.entries with the form's noticeFor preselected, and
            // ItemLabelMapper.noticeForName turns each option into its label.
            CustomSingleDropdownKt.CustomSingleDropdown(null, noticeForEntries, noticeFor, "Notice For*", null, null, itemLabelMapper, null, null, onNoticeForChange, composer2, 1576000, 433);
            D9.a_2 noticeTypeEntries = NoticeType.entries;
            ItemLabelMapper itemLabelMapper2 = ItemLabelMapper.noticeTypeLabel;
            composerImpl.U(-602042861);
            boolean noticeTypeChanged = composerImpl.f(screenEventDispatchLambda);
            Object rememberedNoticeType = composerImpl.K();
            if (noticeTypeChanged || rememberedNoticeType == emptyMarker) {
                rememberedNoticeType = new AddNoticeTypeChangeLambda(screenEventDispatchLambda);
                composerImpl.e0(rememberedNoticeType);
            }
            Function1 onNoticeTypeChange = (Function1) rememberedNoticeType;
            composerImpl.r(false);
            // Same dropdown setup as above, but over NoticeType.entries with
            // ItemLabelMapper.noticeTypeLabel; the selected value is read straight from the
            // snapshot.
            CustomSingleDropdownKt.CustomSingleDropdown(null, noticeTypeEntries, addNoticeForm.noticeType, "Notice Type*", null, null, itemLabelMapper2, null, null, onNoticeTypeChange, composer2, 1576000, 433);
            composerImpl.U(-602042645);
            boolean titleChanged = composerImpl.f(screenEventDispatchLambda);
            Object rememberedTitle = composerImpl.K();
            if (titleChanged || rememberedTitle == emptyMarker) {
                rememberedTitle = new TitleChangeHandler(screenEventDispatchLambda);
                composerImpl.e0(rememberedTitle);
            }
            Function1 onTitleChange = (Function1) rememberedTitle;
            composerImpl.r(false);
            // Shows addNoticeForm.title and reports each edit through TitleChangeHandler; the text
            // shown only moves once a new state arrives with the updated title.
            TextInputKt.TextInput(addNoticeForm.title, onTitleChange, null, null, false, false, "Title*", "Enter Notice Title", null, null, null, null, null, null, 0, null, null, false, null, null, composer2, 14155776, 0, 1048380);
            composerImpl.U(-602042303);
            boolean descriptionChanged = composerImpl.f(screenEventDispatchLambda);
            Object rememberedDescription = composerImpl.K();
            if (descriptionChanged || rememberedDescription == emptyMarker) {
                rememberedDescription = new AddNoticeDescriptionChange(screenEventDispatchLambda);
                composerImpl.e0(rememberedDescription);
            }
            Function1 onDescriptionChange = (Function1) rememberedDescription;
            composerImpl.r(false);
            // Same wiring as the title field, with description as its value and
            // AddNoticeDescriptionChange as its handler.
            TextInputKt.TextInput(addNoticeForm.description, onDescriptionChange, null, null, false, false, "Description", "Enter Notice Description", null, null, null, null, null, null, 0, null, null, false, null, null, composer2, 14155776, 0, 1048380);
            SimpleImagePickerType.Image image = SimpleImagePickerType.Image.instance;
            composerImpl.U(-602041846);
            boolean clearChanged = composerImpl.f(screenEventDispatchLambda);
            Object rememberedClear = composerImpl.K();
            if (clearChanged || rememberedClear == emptyMarker) {
                // Clearing carries no value, so this callback is a Function0, unlike the Function1
                // picked callback below.
                rememberedClear = new AddNoticeAttachmentClear(screenEventDispatchLambda);
                composerImpl.e0(rememberedClear);
            }
            Function0 onClear = (Function0) rememberedClear;
            composerImpl.r(false);
            composerImpl.U(-602041748);
            boolean pickedChanged = composerImpl.f(screenEventDispatchLambda);
            Object rememberedPicked = composerImpl.K();
            if (pickedChanged || rememberedPicked == emptyMarker) {
                rememberedPicked = new AddNoticeImagePicked(screenEventDispatchLambda);
                composerImpl.e0(rememberedPicked);
            }
            Function1 onImagePicked = (Function1) rememberedPicked;
            composerImpl.r(false);
            // The current addNoticeForm.image and both picker callbacks go to the picker in one
            // call, and SimpleImagePickerType.Image.instance fixes the picker kind.
            SimpleImagePickerKt.simpleImagePicker(fillElement, addNoticeForm.image, image, onClear, onImagePicked, composer2, 390);
            // Trailing element built from the value 16 and fillElement, placed after the picker
            // and before the closing r(true).
            B.c_2.b(composer2, androidx.compose.foundation.layout.c_2.e(16, fillElement));
            composerImpl.r(true);
        } else {
            ((U.p_2) composer2).O();
        }
        return Unit.INSTANCE;
    }
}
