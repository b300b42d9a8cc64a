/*
 * One function object serves many single-argument callbacks, choosing its behaviour from kind and
 * acting on the captured target. Kinds 0 to 8, 14 and 23 cast the argument to a screen event and
 * hand it to the matching view model's onEvent. Kinds 9, 10 and 15 apply a scroll delta to a lazy
 * list or pager state and return how much was used, and 16 moves a pager by a page count. The rest
 * handle node-tree walks, draw callbacks, a one-shot call, weak-reference removal, semantics,
 * matrices, a bounded offset and name strings, using only kind, target and the argument.
 */
package unnamed;

import bb.centralclass.edu.attendance.presentation.detail.AttendanceDetailEvent;
import bb.centralclass.edu.attendance.presentation.detail.AttendanceDetailViewModel;
import bb.centralclass.edu.attendance.presentation.list.AttendanceListScreenEvent;
import bb.centralclass.edu.attendance.presentation.list.AttendanceListScreenViewModel;
import bb.centralclass.edu.calendar.presentation.addHoliday.AddHolidayEvent;
import bb.centralclass.edu.calendar.presentation.addHoliday.AddHolidayViewModel;
import bb.centralclass.edu.calendar.presentation.holidayList.HolidayListEvent;
import bb.centralclass.edu.calendar.presentation.holidayList.HolidayListViewModel;
import bb.centralclass.edu.classes.presentation.assignStudents.AssignStudentsEvent;
import bb.centralclass.edu.classes.presentation.assignStudents.AssignStudentsViewModel;
import bb.centralclass.edu.classes.presentation.editStudentListRollNo.EditStudentListRollNoEvent;
import bb.centralclass.edu.classes.presentation.editStudentListRollNo.EditStudentListRollNoViewModel;
import bb.centralclass.edu.leave.presentation.add.AddLeaveEvent;
import bb.centralclass.edu.leave.presentation.add.AddLeaveViewModel;
import bb.centralclass.edu.notice.presentation.components.addNotice.AddNoticeEvent;
import bb.centralclass.edu.notice.presentation.components.addNotice.AddNoticeViewModel;
import bb.centralclass.edu.subject.presentation.addSubject.AddSubjectEvent;
import bb.centralclass.edu.subject.presentation.addSubject.AddSubjectViewModel;
import bb.centralclass.edu.timetable.presentation.addClassPeriod.AddClassPeriodEvent;
import bb.centralclass.edu.timetable.presentation.addClassPeriod.AddClassPeriodViewModel;
import bb.centralclass.edu.timetable.presentation.addTimetable.AddTimetableEvent;
import bb.centralclass.edu.timetable.presentation.addTimetable.AddTimetableViewModel;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ScreenEventDispatchLambda extends K9.n_2 implements J9.k_2 {
    /**
     * Each value expects target and the argument to have that branch's cast types; a mismatch
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ScreenEventDispatchLambda(int i, Object obj) {
        super(1);
        kind = i;
        target = obj;
    }

    /**
     * Fixes kind at 16 with the pager state as target.
     */
    public ScreenEventDispatchLambda(F.N_2 pagerState, y.z0_2 extra) {
        super(1);
        this.kind = 16;
        this.target = pagerState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            // Every event-forwarding kind has this shape: cast the argument, pass it to K9.l_2.f
            // with the label "it", then call onEvent on the target view model.
            case 0:
                AddClassPeriodEvent addClassPeriodEvent = (AddClassPeriodEvent) obj;
                K9.l_2.f(addClassPeriodEvent, "it");
                ((AddClassPeriodViewModel) target).onEvent(addClassPeriodEvent);
                return v9.A_2.a;
            case 1:
                AddHolidayEvent addHolidayEvent = (AddHolidayEvent) obj;
                K9.l_2.f(addHolidayEvent, "it");
                ((AddHolidayViewModel) target).onEvent(addHolidayEvent);
                return v9.A_2.a;
            case 2:
                AddLeaveEvent addLeaveEvent = (AddLeaveEvent) obj;
                K9.l_2.f(addLeaveEvent, "it");
                ((AddLeaveViewModel) target).onEvent(addLeaveEvent);
                return v9.A_2.a;
            case 3:
                AddNoticeEvent addNoticeEvent = (AddNoticeEvent) obj;
                K9.l_2.f(addNoticeEvent, "it");
                ((AddNoticeViewModel) target).onEvent(addNoticeEvent);
                return v9.A_2.a;
            case 4:
                AddSubjectEvent addSubjectEvent = (AddSubjectEvent) obj;
                K9.l_2.f(addSubjectEvent, "it");
                ((AddSubjectViewModel) target).onEvent(addSubjectEvent);
                return v9.A_2.a;
            case 5:
                AddTimetableEvent addTimetableEvent = (AddTimetableEvent) obj;
                K9.l_2.f(addTimetableEvent, "it");
                ((AddTimetableViewModel) target).onEvent(addTimetableEvent);
                return v9.A_2.a;
            case 6:
                AssignStudentsEvent assignStudentsEvent = (AssignStudentsEvent) obj;
                K9.l_2.f(assignStudentsEvent, "it");
                ((AssignStudentsViewModel) target).onEvent(assignStudentsEvent);
                return v9.A_2.a;
            case 7:
                AttendanceDetailEvent attendanceDetailEvent = (AttendanceDetailEvent) obj;
                K9.l_2.f(attendanceDetailEvent, "it");
                ((AttendanceDetailViewModel) target).onEvent(attendanceDetailEvent);
                return v9.A_2.a;
            case 8:
                AttendanceListScreenEvent attendanceListEvent = (AttendanceListScreenEvent) obj;
                K9.l_2.f(attendanceListEvent, "it");
                ((AttendanceListScreenViewModel) target).onEvent(attendanceListEvent);
                return v9.A_2.a;
            case 9:
                // Kind 9 turns a drag delta into scroll on a C.F_2 state whose h holds scroll not
                // yet applied; the sign is flipped on entry and again on return, so the caller
                // gets the used amount in its own direction.
                float pagerDelta = ((Number) obj).floatValue();
                C.F_2 lazyState = (C.F_2) this.target;
                float pagerDragDelta = -pagerDelta;
                // Dragging toward a side the state says it cannot reach (d() false for negative,
                // a() false for positive) uses nothing, so 0 is returned.
                if ((pagerDragDelta < 0.0f && !lazyState.d()) || (pagerDragDelta > 0.0f && !lazyState.a())) {
                    pagerDragDelta = 0.0f;
                } else {
                    // Pending scroll must be within 0.5 before new delta is added; a larger value,
                    // or NaN because every comparison with it is false, throws
                    // IllegalStateException.
                    if (!(Math.abs(lazyState.h) <= 0.5f)) {
                        String message = "entered drag with non-zero pending scroll: " + lazyState.h;
                        throw new IllegalStateException(message.toString());
                    }
                    lazyState.h += pagerDragDelta;
                    // Only a pending amount above 0.5 is applied here; smaller amounts stay in h
                    // for the next call.
                    if (Math.abs(lazyState.h) > 0.5f) {
                        C.v_2 currentPage = (C.v_2) lazyState.f.getValue();
                        float pendingScrollDelta = lazyState.h;
                        int roundToInt = Math.round(pendingScrollDelta);
                        C.v_2 targetPage = lazyState.c;
                        // The in-place path needs currentPage.b to accept the rounded amount and,
                        // when c is present, c.b as well; with h = 12.4 both are given 12.
                        boolean canScrollForward = currentPage.b(roundToInt, !lazyState.b);
                        boolean canConsumeDispatch = canScrollForward && targetPage != null ? targetPage.b(roundToInt, true) : canScrollForward;
                        if (canConsumeDispatch) {
                            lazyState.g(currentPage, lazyState.b, true);
                            E.K_2.l(lazyState.v_3);
                            lazyState.i(pendingScrollDelta - lazyState.h, currentPage);
                        } else {
                            F0.G_2 remeasurement = lazyState.k;
                            if (remeasurement != null) remeasurement.k();
                            lazyState.i(pendingScrollDelta - lazyState.h, lazyState.h());
                        }
                    }
                    // Whatever i left in h is taken off the used amount and cleared: an argument
                    // of 10 gives a drag of -10, and if h ends at -3 the used drag is -7 and 7 is
                    // returned.
                    if (!(Math.abs(lazyState.h) <= 0.5f)) {
                        pagerDragDelta -= lazyState.h;
                        lazyState.h = 0.0f;
                    }
                }
                return Float.valueOf(-pagerDragDelta);
            case 10:
                // Kind 10 follows kind 9 on a D.B_2 state whose pending field is e, but decides
                // the in-place path itself from the layout info in c.
                float listDelta = ((Number) obj).floatValue();
                D.B_2 lazyLayoutState = (D.B_2) this.target;
                float listDragDelta = -listDelta;
                if ((listDragDelta < 0.0f && !lazyLayoutState.d()) || (listDragDelta > 0.0f && !lazyLayoutState.a())) {
                    listDragDelta = 0.0f;
                } else {
                    if (!(Math.abs(lazyLayoutState.e) <= 0.5f)) {
                        String message = "entered drag with non-zero pending scroll: " + lazyLayoutState.e;
                        throw new IllegalStateException(message.toString());
                    }
                    lazyLayoutState.e += listDragDelta;
                    if (Math.abs(lazyLayoutState.e) > 0.5f) {
                        D.r_2 pagerLayoutInfo = (D.r_2) lazyLayoutState.c.getValue();
                        float pendingScrollDeltaAndInt = lazyLayoutState.e;
                        int deltaPlusInt = M9.a_2.S(pendingScrollDeltaAndInt);
                        // Layout info with e set or an empty g list always takes the remeasure
                        // path.
                        if (pagerLayoutInfo.e || ((List) pagerLayoutInfo.g).isEmpty()) {
                            F0.G_2 remeasurement = lazyLayoutState.h;
                            if (remeasurement != null) remeasurement.k();
                            lazyLayoutState.h(pendingScrollDeltaAndInt - lazyLayoutState.e, lazyLayoutState.g());
                        } else {
                            // b minus the whole delta must lie in 0 up to a.g exclusive; with b =
                            // 40, a delta of 30 gives 10 and passes when a.g exceeds 10, while 50
                            // gives -10 and remeasures.
                            int scrollClientSize = pagerLayoutInfo.b - deltaPlusInt;
                            if (pagerLayoutInfo.a == null || !(scrollClientSize >= 0 && scrollClientSize < pagerLayoutInfo.a.g)) {
                                F0.G_2 remeasurement = lazyLayoutState.h;
                                if (remeasurement != null) remeasurement.k();
                                lazyLayoutState.h(pendingScrollDeltaAndInt - lazyLayoutState.e, lazyLayoutState.g());
                            } else {
                                D.s_2 firstPage = (D.s_2) w9.o_2.T((List) pagerLayoutInfo.g);
                                D.s_2 lastPage = (D.s_2) w9.o_2.c0((List) pagerLayoutInfo.g);
                                // If either end entry has x set, nothing is shifted in place.
                                if (!firstPage.x && !lastPage.x) {
                                    y.Z_2 positionMode = pagerLayoutInfo.k;
                                    int viewportStart = pagerLayoutInfo.i;
                                    int viewportEnd = pagerLayoutInfo.h;
                                    // For a negative delta the smaller end distance that includes
                                    // p must exceed its magnitude; otherwise, with viewportEnd
                                    // 300, e(firstPage) 100, viewportStart 0 and e(lastPage) -50,
                                    // the smaller gap is 50, so a delta of 20 is accepted and 60
                                    // is not.
                                    boolean canDecrement = deltaPlusInt < 0
                                                               ? (Math.min((M4.b_2.e(firstPage, positionMode) + firstPage.p) - viewportEnd, (M4.b_2.e(lastPage, positionMode) + lastPage.p) - viewportStart) > -deltaPlusInt)
                                                               : (Math.min(viewportEnd - M4.b_2.e(firstPage, positionMode), viewportStart - M4.b_2.e(lastPage, positionMode)) > deltaPlusInt);
                                    if (canDecrement) {
                                        // An accepted shift lowers b by the delta and moves every
                                        // entry without x together with its placeables.
                                        pagerLayoutInfo.b -= deltaPlusInt;
                                        int pagesSize = ((List) pagerLayoutInfo.g).size();
                                        for (int pageIndex = 0; pageIndex < pagesSize; pageIndex++) {
                                            D.s_2 page = (D.s_2) ((List) pagerLayoutInfo.g).get(pageIndex);
                                            if (!page.x) {
                                                long offset = page.u;
                                                // u keeps its upper 32 bits and gains the delta in
                                                // its lower 32 bits, so upper 5 and lower 100 with
                                                // delta -10 reach d_2.d as 5 and 90.
                                                page.u = com.bumptech.glide.d_2.d((int) (offset >> 32), ((int) (offset & 4294967295L)) + deltaPlusInt);
                                                int placeablesSize = page.h.size();
                                                for (int placeableIndex = 0; placeableIndex < placeablesSize; placeableIndex++) {
                                                    Object pageKey = page.b;
                                                    // Placeables are looked up by index and the entry's
                                                    // key b; a null result is skipped.
                                                    E.E_2 placeable = page.k.a(placeableIndex, pageKey);
                                                    if (placeable != null) {
                                                        long xOffset = placeable.j;
                                                        placeable.j = com.bumptech.glide.d_2.d((int) (xOffset >> 32), ((int) (xOffset & 4294967295L)) + deltaPlusInt);
                                                    }
                                                }
                                            }
                                        }
                                        // d records the applied delta, and c is set once a
                                        // positive delta is applied; nothing in this branch clears
                                        // it.
                                        pagerLayoutInfo.d = deltaPlusInt;
                                        if (!pagerLayoutInfo.c && deltaPlusInt > 0) {
                                            pagerLayoutInfo.c = true;
                                        }
                                        // The updated info reaches f before l and h run, the same
                                        // order kind 9 uses with g, l and i.
                                        lazyLayoutState.f(pagerLayoutInfo, true);
                                        E.K_2.l(lazyLayoutState.p);
                                        lazyLayoutState.h(pendingScrollDeltaAndInt - lazyLayoutState.e, pagerLayoutInfo);
                                    } else {
                                        F0.G_2 remeasurement = lazyLayoutState.h;
                                        if (remeasurement != null) remeasurement.k();
                                        lazyLayoutState.h(pendingScrollDeltaAndInt - lazyLayoutState.e, lazyLayoutState.g());
                                    }
                                } else {
                                    F0.G_2 remeasurement = lazyLayoutState.h;
                                    if (remeasurement != null) remeasurement.k();
                                    lazyLayoutState.h(pendingScrollDeltaAndInt - lazyLayoutState.e, lazyLayoutState.g());
                                }
                            }
                        }
                    }
                    // Same leftover handling as kind 9, using e.
                    if (!(Math.abs(lazyLayoutState.e) <= 0.5f)) {
                        listDragDelta -= lazyLayoutState.e;
                        lazyLayoutState.e = 0.0f;
                    }
                }
                return Float.valueOf(-listDragDelta);
            // Kind 11 tests a map entry: the key's position from layout.B.k must lie in 0 to t -
            // 1; outside that range the value's a() runs and true is returned, otherwise false
            // with no side effect.
            case 11:
                ((Map.Entry) obj).getKey();
                D0.b0_2 usageTimeRule = (D0.b0_2) ((Map.Entry) obj).getValue();
                D0.E_2 layout = (D0.E_2) this.target;
                int measuredItemIndex = layout.B.k(((Map.Entry) obj).getKey());
                boolean inboundCheckFailed = false;
                if (measuredItemIndex < 0 || measuredItemIndex >= layout.t) {
                    usageTimeRule.a();
                    inboundCheckFailed = true;
                }
                return Boolean.valueOf(inboundCheckFailed);
            // Kinds 12, 13 and 18 only cast the argument and return a new E.L_2 with first
            // argument 0, 2 or 3 around target.
            case 12: {
                U.F_2 effectScope = (U.F_2) obj;
                return new E.L_2(0, (E.M_2) this.target);
            }
            case 13: {
                U.F_2 effectScope = (U.F_2) obj;
                return new E.L_2(2, (E.Y_2) this.target);
            }
            case 14:
                EditStudentListRollNoEvent editRollNoEvent = (EditStudentListRollNoEvent) obj;
                K9.l_2.f(editRollNoEvent, "it");
                ((EditStudentListRollNoViewModel) this.target).onEvent(editRollNoEvent);
                return v9.A_2.a;
            case 15:
                // Kind 15 applies a delta to an F.F_2 pager in whole steps, keeping the remainder
                // in h.
                float requestedDelta = ((Number) obj).floatValue();
                F.F_2 pager = (F.F_2) this.target;
                pager.getClass();
                // Position is page index times page size plus the in-page part: j() = 3, n() =
                // 1000 and an offset fraction of 0.25 give 3000 plus M9.a_2.T of 250.
                long currentScrollPosition = ((long) pager.j() * pager.n()) + M9.a_2.T(((U.Z_2) pager.c.e).f() * pager.n());
                float pendingScrollDeltaAndLong = pager.h + requestedDelta;
                long wholeScrollDelta = M9.a_2.T(pendingScrollDeltaAndLong);
                // h keeps only what M9.a_2.T did not turn into a whole value, even when the call
                // then returns early.
                pager.h = pendingScrollDeltaAndLong - wholeScrollDelta;
                // Deltas with magnitude below 0.0001 come back unchanged and move nothing.
                if (!(Math.abs(requestedDelta) < 0.0001f)) {
                    long newScrollPosLongBeforeReset = wholeScrollDelta + currentScrollPosition;
                    // The candidate goes to o5.b_2.w with g and f; when the result differs from
                    // the candidate, the returned amount becomes scrollDelta instead of the
                    // requested delta.
                    long newScrollPos = o5.b_2.w(newScrollPosLongBeforeReset, pager.g, pager.f);
                    boolean hasScrolledBeyondBounds = newScrollPosLongBeforeReset != newScrollPos;
                    long scrollDelta = newScrollPos - currentScrollPosition;
                    pager.i = scrollDelta;
                    // F_3 and G change only for a non-zero move: a positive scrollDelta sets F_3
                    // true and G false, a negative one the reverse.
                    if (Math.abs(scrollDelta) != 0) {
                        Boolean canScrollBackwardNow = (float) scrollDelta > 0.0f;
                        pager.F_3.setValue(canScrollBackwardNow);
                        Boolean canScrollForwardNow = (float) scrollDelta < 0.0f;
                        pager.G.setValue(canScrollForwardNow);
                    }
                    F.y_2 layoutInfo = (F.y_2) pager.o.getValue();
                    int scrollPxInt = (int) scrollDelta;
                    int scrollDeltaClamped = -scrollPxInt;
                    int totalPageCycle = layoutInfo.b + layoutInfo.c;
                    boolean canConsumeScroll = false;
                    // The in-place path needs p clear, a non-empty list a, non-null j and k, m
                    // minus the shift in 0 to totalPageCycle - 1, and l minus the fraction
                    // strictly between -0.5 and 0.5.
                    if (!layoutInfo.p && !((List) layoutInfo.a).isEmpty()) {
                        if (layoutInfo.j != null) {
                            int clampedScrollPosition = layoutInfo.m - scrollDeltaClamped;
                            if (clampedScrollPosition >= 0 && clampedScrollPosition < totalPageCycle) {
                                // A zero cycle gives a zero fraction instead of dividing by zero;
                                // a shift of -200 over a cycle of 1000 gives -0.2, so an l of 0.1
                                // becomes 0.3 and stays in range.
                                float cycleFraction = (totalPageCycle != 0) ? ((float) scrollDeltaClamped) / ((float) totalPageCycle) : 0.0f;
                                float targetFraction = layoutInfo.l - cycleFraction;
                                if (!(layoutInfo.k == null)) {
                                    if (!(targetFraction >= 0.5f)) {
                                        if (!(targetFraction <= -0.5f)) {
                                            F.j firstPage = (F.j) w9.o_2.T((List) layoutInfo.a);
                                            F.j lastPage = (F.j) w9.o_2.c0((List) layoutInfo.a);
                                            int maxOffset = layoutInfo.g;
                                            int minOffset = layoutInfo.f;
                                            // Same end-distance test as kind 10, built from m of
                                            // the end pages, totalPageCycle, f and g.
                                            canConsumeScroll = scrollDeltaClamped < 0
                                                    ? (Math.min((firstPage.m + totalPageCycle) - minOffset, (lastPage.m + totalPageCycle) - maxOffset) > -scrollDeltaClamped)
                                                    : (Math.min(minOffset - firstPage.m, maxOffset - lastPage.m) > scrollDeltaClamped);
                                            if (canConsumeScroll) {
                                                layoutInfo.l -= cycleFraction;
                                                layoutInfo.m -= scrollDeltaClamped;
                                                int pagesSize2 = ((List) layoutInfo.a).size();
                                                // Every page in a, q and r receives the same shift
                                                // through a.
                                                for (int pageIndex = 0; pageIndex < pagesSize2; pageIndex++) ((F.j) ((List) layoutInfo.a).get(pageIndex)).a(scrollDeltaClamped);
                                                int extraBeforeSize = layoutInfo.q.size();
                                                for (int beforeIndex = 0; beforeIndex < extraBeforeSize; beforeIndex++) ((F.j) layoutInfo.q.get(beforeIndex)).a(scrollDeltaClamped);
                                                int extraAfterSize = layoutInfo.r.size();
                                                for (int afterIndex = 0; afterIndex < extraAfterSize; afterIndex++) ((F.j) layoutInfo.r.get(afterIndex)).a(scrollDeltaClamped);
                                                if (!layoutInfo.n && scrollDeltaClamped > 0) layoutInfo.n = true;
                                                pager.h(layoutInfo, true);
                                                E.K_2.l(pager.B);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The layout could not absorb the scroll in place, so move the page offset and remeasure.
                    if (!canConsumeScroll) {
                        int scrollPxIntFinal = scrollPxInt;
                        F.F_2 ownerState = (F.F_2) pager.c.c;
                        // A zero n() adds nothing instead of an infinite or NaN fraction from
                        // float division.
                        float scrollDeltaForRecompose = (ownerState.n() == 0) ? 0.0f : (float) scrollPxIntFinal / ownerState.n();
                        U.Z_2 pageOffsetState = (U.Z_2) pager.c.e;
                        pageOffsetState.i(pageOffsetState.f() + scrollDeltaForRecompose);
                        F0.G_2 invalidate = (F0.G_2) pager.x.getValue();
                        if (invalidate != null) invalidate.k();
                    }
                    // Both choices are returned as float: scrollDelta when w changed the
                    // candidate, the requested delta otherwise.
                    float resultFloat = (hasScrolledBeyondBounds ? (Number) Long.valueOf(scrollDelta) : Float.valueOf(requestedDelta)).floatValue();
                    return resultFloat;
                }
                return requestedDelta;
            case 16:
                // Kind 16 turns a scroll amount into a page count: 2500 over an n() of 1000 gives
                // 2.5 before M9.a_2.S, and a zero n() gives 0; the count is added to j(), passed
                // through b.i and stored with r.i.
                float scrollAmount = ((Number) obj).floatValue();
                F.N_2 hierarchicalPager = (F.N_2) this.target;
                int pageDelta = M9.a_2.S(hierarchicalPager.b.n() != 0 ? (scrollAmount / hierarchicalPager.b.n()) : 0.0f);
                int nextModelIndex = hierarchicalPager.b.j() + pageDelta;
                int newModelIndex = hierarchicalPager.b.i(nextModelIndex);
                hierarchicalPager.b.r.i(newModelIndex);
                return v9.A_2.a;
            case 17:
                // Kind 17 feeds F0.H_2.a with target: first each key and value of m().i at j(),
                // after r() when m().b is set, then each key of target.b with target.c for every
                // wrapper reached along C.
                F0.a_2 nodeCoordinates = (F0.a_2) obj;
                if (nodeCoordinates.s()) {
                    if (nodeCoordinates.m().b) nodeCoordinates.r();
                    for (Object element : nodeCoordinates.m().i.entrySet()) {
                        Map.Entry entry = (Map.Entry) element;
                        F0.H_2 alignmentLineMap = (F0.H_2) this.target;
                        F0.H_2.a(alignmentLineMap, (D0.n_2) entry.getKey(), ((Number) entry.getValue()).intValue(), nodeCoordinates.j());
                    }
                    F0.f0_2 wrapper = nodeCoordinates.j().C;
                    K9.l_2.c(wrapper);
                    // The walk ends only at the j() of the node held in target.a, so that node
                    // must be on the C chain for the loop to finish normally.
                    while (!wrapper.equals(((F0.a_2) ((F0.H_2) this.target).a).j())) {
                        Set<D0.n_2> shipIds = (Set<D0.n_2>) ((F0.H_2) this.target).b(wrapper).keySet();
                        for (D0.n_2 keys : shipIds) {
                            int lineTop = ((F0.H_2) this.target).c(wrapper, keys);
                            F0.H_2.a((F0.H_2) this.target, keys, lineTop, wrapper);
                        }
                        wrapper = wrapper.C;
                        K9.l_2.c(wrapper);
                    }
                }
                return v9.A_2.a;
            case 18: {
                U.F_2 effectScope = (U.F_2) obj;
                return new E.L_2(3, (G0.r0_2) this.target);
            }
            case 19:
                // Only the call that flips G0.x0_2.b from false to true calls m on target; while
                // it stays true, later calls do nothing.
                if (G0.x0_2.b.compareAndSet(false, true)) {
                    eb.d_2 continuationHandler = (eb.d_2) this.target;
                    continuationHandler.m(v9.A_2.a);
                }
                return v9.A_2.a;
            case 20:
                p0.d_2 drawScope = (p0.d_2) obj;
                // Kind 20 reads l() from E() before checking s, then calls s with it and E().r
                // only when s is set.
                n0.r_2 blockableElement = drawScope.E().l();
                CanvasLayerCallback drawBlock = ((G0.y0_2) this.target).s;
                if (drawBlock != null) drawBlock.invoke(blockableElement, (q0.b_2) drawScope.E().r);
                return v9.A_2.a;
            case 21:
                U0.p_2 result = (U0.p_2) obj;
                // A pending b is passed to a() and cleared, so it is never passed twice, before
                // result is removed from owner.d.
                L.C_2 invalidationWeakRef = result.b;
                if (invalidationWeakRef != null) {
                    result.a(invalidationWeakRef);
                    result.b = null;
                }
                G0.A0_2 owner = (G0.A0_2) this.target;
                W.e_2 results = owner.d;
                int size = results.r;
                // Linear search over the first r slots of h for an entry where K9.l_2.a with
                // result is true; an empty list or no match leaves -1 and removes nothing.
                int index = 0;
                if (size > 0) {
                    Object[] elements = results.h;
                    while (!K9.l_2.a((WeakReference) elements[index], result)) {
                        index++;
                        if (index >= size) {
                            index = -1;
                            break;
                        }
                    }
                } else index = -1;
                W.e_2 ownerResults = owner.d;
                if (index >= 0) ownerResults.p(index);
                // b is invoked whenever l() is true after this step, including when nothing was
                // removed.
                if (ownerResults.l()) owner.b.invoke();
                return v9.A_2.a;
            case 22:
                n0.r_2 currentEvent = (n0.r_2) obj;
                CanvasLayerCallback eventHandler = (CanvasLayerCallback) this.target;
                // Kind 22 forwards the argument with null as the second parameter.
                eventHandler.invoke(currentEvent, null);
                return v9.A_2.a;
            case 23:
                HolidayListEvent holidayListEvent = (HolidayListEvent) obj;
                K9.l_2.f(holidayListEvent, "it");
                ((HolidayListViewModel) this.target).onEvent(holidayListEvent);
                return v9.A_2.a;
            case 24:
                M0.k_2 semanticsPropertyReceiver = (M0.k_2) obj;
                N.k_2 positionProvider = (N.k_2) this.target;
                // Kind 24 sets N.y_2.c to an N.x_2 built from J.V_2.Cursor, the provider's a()
                // value, 2 and true.
                semanticsPropertyReceiver.g(N.y_2.c, new N.x_2(J.V_2.Cursor, positionProvider.a(), 2, true));
                return v9.A_2.a;
            case 25:
                float[] matrix = ((n0.D_2) obj).a;
                D0.r_2 outerNode = (D0.r_2) this.target;
                // Kind 25 hands the matrix to D0.a0_2.g of the node only when C() is true;
                // otherwise nothing happens.
                if (outerNode.C()) D0.a0_2.g(outerNode).f(outerNode, matrix);
                return v9.A_2.a;
            case 26:
                float dragAmount = ((Number) obj).floatValue();
                J.K0_2 text = (J.K0_2) this.target;
                float newFieldWidth = text.a.f() + dragAmount;
                U.Z_2 limitState = text.b;
                // Kind 26 keeps a between 0 and b by using only the part of the drag that fits:
                // with a = 80 and b = 100, a drag of 30 uses 20 and -90 uses -80; the used amount
                // is added to a and returned.
                float oldWidth = newFieldWidth > limitState.f() ? text.b.f() - text.a.f() : newFieldWidth < 0.0f ? -text.a.f() : dragAmount;
                U.Z_2 offsetState = text.a;
                offsetState.i(offsetState.f() + oldWidth);
                return Float.valueOf(oldWidth);
            case 27: {
                String suffix = (String) obj;
                K9.l_2.f(suffix, "it");
                // Builds a dot, the name of target.b, then the suffix, so a name Foo and suffix
                // Bar give .FooBar.
                Object classReference = ((K8.b_2) this.target).b;
                String name = ((Q9.t_2) classReference).getName();
                return "." + name + suffix;
            }
            case 28: {
                String suffix = (String) obj;
                K9.l_2.f(suffix, "it");
                Object classReference = ((K8.b_2) this.target).b;
                String name = ((Q9.t_2) classReference).getName();
                return "." + name + suffix;
            }
            // Any kind not listed, like 27 and 28, builds that same string.
            default: {
                String suffix = (String) obj;
                K9.l_2.f(suffix, "it");
                Object classReference = ((K8.b_2) this.target).b;
                String name = ((Q9.t_2) classReference).getName();
                return "." + name + suffix;
            }
        }
    }
}
