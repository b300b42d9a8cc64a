/*
 * Draws a three-column grid of selectable years for a date picker when invoked as a composable
 * lambda. The constructor captures the calendar, the selected instant, the year range, colors,
 * modifier, selection callback and selectable-date rules. invoke derives today's month and the
 * selected month from these, picks a starting scroll index and resolves a background color from
 * the theme. It then remembers a YearGridContent item builder that is rebuilt only when one of its
 * inputs changes, and passes it to the grid call together with a remembered scroll state and a
 * coroutine scope that is kept across recompositions.
 */
package app.sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.time.LocalDate;

import kotlin.jvm.functions.Function2;

import birthCertificateReceived.ComposeSetters;
import birthCertificateReceived.ComposerImpl;
import birthCertificateReceived.ComposerKt;
import birthCertificateReceived.CompositionLocalKey;
import birthCertificateReceived.EmptyMarker;
import birthCertificateReceived.ScopeHolder;
import core.UnitValue;
import coroutines.ScopeHandle;
import dentalHygiene.Arrangements;
import dentalHygiene.BothArrangement;
import dentalHygiene.SpacedArrangement;
import functions.ClickCallback;
import graphics.ColorFunctions;
import graphics.ColorValues;
import grid.FixedColumns;
import grid.GridState;
import grid.GridStates;
import helpers.ShapeSpec;
import internal.LambdaBase;
import ranges.IntSpan;
import ranges.IntSpanBase;
import semantics.SemanticsModifiers;
import support.ColorScheme;
import unit.DpValue;

public final class CalendarContentLambda extends LambdaBase implements Function2 {
    public final CalendarModel calendar;
    /**
     * Selected instant in milliseconds, turned into a CalendarMonth through
     * calendar.monthFromMillis to find the selected year.
     */
    public final long selectedMillis;
    /**
     * Span whose first value is the year at grid index 0; it is also one of the keys of the
     * remembered item builder.
     */
    public final IntSpan yearRange;
    public final PickerColors colors;
    public final Modifier modifier;
    public final ClickCallback onSelect;
    public final SelectableDates selectableDates;

    public CalendarContentLambda(CalendarModel calendar, long selectedMillis, IntSpan yearRange, PickerColors colors,
            Modifier modifier, ClickCallback onSelect, SelectableDates selectableDates) {
        // Arity 2 matches invoke's two arguments, the composer and the change flags.
        super(2);
        this.calendar = calendar;
        this.selectedMillis = selectedMillis;
        this.yearRange = yearRange;
        this.colors = colors;
        this.modifier = modifier;
        this.onSelect = onSelect;
        this.selectableDates = selectableDates;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl0;
        // The body is skipped only when the flags have bit 1 set and bit 0 clear and the composer
        // reports that it may skip; otherwise every step below runs.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl0 = (ComposerImpl) composer).getSkipping()) {
            composerImpl0.skipToGroupEnd();
        } else {
            CalendarModel calendar = this.calendar;
            CalendarDate today = calendar.today();
            // The cast requires the calendar to be a LocalCalendarModel; any other CalendarModel
            // throws ClassCastException here.
            LocalCalendarModel localModel = (LocalCalendarModel) calendar;
            int month = today.month;
            // The current month is built from day 1 of today's month, and only its year is used
            // below, as the current year given to the grid content.
            CalendarMonth currentMonth = localModel.monthFor(LocalDate.of(today.year, month, 1));
            CalendarMonth selectedMonth = calendar.monthFromMillis(this.selectedMillis);
            IntSpanBase yearRange = this.yearRange;
            int firstYear = yearRange.first;
            // Example: with firstYear 1900 and selectedYear 2024 the start index is 2024 - 1900 -
            // 3 = 121; for selectedYear 1901 it would be -2, and Math.max clamps it to 0.
            int selectedYear = selectedMonth.year;
            // Scrolls so the selected year sits a few rows below the top
            GridState gridState = GridStates.rememberState(Math.max(0, selectedYear - firstYear - 3), composer, 2);
            CompositionLocalKey colorsLocal = ThemeColorFunctions.localColors;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            ThemeColors themeColors = (ThemeColors) composerImpl.consume(colorsLocal);
            PickerColors colors = this.colors;
            long containerColor = colors.containerColor;
            float elevation = ((DpValue) composerImpl.consume(SurfaceComposables.localElevation)).value;
            boolean zBooleanValue = (Boolean) composerImpl.consume(ThemeColorFunctions.localTonalEnabled);
            // The elevation-tinted surface color replaces the container color only when the
            // container equals the theme surface and the tonal flag is true; if either check
            // fails, containerColor is used as is.
            long background = ColorValues.equalsColor(containerColor, themeColors.surface) && zBooleanValue
                    ? ThemeColorFunctions.surfaceAtElevation(themeColors, elevation) : containerColor;
            composerImpl.startReplaceableGroup(773894976);
            composerImpl.startReplaceableGroup(-492369756);
            Object objRememberedValue = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerKt.Empty;
            // The scope is created only when the slot still holds the Empty marker, which is on
            // first composition; later passes reuse the stored holder, so the grid content always
            // receives the same scope.
            Object scopeValue = objRememberedValue == empty
                    ? ColorScheme.wrapScope(ComposeSetters.createCompositionScope(composerImpl), composerImpl) : objRememberedValue;
            composerImpl.endReplaceableGroup(false);
            ScopeHandle scope = ((ScopeHolder) scopeValue).scope;
            composerImpl.endReplaceableGroup(false);
            // Two localized strings looked up by resource id and handed to YearGridContent.
            String strE = Strings.getString(2131820697, composerImpl);
            String strE2 = Strings.getString(2131820698, composerImpl);
            FixedColumns columns = new FixedColumns(3);
            ShapeSpec shape = ColorFunctions.rectangleShape;
            // Background and rectangle shape are applied to the caller's modifier before the grid
            // semantics are added.
            Modifier modifierB = SemanticsModifiers.semantics(androidx.compose.foundation.a_2.b(this.modifier, background, shape), false,
                    SemanticsBlocks.gridSemantics);
            BothArrangement verticalArrangement = Arrangements.spaceEvenly;
            SpacedArrangement horizontalArrangement = Arrangements.spacedBy(PickerMetrics.itemSpacing);
            composerImpl.startReplaceableGroup(-969328877);
            // The checks are joined with a bitwise or rather than a short-circuit or, so every
            // changed call runs and records its value in the slot table on every pass.
            boolean zChanged = composerImpl.changed(yearRange) | composerImpl.changedInstance(gridState) | composerImpl.changed(scope)
                    | composerImpl.changedInstance(strE) | composerImpl.changedInstance(strE2) | composerImpl.changedInt(selectedYear);
            int currentYear = currentMonth.year;
            boolean zChanged2 = zChanged | composerImpl.changedInt(currentYear) | composerImpl.changedInstance(this.onSelect)
                    | composerImpl.changedInstance(this.selectableDates) | composerImpl.changedInstance(colors);
            Object objRememberedValue2 = composerImpl.rememberedValue();
            // The builder is recreated when any input changed or nothing is stored yet; otherwise
            // the earlier instance is reused and the grid receives the same item content object.
            if (zChanged2 || objRememberedValue2 == empty) {
                composerImpl.updateRememberedValue(objRememberedValue2 = new YearGridContent(this.yearRange, gridState, scope, strE, strE2,
                        selectedYear, currentYear, this.onSelect, this.selectableDates, this.colors));
            }
            ClickCallback itemContent = (ClickCallback) objRememberedValue2;
            composerImpl.endReplaceableGroup(false);
            // Renders the grid with three fixed columns, the remembered scroll state and the
            // remembered item builder.
            com.bumptech.glide.d_2.e(columns, modifierB, gridState, null, false, horizontalArrangement, verticalArrangement, null, false,
                    itemContent, composerImpl, 1769472, 408);
        }
        // Unit is returned in both the skipped and the composed case.
        return UnitValue.INSTANCE;
    }
}
