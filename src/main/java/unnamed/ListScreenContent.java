/*
 * Bundles eight numbered composable bodies and a default one into one three-argument function,
 * choosing the body by the final caseIndex given at construction. The untyped fields state, action
 * and callback are cast differently in each case, so the objects given to a constructor must fit
 * its case index or the casts fail at run time. The padded cases check the changed bitmask first.
 * Where needed they then filter a collection from the state and hand it, with content lambdas and
 * remembered handlers, to a shared list view. Case 3 decorates a text field, case 7 picks slot
 * content for an entry's state, and the default builds a composed modifier.
 */
package unnamed;

import S.l5_2;
import S.u4_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import bb.centralclass.edu.calendar.presentation.holidayList.HolidayListState;
import bb.centralclass.edu.calendar.presentation.model.HolidayUIModel;
import bb.centralclass.edu.core.presentation.components.atom.ListViewKt;
import bb.centralclass.edu.core.presentation.components.atom.ListViewWithOptionKt;
import bb.centralclass.edu.core.utils.ExtensionsKt;
import bb.centralclass.edu.leave.presentation.list.LeaveListScreenState;
import bb.centralclass.edu.slider.presentation.sliderList.SlideListState;
import bb.centralclass.edu.subject.domain.model.Subject;
import bb.centralclass.edu.subject.presentation.subjectList.SubjectListState;
import bb.centralclass.edu.teacher.presentation.teacherSelection.TeacherSelectionState;
import bb.centralclass.edu.teacher.presentation.teacherSelection.TeacherSelectionTabs;
import bb.centralclass.edu.timetable.presentation.addTimetable.AddTimetableState;
import bb.centralclass.edu.timetable.presentation.model.ClassPeriod;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Both constructors pass 3 to the superclass, matching the three parameters of d. Because
 * caseIndex is final, one instance serves a single case for its whole life.
 */
public final class ListScreenContent extends K9.n_2 implements Function3 {
    /**
     * Values 0 to 7 each have their own branch in d; any other value runs the default branch.
     */
    public final int caseIndex;
    /**
     * The screen state in cases 0, 1, 2, 4 and 5. In case 3 it is the object whose a.h gives the
     * text, in case 6 the holder of the selected tab, in case 7 the first slot, and in the default
     * branch the target.
     */
    public final Object state;
    /**
     * The add action in cases 0 and 2, and the holiday actions in case 1. In case 3 it is the
     * interaction source, in cases 4 and 5 the event handler, in case 6 the selection state, in
     * case 7 the second slot, and in the default branch the mutable state holder.
     */
    public final Object action;
    /**
     * The item click handler in cases 0, 1, 2, 4 and 5. In case 3 it holds the colors, in case 6
     * the event handler, in case 7 the third slot, and in the default branch an optional handler
     * that may be null.
     */
    public final Object callback;

    /**
     * Stores the same three fields as the other constructor but takes callback second and typed,
     * so callers must keep the argument order of the overload they pick.
     */
    public ListScreenContent(Object state, J9.k_2 callback, Object action, int caseIndex) {
        super(3);
        this.caseIndex = caseIndex;
        this.state = state;
        this.callback = callback;
        this.action = action;
    }

    public ListScreenContent(Object state, Object action, Object callback, int caseIndex) {
        super(3);
        this.caseIndex = caseIndex;
        this.state = state;
        this.action = action;
        this.callback = callback;
    }

    /**
     * Each branch reads p1, p2 and p3 in its own way: padding, composer and changed bits in most
     * cases, a content lambda or entry in cases 3 and 7, and a modifier in the default branch.
     */
    @Override
    public final Object d(Object p1, Object p2, Object p3) {
        switch (this.caseIndex) {
            case 0: {
                B.p0_2 padding = (B.p0_2) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                K9.l_2.f(padding, "it");
                U.p_2 skipComposer;
                // For example, changed 16 or 18 masks to 16, so the previous output is kept if B
                // also allows skipping. Changed 17 masks to 17 and always recomposes.
                if ((changed & 0x51) == 16 && (skipComposer = (U.p_2) composer).B()) {
                    skipComposer.O();
                } else {
                    AddTimetableState timetableState = (AddTimetableState) state;
                    Iterable periods = (Iterable) timetableState.periods;
                    // A new list is built on every composition that is not skipped, so the view
                    // always reflects the current periods and selected day.
                    ArrayList filteredPeriods = new ArrayList<>();
                    // Only the periods of the selected day are listed.
                    for (Object period : periods) {
                        if (((ClassPeriod) period).day == timetableState.selectedDay) {
                            filteredPeriods.add(period);
                        }
                    }
                    J9.a_2 onAdd = (J9.a_2) action;
                    // The empty content and the footer are both built from the same onAdd and
                    // differ only in the variant index given to EmptyStateLambda.
                    c0.a_2 emptyContent = c0.b_2.c(1388735410, true, new EmptyStateLambda(0, onAdd), composer);
                    c0.a_2 footerContent = c0.b_2.c(-315181259, true, new EmptyStateLambda(1, onAdd), composer);
                    J9.k_2 onItemClick = (J9.k_2) callback;
                    c0.a_2 itemContent = c0.b_2.c(-1641973590, true, new ListViewItemLambda(0, onItemClick), composer);
                    // Only the periods of the selected day reach the list view, never the full
                    // timetable.
                    ListViewKt.listView(null, filteredPeriods, null, null, false, emptyContent, null, null, footerContent, null, null, itemContent, composer, 100859968, 48, 1757);
                }
                return v9.A_2.a;
            }
            case 1: {
                B.p0_2 padding = (B.p0_2) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                K9.l_2.f(padding, "it");
                U.p_2 skipComposer;
                if ((changed & 0x51) == 16 && (skipComposer = (U.p_2) composer).B()) {
                    skipComposer.O();
                } else {
                    HolidayListState holidayState = (HolidayListState) state;
                    Iterable holidays = (Iterable) holidayState.holidays;
                    ArrayList filteredHolidays = new ArrayList<>();
                    // A holiday matches when its title or its formatted date contains the query.
                    for (Object holiday : holidays) {
                        HolidayUIModel model = (HolidayUIModel) holiday;
                        String query = holidayState.searchQuery;
                        // The same query is tested against two fields, and either match is enough.
                        // A holiday whose title fails can still match on its formatted date.
                        if (ab.i_2.h0(model.title, query, true) || ab.i_2.h0(ExtensionsKt.formatDate(model.date), query, true)) {
                            filteredHolidays.add(holiday);
                        }
                    }
                    // This is based on length alone, so a query made only of spaces still counts
                    // as a search.
                    boolean hasQuery = holidayState.searchQuery.length() > 0;
                    HolidayListActions actions = (HolidayListActions) action;
                    c0.a_2 emptyContent = c0.b_2.c(-1016014456, true, new ScreenActionLambda(9, actions), composer);
                    c0.a_2 itemContent = c0.b_2.c(-1285179834, true, new HolidayListContentLambda(holidayState, actions, 0), composer);
                    c0.a_2 optionContent = c0.b_2.c(-1419762523, true, new HolidayListContentLambda(holidayState, actions, 1), composer);
                    ListScreenType listType = ListScreenType.EVENT;
                    U.p_2 composerImpl = (U.p_2) composer;
                    // A click handler is created only when f reports that onItemClick changed or K
                    // returns the empty marker. Otherwise the stored handler is reused, so the
                    // lambda passed down keeps its identity between compositions.
                    composerImpl.U(-2090602069);
                    J9.k_2 onItemClick = (J9.k_2) callback;
                    boolean clickChanged = composerImpl.f(onItemClick);
                    Object clickHandler = composerImpl.K();
                    U.Q empty = U.l_2.a;
                    if (clickChanged || clickHandler == empty) {
                        clickHandler = new ItemClickLambda(0, onItemClick);
                        composerImpl.e0(clickHandler);
                    }
                    J9.k_2 onClick = (J9.k_2) clickHandler;
                    composerImpl.r(false);
                    // The same caching keys the delete handler on the actions object, so a new
                    // actions instance also produces a new handler.
                    composerImpl.U(-2090602188);
                    boolean actionsChanged = composerImpl.f(actions);
                    Object deleteHandler = composerImpl.K();
                    if (actionsChanged || deleteHandler == empty) {
                        deleteHandler = new HolidayDeleteClickHandler(actions);
                        composerImpl.e0(deleteHandler);
                    }
                    J9.k_2 onDelete = (J9.k_2) deleteHandler;
                    composerImpl.r(false);
                    c0.a_2 headerContent = StudentRowComposables.studentRowLambda;
                    // The filtered holidays go in with list type EVENT and the label "Event", and
                    // the loading flag comes straight from the state.
                    ListViewWithOptionKt.ListViewWithOption(null, filteredHolidays, null, null, false, null, emptyContent, hasQuery, itemContent, optionContent, listType, "Event", onClick, onDelete, null, null, false, holidayState.isLoading, headerContent, composerImpl, 907542592, 100663350, 114749);
                }
                return v9.A_2.a;
            }
            case 2: {
                B.p0_2 padding = (B.p0_2) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                K9.l_2.f(padding, "it");
                U.p_2 skipComposer;
                if ((changed & 0x51) == 16 && (skipComposer = (U.p_2) composer).B()) {
                    skipComposer.O();
                } else {
                    LeaveListScreenState leaveState = (LeaveListScreenState) state;
                    x0.c_2 role = leaveState.role;
                    // Staff get a plain list of every leave, with no tabs and no empty or footer
                    // content.
                    boolean isStaff = K9.l_2.a(role, StaffsDestination.instance);
                    J9.k_2 onItemClick = (J9.k_2) callback;
                    if (isStaff) {
                        U.p_2 composerImpl = (U.p_2) composer;
                        composerImpl.U(-1154974987);
                        c0.a_2 itemContent = c0.b_2.c(49615262, true, new ListViewItemLambda(1, onItemClick), composerImpl);
                        ListViewKt.listView(null, leaveState.leaves, null, null, false, null, null, null, null, null, null, itemContent, composerImpl, 64, 48, 2045);
                        composerImpl.r(false);
                    } else {
                        // Admin and class-teacher roles both render content keyed by their own
                        // selected tab. They share LeaveListAnimatedContent and differ only in its
                        // variant index.
                        boolean isAdmin = role instanceof AdminTabsState;
                        x0.c_2 currentRole = leaveState.role;
                        J9.a_2 onAdd = (J9.a_2) action;
                        if (isAdmin) {
                            U.p_2 composerImpl = (U.p_2) composer;
                            composerImpl.U(-1154974704);
                            u.e_2.a(((AdminTabsState) currentRole).selectedTab, null, null, null, null, null,
                                    c0.b_2.c(-548970893, true, new LeaveListAnimatedContent(leaveState, onAdd, onItemClick, 0), composerImpl), composerImpl, 1572864, 62);
                            composerImpl.r(false);
                        } else if (role instanceof ClassTeacherTabsState) {
                            U.p_2 composerImpl = (U.p_2) composer;
                            composerImpl.U(-1154973541);
                            u.e_2.a(((ClassTeacherTabsState) currentRole).selectedTab, null, null, null, null, null,
                                    c0.b_2.c(-1561919109, true, new LeaveListAnimatedContent(leaveState, onAdd, onItemClick, 1), composerImpl), composerImpl, 1572864, 62);
                            composerImpl.r(false);
                        } else {
                            // Any other role opens and closes an empty group, so nothing is drawn.
                            U.p_2 composerImpl = (U.p_2) composer;
                            composerImpl.U(-1154972431);
                            composerImpl.r(false);
                        }
                    }
                }
                return v9.A_2.a;
            }
            case 3: {
                Function2 content = (Function2) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                // When neither of the two low bits is known, h decides: bit 4 is set if it returns
                // true, else bit 2.
                if ((changed & 6) == 0) {
                    changed |= ((U.p_2) composer).h(content) ? 4 : 2;
                }
                U.p_2 skipComposer;
                // Skipping needs the masked value to be exactly 18. For example, changed 18
                // qualifies, but changed 20 masks to 16 and does not.
                if ((changed & 0x13) == 18 && (skipComposer = (U.p_2) composer).B()) {
                    skipComposer.O();
                } else {
                    S.f3_2 defaults = S.f3_2.a;
                    String text = ((U0.z_2) state).a.h;
                    B1.i_2 transformation = U0.H_2.h;
                    float zero = 0;
                    // Zero padding on all four sides, so the decoration adds no inset around the
                    // content.
                    B.q0_2 contentPadding = new B.q0_2(zero, zero, zero, zero);
                    u4_2 colors = (u4_2) callback;
                    A.m_2 interactionSource = (A.m_2) action;
                    // Shifting by three moves content's bits to the slot of the second argument.
                    // For example, 4 << 3 = 32, 32 & 0x70 = 32, which is then ORed with the fixed
                    // mask 0x36d80.
                    defaults.b(text, content, true, true, transformation, interactionSource, false, null, null, null, null, null, null, null, colors, contentPadding,
                            c0.b_2.b(composer, -968963953, new l5_2(interactionSource, 0, colors)), composer,
                            changed << 3 & 0x70 | 0x36d80, 14352384, 16320);
                }
                return v9.A_2.a;
            }
            case 4: {
                B.p0_2 padding = (B.p0_2) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                K9.l_2.f(padding, "it");
                U.p_2 skipComposer;
                if ((changed & 0x51) == 16 && (skipComposer = (U.p_2) composer).B()) {
                    skipComposer.O();
                } else {
                    SlideListState slideState = (SlideListState) state;
                    // Unlike subjects and holidays, slides are passed unfiltered, though hasQuery
                    // still tells the list whether a search is active.
                    List slides = slideState.slides;
                    boolean hasQuery = slideState.searchQuery.length() > 0;
                    K9.E_2 eventHandler = (K9.E_2) action;
                    c0.a_2 emptyContent = c0.b_2.c(820727801, true, new ScreenActionLambda(16, eventHandler), composer);
                    c0.a_2 itemContent = c0.b_2.c(99808379, true, new l5_2(slideState, 1, eventHandler), composer);
                    ListScreenType listType = ListScreenType.SLIDE;
                    U.p_2 composerImpl = (U.p_2) composer;
                    composerImpl.U(-1399627996);
                    J9.k_2 onItemClick = (J9.k_2) callback;
                    boolean clickChanged = composerImpl.f(onItemClick);
                    Object clickHandler = composerImpl.K();
                    U.Q empty = U.l_2.a;
                    if (clickChanged || clickHandler == empty) {
                        clickHandler = new ItemClickLambda(1, onItemClick);
                        composerImpl.e0(clickHandler);
                    }
                    J9.k_2 onClick = (J9.k_2) clickHandler;
                    composerImpl.r(false);
                    // The delete handler is keyed on the event handler, not on onItemClick, so a
                    // new event handler replaces it.
                    composerImpl.U(-1399627902);
                    boolean handlerChanged = composerImpl.f(eventHandler);
                    Object deleteHandler = composerImpl.K();
                    if (handlerChanged || deleteHandler == empty) {
                        deleteHandler = new DeleteSlideAction(eventHandler);
                        composerImpl.e0(deleteHandler);
                    }
                    J9.k_2 onDelete = (J9.k_2) deleteHandler;
                    composerImpl.r(false);
                    // The secondary handler is keyed on onItemClick like the main click handler
                    // but built with variant 2, so both can call the same callback in different
                    // ways.
                    composerImpl.U(-1399628088);
                    boolean secondaryChanged = composerImpl.f(onItemClick);
                    Object secondaryHandler = composerImpl.K();
                    if (secondaryChanged || secondaryHandler == empty) {
                        secondaryHandler = new ItemClickLambda(2, onItemClick);
                        composerImpl.e0(secondaryHandler);
                    }
                    J9.k_2 onSecondaryClick = (J9.k_2) secondaryHandler;
                    composerImpl.r(false);
                    // The three cached handlers go in as click, delete and secondary click,
                    // together with list type SLIDE, the label "Slide" and a fixed header lambda.
                    ListViewWithOptionKt.ListViewWithOption(null, slides, null, null, false, null, emptyContent, hasQuery, itemContent, null, listType, "Slide", onClick, onDelete, onSecondaryClick, null, false, false, LeaveDetailSlots.headerLambda, composerImpl, 102236224, 100663350, 229949);
                }
                return v9.A_2.a;
            }
            case 5: {
                B.p0_2 padding = (B.p0_2) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                K9.l_2.f(padding, "it");
                U.p_2 skipComposer;
                if ((changed & 0x51) == 16 && (skipComposer = (U.p_2) composer).B()) {
                    skipComposer.O();
                } else {
                    SubjectListState subjectState = (SubjectListState) state;
                    boolean hasQuery = subjectState.searchQuery.length() > 0;
                    Iterable subjects = (Iterable) subjectState.subjects;
                    ArrayList filteredSubjects = new ArrayList<>();
                    for (Object subject : subjects) {
                        // Subjects match on name alone, using the same containment call as the
                        // holiday search.
                        if (ab.i_2.h0(((Subject) subject).name, subjectState.searchQuery, true)) {
                            filteredSubjects.add(subject);
                        }
                    }
                    K9.E_2 eventHandler = (K9.E_2) action;
                    c0.a_2 emptyContent = c0.b_2.c(1109008756, true, new ScreenActionLambda(18, eventHandler), composer);
                    c0.a_2 itemContent = c0.b_2.c(839843378, true, new l5_2(subjectState, 4, eventHandler), composer);
                    ListScreenType listType = ListScreenType.SUBJECT;
                    U.p_2 composerImpl = (U.p_2) composer;
                    composerImpl.U(1936323246);
                    J9.k_2 onItemClick = (J9.k_2) callback;
                    boolean clickChanged = composerImpl.f(onItemClick);
                    Object clickHandler = composerImpl.K();
                    U.Q empty = U.l_2.a;
                    if (clickChanged || clickHandler == empty) {
                        clickHandler = new ItemClickLambda(4, onItemClick);
                        composerImpl.e0(clickHandler);
                    }
                    J9.k_2 onClick = (J9.k_2) clickHandler;
                    composerImpl.r(false);
                    composerImpl.U(1936323131);
                    boolean handlerChanged = composerImpl.f(eventHandler);
                    Object deleteHandler = composerImpl.K();
                    if (handlerChanged || deleteHandler == empty) {
                        deleteHandler = new SubjectDeleteLambda(eventHandler);
                        composerImpl.e0(deleteHandler);
                    }
                    J9.k_2 onDelete = (J9.k_2) deleteHandler;
                    composerImpl.r(false);
                    composerImpl.U(1936323035);
                    boolean secondaryChanged = composerImpl.f(onItemClick);
                    Object secondaryHandler = composerImpl.K();
                    if (secondaryChanged || secondaryHandler == empty) {
                        secondaryHandler = new ItemClickLambda(5, onItemClick);
                        composerImpl.e0(secondaryHandler);
                    }
                    J9.k_2 onSecondaryClick = (J9.k_2) secondaryHandler;
                    composerImpl.r(false);
                    // The list gets the filtered subjects, while hasQuery reflects only whether
                    // the query is non-empty.
                    ListViewWithOptionKt.ListViewWithOption(null, filteredSubjects, null, null, false, null, emptyContent, hasQuery, itemContent, null, listType, "Subject", onClick, onDelete, onSecondaryClick, null, false, false, ComposableSingletons3.lambdaSingleton, composerImpl, 102236224, 100663350, 229949);
                }
                return v9.A_2.a;
            }
            case 6: {
                B.p0_2 padding = (B.p0_2) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                K9.l_2.f(padding, "it");
                U.p_2 skipComposer;
                if ((changed & 0x51) == 16 && (skipComposer = (U.p_2) composer).B()) {
                    skipComposer.O();
                } else {
                    // The layout node is built by hand. The measure policy, local map, compound
                    // key and modifier are all written after the node is created or reused.
                    FillElement fillModifier = androidx.compose.foundation.layout.c_2.c;
                    B.A_2 measurePolicy = B.y_2.a(B.k_2.c, g0.b_2.B, composer, 0);
                    U.p_2 composerImpl = (U.p_2) composer;
                    int compoundKey = composerImpl.P;
                    U.g0_2 localMap = composerImpl.m();
                    Modifier modifier = g0.a_2.d(composer, fillModifier);
                    F0.i_2 nodeFactory = F0.j.b;
                    composerImpl.Y();
                    // When O is set, a new node is made from nodeFactory; otherwise h0 reuses the
                    // existing one.
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.h0();
                    }
                    U.d_2.U(composer, measurePolicy, F0.j.g);
                    U.d_2.U(composer, localMap, F0.j.f);
                    F0.h_2 setCompoundKey = F0.j.j;
                    // The compound key is written when inserting or when the stored value differs
                    // from compoundKey, so an unchanged key is not rewritten.
                    if (composerImpl.O || !K9.l_2.a(composerImpl.K(), compoundKey)) {
                        g2.a_2.o(compoundKey, composerImpl, compoundKey, setCompoundKey);
                    }
                    U.d_2.U(composer, modifier, F0.j.d);
                    // The tab is read from the holder on each composition, so a change to the
                    // holder's value redraws this content.
                    TeacherSelectionTabs selectedTab = (TeacherSelectionTabs) ((U.W_2) state).getValue();
                    K9.E_2 eventHandler = (K9.E_2) callback;
                    TeacherSelectionState selectionState = (TeacherSelectionState) action;
                    u.e_2.a(selectedTab, null, null, null, "tab selected", null,
                            c0.b_2.c(2100571691, true, new ScreenContentRenderer(selectionState, 3, eventHandler), composer), composer, 1597440, 46);
                    // r(true) closes the node group opened by Y, whereas the other groups here
                    // close with false.
                    composerImpl.r(true);
                }
                return v9.A_2.a;
            }
            case 7: {
                W2.y_2 entry = (W2.y_2) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                // When the entry's change bits are unknown, f decides whether bit 4 or bit 2 is
                // set.
                if ((changed & 0xe) == 0) {
                    changed |= ((U.p_2) composer).f(entry) ? 4 : 2;
                }
                U.p_2 skipComposer;
                // & binds tighter than ^, so this checks that (changed & 0x5b) equals 0x12. For
                // example, changed 18 passes, but 20 gives 16 and does not.
                if ((changed & 0x5b ^ 0x12) == 0 && (skipComposer = (U.p_2) composer).B()) {
                    skipComposer.O();
                } else {
                    // The entry's current state picks the slot: g_2 uses state, h_2 uses action,
                    // and f_2 uses callback.
                    W2.i_2 entryState = (W2.i_2) entry.b.G.getValue();
                    // Falls back to the default content when no matching slot is set.
                    boolean showFallback = true;
                    if (entryState instanceof W2.g_2) {
                        U.p_2 composerImpl = (U.p_2) composer;
                        composerImpl.V(-418307549);
                        J9.n_2 firstContent = (J9.n_2) state;
                        if (firstContent != null) {
                            // Each slot receives the entry's own change bits ORed with 0x40.
                            firstContent.j(entry, entryState, composerImpl, changed & 0xe | 0x40);
                            showFallback = false;
                        }
                        composerImpl.r(false);
                    } else if (entryState instanceof W2.h_2) {
                        U.p_2 composerImpl = (U.p_2) composer;
                        composerImpl.V(-418307455);
                        J9.n_2 secondContent = (J9.n_2) action;
                        if (secondContent != null) {
                            secondContent.j(entry, entryState, composerImpl, changed & 0xe | 0x40);
                            showFallback = false;
                        }
                        composerImpl.r(false);
                    } else if (entryState instanceof W2.f_2) {
                        U.p_2 composerImpl = (U.p_2) composer;
                        composerImpl.V(-418307363);
                        J9.n_2 thirdContent = (J9.n_2) callback;
                        if (thirdContent != null) {
                            thirdContent.j(entry, entryState, composerImpl, changed & 0xe | 0x40);
                            showFallback = false;
                        }
                        composerImpl.r(false);
                    } else if (entryState instanceof W2.e_2) {
                        U.p_2 composerImpl = (U.p_2) composer;
                        composerImpl.V(-418307275);
                        composerImpl.r(false);
                    } else {
                        U.p_2 composerImpl = (U.p_2) composer;
                        composerImpl.V(-418307215);
                        composerImpl.r(false);
                    }
                    // The fallback also runs when the matching slot is null, so an entry is never
                    // left with no content.
                    if (showFallback) {
                        o5.b_2.g(entry, null, null, null, null, null, 0.0F, null, composer, changed & 0xe);
                    }
                }
                return v9.A_2.a;
            }
            default: {
                Modifier modifier = (Modifier) p1;
                Composer composer = (Composer) p2;
                // p3 is unused here; the branch returns a modifier rather than the shared result
                // used by the other branches.
                K9.l_2.f(modifier, "$this$composed");
                U.p_2 composerImpl = (U.p_2) composer;
                composerImpl.V(1190205175);
                composerImpl.V(-421641085);
                J9.k_2 handler = (J9.k_2) callback;
                // A null callback is replaced by a handler built from the current Context, read
                // from the composition local.
                if (handler == null) {
                    Context context = (Context) composerImpl.k(AndroidCompositionLocals_androidKt.b);
                    K9.l_2.f(context, "context");
                    handler = new e2.q_2(context, 1);
                }
                composerImpl.r(false);
                j3.i_2 target = (j3.i_2) state;
                // inputKey joins the target and the handler. It is both a remember key and the key
                // passed to z0.s_2.a.
                S.z3_2 inputKey = new S.z3_2(target, 22, handler);
                composerImpl.V(511388516);
                U.W_2 mutableState = (U.W_2) action;
                // The single | makes both f checks run every time, even when the first already
                // reports a change.
                boolean inputsChanged = composerImpl.f(mutableState) | composerImpl.f(inputKey);
                Object block = composerImpl.K();
                if (inputsChanged || block == U.l_2.a) {
                    block = new j3.d_2(mutableState, inputKey, null);
                    composerImpl.e0(block);
                }
                composerImpl.r(false);
                // The block is rebuilt only when the mutable state or inputKey changes, so an
                // unchanged pair reuses the stored block.
                Modifier result = z0.s_2.a(modifier, inputKey, (Function2) block);
                // This closes the outermost group, opened by V(1190205175), after the two inner
                // groups have closed.
                composerImpl.r(false);
                return result;
            }
        }
    }
}
