/*
 * Runs one of many small, unrelated callbacks, chosen by an integer fixed at construction, with
 * two captured objects as that callback's inputs. invoke casts primary and secondary to whatever
 * the chosen case expects, so each instance always runs the same body on the same captures. Most
 * bodies fire events, set fields or forward values and return Unit. Others return a computed
 * value, such as a new object, a proxy list, a File, a text, a position or a Boolean. Selector 7
 * delegates to selectProxies, and selectors outside 0 to 28 fall through to a string comparison.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.compose.material.ModalBottomSheetState;

import bb.centralclass.edu.classes.presentation.assignStudents.AssignStudentsState;
import bb.centralclass.edu.core.domain.model.Student;
import bb.centralclass.edu.core.domain.model.Teacher;
import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem;
import bb.centralclass.edu.core.utils.IntentUtils;
import bb.centralclass.edu.destinations.AddStudentScreenDestination;
import bb.centralclass.edu.home.domain.UserProfile;
import bb.centralclass.edu.home.presentation.profile.ProfileState;
import bb.centralclass.edu.slider.domain.Slide;
import bb.centralclass.edu.teacher.presentation.teacherSelection.TeacherSelectionTabs;
import bb.centralclass.edu.timetable.presentation.timetableDetail.TimetableDetailState;

import java.io.File;
import java.net.Proxy;
import java.net.URI;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function2;

// Shared lambda class; "kind" selects which of the merged lambda bodies runs.
public final class MultiActionLambda extends K9.n_2 implements J9.a_2 {
    /**
     * The same pair of captures is read differently by each case, so callers must pass objects of
     * the types that case casts to; otherwise invoke throws ClassCastException.
     */
    public MultiActionLambda(Object primary, int kind, Object secondary) {
        super(0);
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Body of selector 7: a URI without a host gets a one-element NO_PROXY list. Otherwise the
     * list selected for the URI is passed through Cb.b_2.u, and a null or empty selection also
     * falls back to NO_PROXY.
     */
    public List selectProxies() {
        URI uri = ((Bb.q_2) secondary).g();
        if (uri.getHost() == null) {
            return Cb.b_2.j(new Proxy[]{Proxy.NO_PROXY});
        }
        List<Proxy> selected;
        List proxies = selected = ((Bb.a_2) ((Fb.n_2) primary).f).j.select(uri);
        Collection<Proxy> collection = (Collection) selected;
        if (collection != null && !collection.isEmpty()) {
            return Cb.b_2.u(proxies);
        }
        return Cb.b_2.j(new Proxy[]{Proxy.NO_PROXY});
    }

    @Override
    public final Object invoke() {
        // result is a scratch variable: selector 8 returns it, selector 15 tests it for a text
        // layout, and selector 27 reads it while it is still null.
        O0.f_2 textLayout = null;
        Object result = null;
        v9.A_2 unit = v9.A_2.a;
        Object primaryValue = primary;
        Object secondaryValue = secondary;
        switch (kind) {
            // Builds the AddStudentScreen route with the class id read from the state holder's
            // current value, then hands the route, together with the primary object, to a.a_2.C.
            case 0: {
                f8.i_2 destination = AddStudentScreenDestination.createRoute(AddStudentScreenDestination.instance, null,
                        ((AssignStudentsState) ((U.W_2) secondaryValue).getValue()).classId, 1);
                a.a_2.C((c8.b_2) primaryValue, destination);
                return unit;
            }
            // Reads the current state from the primary holder and returns a new D.k_2 built from
            // the owner, that state, and arguments pairing the owner's b.f value with the state.
            // Nothing is mutated.
            case 1: {
                D.j state = (D.j) ((U.C_2) primaryValue).getValue();
                D.B_2 owner;
                C3.p_2 arguments = new C3.p_2((P9.g_2) (owner = (D.B_2) secondaryValue).b.f.getValue(), state);
                return new D.k_2(owner, state, arguments);
            }
            // Forwards the captured Student to the primary one-argument callback.
            case 2:
                ((J9.k_2) primaryValue).invoke((Student) secondaryValue);
                return unit;
            // Same shape as selector 1 for the F types: the arguments pair the owner's c.f value
            // with the current state, and a fresh F.v_2 is returned.
            case 3: {
                F.u_2 state = (F.u_2) ((U.C_2) primaryValue).getValue();
                F.F_2 owner;
                C3.p_2 arguments = new C3.p_2((P9.g_2) ((E.X_2) (owner = (F.F_2) secondaryValue).c.f).getValue(), state);
                return new F.v_2(owner, state, arguments);
            }
            // Walks root's node chain (starting at e and following t) only when root.f has bit 8
            // in s, and visits each node with bit 8 in r. For every matching F0.s0_2, it replaces
            // holder.h with a new M0.k_2 flagged r when d0() is true, sets q when f0() is true,
            // and then calls r with the holder's node.
            case 4: {
                F0.Z_2 root = ((F0.G_2) primaryValue).K;
                if ((((g0.q_2) root.f).s & 8) != 0) {
                    for (g0.q_2 child = (F0.t0_2) root.e; child != null; child = child.t) {
                        if ((child.r & 8) != 0) {
                            g0.q_2 current = child;
                            W.e_2 list = null;
                            while (current != null) {
                                if (current instanceof F0.s0_2) {
                                    F0.s0_2 modifier = (F0.s0_2) current;
                                    boolean needsNew = modifier.d0();
                                    K9.z_2 holder = (K9.z_2) secondaryValue;
                                    if (needsNew) {
                                        M0.k_2 newNode = new M0.k_2();
                                        holder.h = newNode;
                                        newNode.r = true;
                                    }
                                    if (modifier.f0()) {
                                        ((M0.k_2) holder.h).q = true;
                                    }
                                    modifier.r((M0.k_2) holder.h);
                                } else if ((current.r & 8) != 0 && current instanceof F0.n_2) {
                                    g0.q_2 next = ((F0.n_2) current).D;
                                    int count = 0;
                                    for (; next != null; next = next.u_3) {
                                        if ((next.r & 8) != 0) {
                                            if (++count == 1) {
                                                current = next;
                                            } else {
                                                if (list == null) {
                                                    list = new W.e_2(new g0.q_2[16]);
                                                }
                                                if (current != null) {
                                                    list.c(current);
                                                    current = null;
                                                }
                                                list.c(next);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // Takes the next node from list through F0.f_2.f. This is also
                                // reached when a delegate had no matching child, and the inner
                                // walk ends once it yields null.
                                current = F0.f_2.f(list);
                            }
                        }
                    }
                }
                return unit;
            }
            // Places scope.a() in the parent's placement scope x, falling back to the owner's
            // getPlacementScope when there is no parent info or no scope. The offset S is combined
            // with the placeable's t through b1.h_2.d, and the alpha T is passed along.
            case 5: {
                F0.O_2 scope = (F0.O_2) primaryValue;
                F0.S_2 parentInfo = scope.a().C;
                D0.T_2 placementScope;
                if (parentInfo == null || (placementScope = parentInfo.x) == null) {
                    placementScope = ((G0.w_2) F0.J_2.a(scope.a)).getPlacementScope();
                }
                F0.M_2 modifier = (F0.M_2) secondaryValue;
                J9.k_2 onDraw = modifier.Q;
                q0.b_2 shape = modifier.R;
                // A non-null shape R takes precedence and goes through q0. Only without a shape is
                // m0 used, with the onDraw block Q, or with null when Q is absent.
                if (shape != null) {
                    F0.f0_2 placeable = scope.a();
                    long offset = modifier.S;
                    float layerAlpha = modifier.T;
                    placementScope.getClass();
                    D0.T_2.a(placementScope, placeable);
                    placeable.q0(b1.h_2.d(offset, placeable.t), layerAlpha, shape);
                } else if (onDraw == null) {
                    D0.U_2 layerPlaceable = scope.a();
                    long offset = modifier.S;
                    float layerAlpha = modifier.T;
                    placementScope.getClass();
                    D0.T_2.a(placementScope, layerPlaceable);
                    layerPlaceable.m0(b1.h_2.d(offset, layerPlaceable.t), layerAlpha, null);
                } else {
                    D0.U_2 layerPlaceable = scope.a();
                    long offset = modifier.S;
                    float layerAlpha = modifier.T;
                    placementScope.getClass();
                    D0.T_2.a(placementScope, layerPlaceable);
                    layerPlaceable.m0(b1.h_2.d(offset, layerPlaceable.t), layerAlpha, onDraw);
                }
                return unit;
            }
            case 6: {
                // Invokes the callback returned by h.o() with a new F0.Q wrapping the secondary
                // info, and does nothing when o() returns null.
                J9.k_2 onClick = ((F0.p0_2) primaryValue).h.o();
                if (onClick != null) {
                    F0.S_2 info = (F0.S_2) secondaryValue;
                    info.getClass();
                    onClick.invoke(new F0.Q(info));
                }
                return unit;
            }
            case 7:
                return selectProxies();
            case 8: {
                // Returns the captured value when one is present. Otherwise it builds one at
                // offset 0 from the placeable's r via C5.u0_2.d, but only while V0().B is true;
                // when B is false it returns null.
                m0.d_2 existing = (m0.d_2) primaryValue;
                if (existing == null) {
                    F0.f0_2 placeable = (F0.f0_2) secondaryValue;
                    if (!placeable.V0().B) {
                        placeable = null;
                    }
                    if (placeable != null) {
                        result = C5.u0_2.d(0L, o5.b_2.c0(placeable.r));
                    }
                } else {
                    result = existing;
                }
                return result;
            }
            case 9:
                // Returns whatever G0.w_2.c answers for the captured key event.
                return G0.w_2.c((G0.w_2) primaryValue, (KeyEvent) secondaryValue);
            case 10: {
                G0.Q0_2 state = (G0.Q0_2) primaryValue;
                M0.i_2 startRef = state.t;
                M0.i_2 endRef = state.u;
                Float startValue = state.r;
                Float endValue = state.s;
                // Compares the current values of the start and end providers with the values
                // stored at the previous call; a missing provider or stored value counts as no
                // change. Example: stored start 10.0 and current 14.0 give deltaX 4.0, which
                // triggers the update below.
                float deltaX = startRef != null && startValue != null
                        ? ((Number) ((J9.a_2) startRef.a).invoke()).floatValue() - startValue.floatValue() : 0.0F;
                float deltaY = endRef != null && endValue != null
                        ? ((Number) ((J9.a_2) endRef.a).invoke()).floatValue() - endValue.floatValue() : 0.0F;
                // On any change, the screen bounds of the node at owner.n are refreshed and
                // owner.d is invalidated. Both providers are then recorded under the index mapped
                // by E, and owner.A is called on that node's layout node, but only if the node,
                // its semantics and the layout node all exist.
                if (deltaX != 0.0F || deltaY != 0.0F) {
                    int index = state.h;
                    G0.I_2 owner = (G0.I_2) secondaryValue;
                    int targetIndex = owner.E(index);
                    G0.S0_2 node = (G0.S0_2) owner.t().f(owner.n);
                    if (node != null) {
                        try {
                            C1.j bounds = owner.o;
                            if (bounds != null) {
                                Rect rect = owner.k(node);
                                bounds.a.setBoundsInScreen(rect);
                            }
                        } catch (IllegalStateException e) {
                        }
                    }
                    owner.d.invalidate();
                    G0.S0_2 targetNode = (G0.S0_2) owner.t().f(targetIndex);
                    if (targetNode != null) {
                        M0.q_2 semantics = targetNode.a;
                        if (semantics != null) {
                            F0.G_2 layoutNode = semantics.c;
                            if (layoutNode != null) {
                                if (startRef != null) {
                                    owner.q.i(targetIndex, startRef);
                                }
                                if (endRef != null) {
                                    owner.r.i(targetIndex, endRef);
                                }
                                owner.A(layoutNode);
                            }
                        }
                    }
                }
                // The stored values are refreshed after every call, changed or not, so the next
                // call measures its deltas from this one.
                if (startRef != null) {
                    state.r = (Float) ((J9.a_2) startRef.a).invoke();
                }
                if (endRef != null) {
                    state.s = (Float) ((J9.a_2) endRef.a).invoke();
                }
                return unit;
            }
            case 11:
                ((I8.n_2) primaryValue).x = (J9.a_2) secondaryValue;
                return unit;
            case 12: {
                // Writes newState into the holder only when its b key or its c flag differs from
                // the current value, so an equal value never causes a setValue.
                U0.z_2 newState = (U0.z_2) primaryValue;
                U.W_2 state = (U.W_2) secondaryValue;
                long currentKey = ((U0.z_2) state.getValue()).b;
                if (O0.J_2.a(newState.b, currentKey)) {
                    O0.J_2 currentFlag = ((U0.z_2) state.getValue()).c;
                    if (K9.Intrinsics.a(newState.c, currentFlag)) {
                        return unit;
                    }
                }
                state.setValue(newState);
                return unit;
            }
            case 13: {
                // When the holder has listeners, the text is rebuilt: a fresh builder receives
                // holder.a, each listener runs in list order against the scope, and the built text
                // replaces the cached c. With no listeners, the cached c is reused. A null holder
                // or a null text yields the secondary fallback.
                J.P0_2 holder = (J.P0_2) primaryValue;
                O0.f_2 text;
                if (holder != null) {
                    e0.p_2 listeners = holder.d;
                    if (listeners.isEmpty()) {
                        text = holder.c;
                    } else {
                        O0.c_2 builder = new O0.c_2();
                        builder.c(holder.a);
                        J.r0_2 scope = new J.r0_2(builder);
                        int size = listeners.size();
                        for (int i = 0; i < size; i++) {
                            ((J9.k_2) listeners.get(i)).invoke(scope);
                        }
                        text = builder.j();
                    }
                    holder.c = text;
                    if (text != null) {
                        return text;
                    }
                }
                text = (O0.f_2) secondaryValue;
                return text;
            }
            case 14: {
                // Wraps the secondary's e value in U0.l_2, passes it to the owner's u callback and
                // always reports true.
                J.i0_2 owner = (J.i0_2) primaryValue;
                int measured = ((U0.m_2) secondaryValue).e;
                U0.l_2 imeAction = new U0.l_2(measured);
                owner.u.invoke(imeAction);
                return Boolean.TRUE;
            }
            case 15: {
                // Computes a handle position for the selection. It returns the no-position value
                // whenever the position, the text layout or the selected value is missing, or the
                // text is empty.
                long size = ((b1.j) ((U.W_2) secondaryValue).getValue()).a;
                N.M_2 selection = (N.M_2) primaryValue;
                m0.c_2 position = selection.g();
                // Two NaN floats packed into one long: no position
                long handlePosition = 9205357640488583168L;
                if (position != null) {
                    J.i0_2 state = selection.d;
                    if (state != null) {
                        textLayout = state.a.a;
                        result = textLayout;
                    }
                    if (result != null && textLayout.h.length() != 0) {
                        J.V_2 selectedValue = (J.V_2) selection.o.getValue();
                        int mode;
                        if (selectedValue == null) {
                            mode = -1;
                        } else {
                            mode = N.P.$SwitchMap$J$V_2[selectedValue.ordinal()];
                        }
                        // Modes 1 and 2 take the offset from the high 32 bits of range b, mode 3
                        // takes it from the low 32 bits, and any other mode throws H4.b_2.
                        if (mode != -1) {
                            long pos;
                            if (mode != 1 && mode != 2) {
                                if (mode != 3) {
                                    throw new H4.b_2(0);
                                }
                                long range = selection.j().b;
                                int ignored = O0.J_2.c;
                                pos = range & 0xffffffffL;
                            } else {
                                long range = selection.j().b;
                                int ignored = O0.J_2.c;
                                pos = range >> 32;
                            }
                            int offset = (int) pos;
                            J.i0_2 state2 = selection.d;
                            if (state2 != null) {
                                J.M0_2 layout = state2.d();
                                if (layout != null) {
                                    J.i0_2 state3 = selection.d;
                                    if (state3 != null) {
                                        O0.f_2 text = state3.a.a;
                                        if (text != null) {
                                            // The mapped offset is clamped to 0 through the text
                                            // length, and x is clamped between the line's left and
                                            // right edges. The position is kept only if the size
                                            // is zero or x lies within half the size's upper 32
                                            // bits of the clamped value. Example: edges 10 and 50,
                                            // x 60 and width 40 give a clamped value of 50 and a
                                            // distance of 10, which is within 20, so the handle
                                            // sits at x 50.
                                            int index = o5.b_2.v(selection.b.A(offset), 0, text.h.length());
                                            float x = m0.c_2.e(layout.d(position.a));
                                            O0.H_2 textLayoutResult = layout.a;
                                            int lineIndex = textLayoutResult.e(index);
                                            float lineLeft = textLayoutResult.f(lineIndex);
                                            float lineRight = textLayoutResult.g(lineIndex);
                                            float clamped = o5.b_2.u(x, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                                            if (b1.j.a(size, 0L) || !(Math.abs(x - clamped) > (int) (size >> 32) / 2)) {
                                                O0.n_2 lineBox = textLayoutResult.b;
                                                float lineTop = lineBox.d(lineIndex);
                                                // The y coordinate is the vertical middle of the
                                                // line, halfway between its top d and its bottom b.
                                                handlePosition = C4.h_2.b(clamped, (lineBox.b(lineIndex) - lineTop) / 2 + lineTop);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return new m0.c_2(handlePosition);
            }
            case 16: {
                O.t_2 node = (O.t_2) primaryValue;
                O.r_2 owner = node.o;
                // When the d().c lookup for the secondary value gives a number, owner.a's j is set
                // to it, its l is reset to 0 and h(null) is called. g(value) runs in every case,
                // NaN included.
                float offset = node.d().c(secondaryValue);
                if (!Float.isNaN(offset)) {
                    O.t_2 holder = owner.a;
                    holder.j.i(offset);
                    holder.l.i(0.0F);
                    node.h(null);
                }
                node.g(secondaryValue);
                return unit;
            }
            case 17:
                ((ModalBottomSheetState) primaryValue).c = (b1.b_2) secondaryValue;
                return unit;
            case 18: {
                // datastore/<name>.preferences_pb inside the app's files directory
                Context context = (Context) primaryValue;
                // The context must be non-null, and so must the name taken from the secondary.
                // java.io.File only builds the path; it creates no file or directory.
                K9.Intrinsics.e(context, "applicationContext");
                String name = ((O1.b_2) secondaryValue).a;
                K9.Intrinsics.f(name, "name");
                String fileName = K9.Intrinsics.l(".preferences_pb", name);
                K9.Intrinsics.f(fileName, "fileName");
                return new File(context.getApplicationContext().getFilesDir(), K9.Intrinsics.l(fileName, "datastore/"));
            }
            case 19: {
                UserProfile userData = ((ProfileState) primaryValue).userProfile;
                String userId = userData.userId;
                // The callback receives the user id and user type only when the id is non-null;
                // otherwise nothing happens.
                if (userId != null) {
                    ((Function2) secondaryValue).invoke(userId, userData.userType);
                }
                return unit;
            }
            case 20: {
                // Same pattern as selector 16 for the S types: a non-NaN fraction for the value is
                // written into info.a's i, j is reset to 0 and h(null) is called, and g(value)
                // always follows.
                S.v_2 node = (S.v_2) primaryValue;
                S.u_2 info = node.m;
                S.y2_2 state = node.d();
                S.O3_2 value = (S.O3_2) secondaryValue;
                float fraction = state.c(value);
                if (!Float.isNaN(fraction)) {
                    S.v_2 newNode = info.a;
                    newNode.i.i(fraction);
                    newNode.j.i(0.0F);
                    node.h(null);
                }
                node.g(value);
                return unit;
            }
            case 21:
                ((S.N3_2) primaryValue).d = (b1.b_2) secondaryValue;
                return unit;
            case 22: {
                S.N3_2 sheetState = (S.N3_2) primaryValue;
                // Launches S.S2_2 on the secondary scope only when the sheet state's check accepts
                // PartiallyExpanded; true is returned either way.
                if ((Boolean) sheetState.c.c.invoke(S.O3_2.PartiallyExpanded)) {
                    S.S2_2 launchBlock = new S.S2_2(sheetState, null);
                    cb.E_2.v((hb.e_2) secondaryValue, null, 0, launchBlock, 3);
                }
                return Boolean.TRUE;
            }
            case 23: {
                S.x2_2 accessibilityState = (S.x2_2) primaryValue;
                accessibilityState.getClass();
                AccessibilityManager accessibilityManager = (AccessibilityManager) secondaryValue;
                // Removes the same listener object from the manager's touch exploration listeners
                // and from its accessibility state listeners.
                accessibilityManager.removeTouchExplorationStateChangeListener(accessibilityState);
                accessibilityManager.removeAccessibilityStateChangeListener(accessibilityState);
                return unit;
            }
            case 24: {
                IntentUtils intentUtils = IntentUtils.instance;
                // Parses the slide's image string as a Uri and opens it with the captured context
                // through IntentUtils.openFile.
                Uri uri = Uri.parse(((Slide) secondaryValue).image);
                intentUtils.getClass();
                IntentUtils.openFile((Context) primaryValue, uri);
                return unit;
            }
            case 25: {
                // Passes only the teacher's id string to the primary callback.
                String id = ((Teacher) secondaryValue).id;
                ((J9.k_2) primaryValue).invoke(id);
                return unit;
            }
            case 26:
                ((U.W_2) secondaryValue).setValue((TeacherSelectionTabs) primaryValue);
                return unit;
            case 27: {
                DropdownItem selected = ((TimetableDetailState) secondaryValue).selectedItem;
                // result is still null here, so the callback receives null when no dropdown item
                // is selected and the item's value otherwise.
                Object value = selected != null ? selected.value : result;
                ((J9.k_2) primaryValue).invoke(value);
                return unit;
            }
            case 28: {
                // Visits every occupied slot of the set, eight metadata bytes per long
                s.C_2 set = (s.C_2) primaryValue;
                Object[] table = set.b;
                long[] metadata = set.a;
                // The metadata is scanned one long at a time up to lastIndex, which is the array
                // length minus 2. An array shorter than 2 makes lastIndex negative, so nothing is
                // visited.
                int lastIndex = metadata.length - 2;
                if (lastIndex >= 0) {
                    int index = 0;
                    while (true) {
                        long bits = metadata[index];
                        // A word whose test equals the full 0x80 pattern in every byte is skipped
                        // whole. Otherwise each byte below 128 marks a slot whose table element,
                        // at index times 8 plus the slot, is passed to x.
                        if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                            // slots is 8 for every word before lastIndex and 7 at lastIndex.
                            // Before it, index minus lastIndex is negative, its complement is
                            // non-negative and the shift gives 0. At it, the complement of 0 is -1
                            // and the shift gives 1.
                            int slots = 8 - (~(index - lastIndex) >>> 31);
                            for (int slot = 0; slot < slots; slot++) {
                                if ((bits & 0xffL) < 128L) {
                                    Object element = table[(index << 3) + slot];
                                    ((U.t_2) secondaryValue).x(element);
                                }
                                bits >>= 8;
                            }
                            // Only the word at lastIndex scans fewer than 8 slots, so returning
                            // here ends the walk right after that word, as the check below does
                            // when the last word was skipped.
                            if (slots != 8) {
                                return unit;
                            }
                        }
                        if (index == lastIndex) {
                            return unit;
                        }
                        index++;
                    }
                }
                return unit;
            }
            default: {
                // Any other selector compares the primary string with the current value of the
                // secondary's k and returns the Boolean from Intrinsics.a.
                Object value = ((Xb.O_2) secondaryValue).k.getValue();
                return K9.Intrinsics.a((String) primaryValue, value);
            }
        }
    }

    /**
     * The two captured inputs; their types depend entirely on kind.
     */
    public final Object primary;
    public final Object secondary;
    public final int kind;
}
