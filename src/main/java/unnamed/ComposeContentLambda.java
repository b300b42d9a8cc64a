/*
 * Packs twenty-nine two-argument lambda bodies into one class. Each body has a shared instance in
 * a static field, and the variant number picks the body at call time. Variant 0 maps an index and
 * a GroupAttendanceUiModel to the model's date. Every other variant treats its arguments as a
 * Composer and an int flag word: it first checks whether the group may be skipped, then either
 * emits nothing or makes one call that receives a fixed string or element and the current
 * composer. An instance holds no state beyond its variant, so the shared fields can be passed
 * around and reused.
 */
package unnamed;

import S.E5;
import S.F5_2;
import S.S4_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import bb.centralclass.edu.attendance.presentation.models.GroupAttendanceUiModel;
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme;
import bb.centralclass.edu.core.presentation.styles.AppStyles;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.CustomThemeColors;

public final class ComposeContentLambda extends Lambda implements Function2 {
    /**
     * Variant 0 is the only body whose first argument is not a Composer. It expects a Number
     * followed by a GroupAttendanceUiModel.
     */
    public static final ComposeContentLambda ITEM_KEY_SELECTOR = new ComposeContentLambda(2, 0);
    /**
     * Variants 1 to 7, like 10, 11, 13, 14, 19 to 23, 25, 27 and 28, run only the skip check. They
     * emit nothing whichever branch they take.
     */
    public static final ComposeContentLambda EMPTY_CONTENT_1 = new ComposeContentLambda(2, 1);
    public static final ComposeContentLambda EMPTY_CONTENT_2 = new ComposeContentLambda(2, 2);
    public static final ComposeContentLambda EMPTY_CONTENT_3 = new ComposeContentLambda(2, 3);
    public static final ComposeContentLambda EMPTY_CONTENT_4 = new ComposeContentLambda(2, 4);
    public static final ComposeContentLambda EMPTY_CONTENT_5 = new ComposeContentLambda(2, 5);
    public static final ComposeContentLambda EMPTY_CONTENT_6 = new ComposeContentLambda(2, 6);
    public static final ComposeContentLambda EMPTY_CONTENT_7 = new ComposeContentLambda(2, 7);
    /**
     * Variant 8 passes the "Select Section" string along with a value read from the composer
     * through F5_2.a.
     */
    public static final ComposeContentLambda SELECT_SECTION_CONTENT = new ComposeContentLambda(2, 8);
    /**
     * Variant 9 passes LeaveComposables.lambda1 and the style returned by AppStyles.getAppStyle to
     * S.w2_2.a.
     */
    public static final ComposeContentLambda STYLED_BOX_CONTENT = new ComposeContentLambda(2, 9);
    public static final ComposeContentLambda EMPTY_CONTENT_10 = new ComposeContentLambda(2, 10);
    public static final ComposeContentLambda EMPTY_CONTENT_11 = new ComposeContentLambda(2, 11);
    /**
     * Variant 12 makes the same kind of call as variant 8, but with null in place of the value
     * read from the composer.
     */
    public static final ComposeContentLambda AUTO_SORT_CONTENT = new ComposeContentLambda(2, 12);
    public static final ComposeContentLambda EMPTY_CONTENT_13 = new ComposeContentLambda(2, 13);
    public static final ComposeContentLambda EMPTY_CONTENT_14 = new ComposeContentLambda(2, 14);
    /**
     * Variant 15 has the same call shape as variants 17 and 18, and only the string differs. A
     * change to the shared argument has to be repeated in all three.
     */
    public static final ComposeContentLambda HOSTEL_WARDEN_CONTENT = new ComposeContentLambda(2, 15);
    /**
     * Variant 16 hands NavigatorLambda.noOp1 and ComposableSingletons2.lambdaB to S.A2_2.o.
     */
    public static final ComposeContentLambda BUTTON_CONTENT = new ComposeContentLambda(2, 16);
    public static final ComposeContentLambda FATHERS_NAME_CONTENT = new ComposeContentLambda(2, 17);
    public static final ComposeContentLambda MOTHERS_NAME_CONTENT = new ComposeContentLambda(2, 18);
    public static final ComposeContentLambda EMPTY_CONTENT_19 = new ComposeContentLambda(2, 19);
    public static final ComposeContentLambda EMPTY_CONTENT_20 = new ComposeContentLambda(2, 20);
    public static final ComposeContentLambda EMPTY_CONTENT_21 = new ComposeContentLambda(2, 21);
    public static final ComposeContentLambda EMPTY_CONTENT_22 = new ComposeContentLambda(2, 22);
    public static final ComposeContentLambda EMPTY_CONTENT_23 = new ComposeContentLambda(2, 23);
    /**
     * Variant 24 pairs the element from x0.c_2.w() with the "Import" string.
     */
    public static final ComposeContentLambda IMPORT_LABEL_CONTENT = new ComposeContentLambda(2, 24);
    public static final ComposeContentLambda EMPTY_CONTENT_25 = new ComposeContentLambda(2, 25);
    /**
     * Variant 26 pairs the element from Jb.l_2.J() with the "Edit Timetable" string and the theme
     * content color.
     */
    public static final ComposeContentLambda EDIT_TIMETABLE_CONTENT = new ComposeContentLambda(2, 26);
    public static final ComposeContentLambda EMPTY_CONTENT_27 = new ComposeContentLambda(2, 27);
    /**
     * Variant 28 runs in invoke's default branch. That branch also catches any variant outside 0
     * to 28, including negatives, and treats it as an empty body.
     */
    public static final ComposeContentLambda EMPTY_CONTENT_28 = new ComposeContentLambda(2, 28);
    // Selects which of the merged lambda bodies invoke runs.
    public final int variant;

    /**
     * Every shared instance passes arity 2 to Lambda. The variant is final, so one instance runs
     * the same body for its whole life.
     */
    public ComposeContentLambda(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    /**
     * Arguments are cast for the selected variant without any prior type check. Passing a Composer
     * to variant 0, or a model to any other variant, throws ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (variant) {
            case 0:
                ((Number) first).intValue();
                // The first argument must still be a Number because of the cast above. Only the
                // item's date reaches the result.
                GroupAttendanceUiModel model = (GroupAttendanceUiModel) second;
                // Throws before the date is read if the item is null.
                Intrinsics.checkNotNullParameter(model, "item");
                // The date is returned as is, so two items with equal dates give equal results.
                return model.date;
            case 1:
                Composer composer = (Composer) first;
                // Masks the flag word with 11 (binary 1011). For changed = 6 (0110), 6 & 11 = 2,
                // so the body may skip if the composer reports skipping. For changed = 3, 3 & 11 =
                // 3, so the body runs.
                if ((((Number) second).intValue() & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        // skipToGroupEnd moves the composer past the rest of this group. Returning
                        // immediately keeps the body from emitting anything after the skip.
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Reached when the group cannot be skipped. This body has nothing to emit, so the
                // result matches the skip path.
                return Unit.INSTANCE;
            // Cases 2 to 7 repeat case 1 line for line and differ only in which shared field
            // selects them.
            case 2:
                Composer composer2 = (Composer) first;
                if ((((Number) second).intValue() & 11) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer3 = (Composer) first;
                if ((((Number) second).intValue() & 11) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer4 = (Composer) first;
                if ((((Number) second).intValue() & 11) == 2) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer5 = (Composer) first;
                if ((((Number) second).intValue() & 11) == 2) {
                    ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer6 = (Composer) first;
                if ((((Number) second).intValue() & 11) == 2) {
                    ComposerImpl composerImpl6 = (ComposerImpl) composer6;
                    if (composerImpl6.getSkipping()) {
                        composerImpl6.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer7 = (Composer) first;
                if ((((Number) second).intValue() & 11) == 2) {
                    ComposerImpl composerImpl7 = (ComposerImpl) composer7;
                    if (composerImpl7.getSkipping()) {
                        composerImpl7.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer8 = (Composer) first;
                if ((((Number) second).intValue() & 11) == 2) {
                    ComposerImpl composerImpl8 = (ComposerImpl) composer8;
                    if (composerImpl8.getSkipping()) {
                        composerImpl8.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // consume reads the current value of the composition local F5_2.a at this point in
                // the tree, on every run of this body. Only that value's i field is passed on.
                S4_2.b("Select Section", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((E5) ((ComposerImpl) composer8).consume(F5_2.a)).i, composer8, 6, 0, 65534);
                return Unit.INSTANCE;
            case 9:
                Composer composer9 = (Composer) first;
                if ((((Number) second).intValue() & 11) == 2) {
                    ComposerImpl composerImpl9 = (ComposerImpl) composer9;
                    if (composerImpl9.getSkipping()) {
                        composerImpl9.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                AppStyles.INSTANCE.getClass();
                // The style is looked up with this body's own composer, so it follows whatever
                // AppStyles.getAppStyle returns at this position.
                S.w2_2.a(LeaveComposables.lambda1, null, null, null, null, null, AppStyles.getAppStyle(composer9), 0.0f, 0.0f, composer9, 6, 446);
                return Unit.INSTANCE;
            // Cases 10, 11, 13 and 14 are further copies of the empty case 1 body.
            case 10:
                Composer composer10 = (Composer) first;
                if ((((Number) second).intValue() & 11) == 2) {
                    ComposerImpl composerImpl10 = (ComposerImpl) composer10;
                    if (composerImpl10.getSkipping()) {
                        composerImpl10.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer11 = (Composer) first;
                if ((((Number) second).intValue() & 11) == 2) {
                    ComposerImpl composerImpl11 = (ComposerImpl) composer11;
                    if (composerImpl11.getSkipping()) {
                        composerImpl11.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer12 = (Composer) first;
                if ((((Number) second).intValue() & 11) == 2) {
                    ComposerImpl composerImpl12 = (ComposerImpl) composer12;
                    if (composerImpl12.getSkipping()) {
                        composerImpl12.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Unlike case 8, the slot after the defaults is null, so this body reads nothing
                // from the composer.
                S4_2.b("Auto sort by name", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 6, 0, 131070);
                return Unit.INSTANCE;
            case 13:
                Composer composer13 = (Composer) first;
                if ((((Number) second).intValue() & 11) == 2) {
                    ComposerImpl composerImpl13 = (ComposerImpl) composer13;
                    if (composerImpl13.getSkipping()) {
                        composerImpl13.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer14 = (Composer) first;
                if ((((Number) second).intValue() & 11) == 2) {
                    ComposerImpl composerImpl14 = (ComposerImpl) composer14;
                    if (composerImpl14.getSkipping()) {
                        composerImpl14.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer15 = (Composer) first;
                if ((((Number) second).intValue() & 11) == 2) {
                    ComposerImpl composerImpl15 = (ComposerImpl) composer15;
                    if (composerImpl15.getSkipping()) {
                        composerImpl15.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The l field of the consumed value and the color from
                // CustomThemeColors.contentColor go through O0.K_2.a. The result is passed to
                // S4_2.b with the "Hostel Warden" string. Cases 17 and 18 build the same argument.
                S4_2.b("Hostel Warden", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, O0.K_2.a(((E5) ((ComposerImpl) composer15).consume(F5_2.a)).l, CustomThemeColors.contentColor(CustomTheme.INSTANCE, composer15), 0L, null, null, 0L, null, 0, 0L, null, null, 16777214), composer15, 6, 0, 65534);
                return Unit.INSTANCE;
            case 16:
                Composer composer16 = (Composer) first;
                if ((((Number) second).intValue() & 11) == 2) {
                    ComposerImpl composerImpl16 = (ComposerImpl) composer16;
                    if (composerImpl16.getSkipping()) {
                        composerImpl16.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The arguments other than NavigatorLambda.noOp1, ComposableSingletons2.lambdaB
                // and the composer are nulls and false.
                S.A2_2.o(NavigatorLambda.noOp1, null, false, null, null, null, null, null, null, ComposableSingletons2.lambdaB, composer16, 805306374, 510);
                return Unit.INSTANCE;
            case 17:
                Composer composer17 = (Composer) first;
                if ((((Number) second).intValue() & 11) == 2) {
                    ComposerImpl composerImpl17 = (ComposerImpl) composer17;
                    if (composerImpl17.getSkipping()) {
                        composerImpl17.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Identical to case 15 apart from the "Father's Name" string.
                S4_2.b("Father's Name", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, O0.K_2.a(((E5) ((ComposerImpl) composer17).consume(F5_2.a)).l, CustomThemeColors.contentColor(CustomTheme.INSTANCE, composer17), 0L, null, null, 0L, null, 0, 0L, null, null, 16777214), composer17, 6, 0, 65534);
                return Unit.INSTANCE;
            case 18:
                Composer composer18 = (Composer) first;
                if ((((Number) second).intValue() & 11) == 2) {
                    ComposerImpl composerImpl18 = (ComposerImpl) composer18;
                    if (composerImpl18.getSkipping()) {
                        composerImpl18.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Identical to case 15 apart from the "Mother's Name" string.
                S4_2.b("Mother's Name", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, O0.K_2.a(((E5) ((ComposerImpl) composer18).consume(F5_2.a)).l, CustomThemeColors.contentColor(CustomTheme.INSTANCE, composer18), 0L, null, null, 0L, null, 0, 0L, null, null, 16777214), composer18, 6, 0, 65534);
                return Unit.INSTANCE;
            // Cases 19 to 23 are empty bodies like case 1.
            case 19:
                Composer composer19 = (Composer) first;
                if ((((Number) second).intValue() & 11) == 2) {
                    ComposerImpl composerImpl19 = (ComposerImpl) composer19;
                    if (composerImpl19.getSkipping()) {
                        composerImpl19.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            case 20:
                Composer composer20 = (Composer) first;
                if ((((Number) second).intValue() & 11) == 2) {
                    ComposerImpl composerImpl20 = (ComposerImpl) composer20;
                    if (composerImpl20.getSkipping()) {
                        composerImpl20.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer21 = (Composer) first;
                if ((((Number) second).intValue() & 11) == 2) {
                    ComposerImpl composerImpl21 = (ComposerImpl) composer21;
                    if (composerImpl21.getSkipping()) {
                        composerImpl21.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            case 22:
                Composer composer22 = (Composer) first;
                if ((((Number) second).intValue() & 11) == 2) {
                    ComposerImpl composerImpl22 = (ComposerImpl) composer22;
                    if (composerImpl22.getSkipping()) {
                        composerImpl22.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            case 23:
                Composer composer23 = (Composer) first;
                if ((((Number) second).intValue() & 11) == 2) {
                    ComposerImpl composerImpl23 = (ComposerImpl) composer23;
                    if (composerImpl23.getSkipping()) {
                        composerImpl23.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            case 24:
                Composer composer24 = (Composer) first;
                if ((((Number) second).intValue() & 11) == 2) {
                    ComposerImpl composerImpl24 = (ComposerImpl) composer24;
                    if (composerImpl24.getSkipping()) {
                        composerImpl24.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The integer arguments 48 and 12 are passed as they stand; this body reads
                // nothing from the composer.
                S.j2_2.b(x0.c_2.w(), "Import", null, 0L, composer24, 48, 12);
                return Unit.INSTANCE;
            case 25:
                Composer composer25 = (Composer) first;
                if ((((Number) second).intValue() & 11) == 2) {
                    ComposerImpl composerImpl25 = (ComposerImpl) composer25;
                    if (composerImpl25.getSkipping()) {
                        composerImpl25.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            case 26:
                Composer composer26 = (Composer) first;
                if ((((Number) second).intValue() & 11) == 2) {
                    ComposerImpl composerImpl26 = (ComposerImpl) composer26;
                    if (composerImpl26.getSkipping()) {
                        composerImpl26.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Same call as case 24, but the slot that case 24 leaves as 0L receives the
                // content color from CustomThemeColors.contentColor, and the last argument is 4
                // instead of 12.
                S.j2_2.b(Jb.l_2.J(), "Edit Timetable", null, CustomThemeColors.contentColor(CustomTheme.INSTANCE, composer26), composer26, 48, 4);
                return Unit.INSTANCE;
            // Cases 25 and 27 are empty bodies like case 1.
            case 27:
                Composer composer27 = (Composer) first;
                if ((((Number) second).intValue() & 11) == 2) {
                    ComposerImpl composerImpl27 = (ComposerImpl) composer27;
                    if (composerImpl27.getSkipping()) {
                        composerImpl27.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            // Handles variant 28 and any value not listed above with the same empty body.
            default:
                Composer composer28 = (Composer) first;
                if ((((Number) second).intValue() & 11) == 2) {
                    ComposerImpl composerImpl28 = (ComposerImpl) composer28;
                    if (composerImpl28.getSkipping()) {
                        composerImpl28.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
