/*
 * Three-argument composable content for the profile screen. d takes a box scope, a composer and
 * flags, and emits an outer layout node. Only when profileState.userData is non-null does it add a
 * header node of fixed height holding a list item, followed by a row of action content. Each node
 * block calls Y(), then l(nodeFactory) when composerImpl.O is true or h0() otherwise. It then
 * writes the measure policy, local map, key hash and modifier through the F0.j setters. The seven
 * constructor values are only read here and passed to the item click lambda and
 * ProfileActionsContent.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import bb.centralclass.edu.home.presentation.profile.ProfileState;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ProfileContentLambda extends K9.n_2 implements Function3 {
    public final ProfileState profileState;
    public final Function2 onItemClick;
    public final G0.e0_2 handler;
    public final J9.a_2 onPrimaryClick;
    public final Context context;
    public final K9.n_2 onSelect;
    public final J9.a_2 onSecondaryClick;

    public ProfileContentLambda(ProfileState profileState, Function2 onItemClick, G0.e0_2 handler, J9.a_2 onPrimaryClick,
            Context context, J9.k_2 onSelect, J9.a_2 onSecondaryClick) {
        super(3);
        this.profileState = profileState;
        this.onItemClick = onItemClick;
        this.handler = handler;
        this.onPrimaryClick = onPrimaryClick;
        this.context = context;
        // onSelect is stored as K9.n_2 and cast back to J9.k_2 when it is passed to
        // ProfileActionsContent.
        this.onSelect = (K9.n_2) onSelect;
        this.onSecondaryClick = onSecondaryClick;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        B.p0_2 boxScope = (B.p0_2) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The box scope goes through K9.l_2.f under the name "it", but nothing below uses it.
        K9.l_2.f(boxScope, "it");
        U.p_2 skippingComposer;
        // The mask 0x51 covers bits 0, 4 and 6. When they equal 16 and B() is true, nothing is
        // emitted and only O() is called.
        if ((changed & 0x51) == 16 && (skippingComposer = (U.p_2) composer).B()) {
            skippingComposer.O();
        } else {
            g0.o_2 baseModifier = g0.o_2.a;
            g0.i_2 alignment = g0.b_2.h;
            D0.I_2 measurePolicy = B.r_2.e(alignment, false);
            U.p_2 composerImpl = (U.p_2) composer;
            // keyHash is read from composerImpl.P before this node's calls, then compared with K()
            // further down.
            int keyHash = composerImpl.P;
            U.g0_2 localMap = composerImpl.m();
            Modifier modifier = g0.a_2.d(composer, baseModifier);
            F0.k_2.a.getClass();
            F0.i_2 nodeFactory = F0.j.b;
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.h0();
            }
            F0.h_2 setMeasurePolicy = F0.j.g;
            U.d_2.U(composer, measurePolicy, setMeasurePolicy);
            F0.h_2 setLocalMap = F0.j.f;
            U.d_2.U(composer, localMap, setLocalMap);
            F0.h_2 setKeyHash = F0.j.j;
            // The key hash setter is applied when O is true or when the value from K() differs
            // from keyHash. The header node repeats this with headerKeyHash.
            if (composerImpl.O || !K9.l_2.a(composerImpl.K(), keyHash)) {
                g2.a_2.o(keyHash, composerImpl, keyHash, setKeyHash);
            }
            F0.h_2 setModifier = F0.j.d;
            U.d_2.U(composer, modifier, setModifier);
            composerImpl.U(-1532842956);
            ProfileState profileState = this.profileState;
            // Without userData the outer node is emitted with no children.
            if (profileState.userData != null) {
                float avatarSize = 100;
                float spacing = 16;
                float halfAvatar = avatarSize / 2;
                // Header height leaves room for half of the avatar overlapping the content below
                float headerHeight = 80 + spacing + spacing + halfAvatar;
                // With avatarSize 100 and spacing 16, halfAvatar is 50, headerHeight is 80 + 16 +
                // 16 + 50 = 162, and contentTop is 162 - 50 = 112.
                float contentTop = headerHeight - halfAvatar;
                // The header's height is headerHeight via c_2.e, combined with c_2.a.
                Modifier headerModifier = androidx.compose.foundation.layout.c_2.e(headerHeight, baseModifier)
                        .h(androidx.compose.foundation.layout.c_2.a);
                D0.I_2 headerPolicy = B.r_2.e(alignment, false);
                int headerKeyHash = composerImpl.P;
                U.g0_2 headerLocalMap = composerImpl.m();
                Modifier headerMaterialized = g0.a_2.d(composer, headerModifier);
                composerImpl.Y();
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.h0();
                }
                U.d_2.U(composer, headerPolicy, setMeasurePolicy);
                U.d_2.U(composer, headerLocalMap, setLocalMap);
                if (composerImpl.O || !K9.l_2.a(composerImpl.K(), headerKeyHash)) {
                    g2.a_2.o(headerKeyHash, composerImpl, headerKeyHash, setKeyHash);
                }
                U.d_2.U(composer, headerMaterialized, setModifier);
                float itemDefault = S.r2_2.a;
                S.q2_2 itemColors = S.r2_2.a(n0.u_2.i, composer, 510);
                // spacing (16) goes in the second and fourth float positions and 0 in the other
                // two, with 5 as the last argument.
                Modifier itemPadding = androidx.compose.foundation.layout.a_2.n(baseModifier, 0.0F, spacing, 0.0F, spacing, 5);
                // The item is clickable only when userData.link is non-null. ClickActionLambda of
                // kind 19 receives profileState and onItemClick.
                boolean clickable = profileState.userData.link != null;
                Function2 onItemClick = this.onItemClick;
                Modifier itemModifier = androidx.compose.foundation.a_2.e(6,
                        new ClickActionLambda(profileState, 19, onItemClick), itemPadding, null, clickable);
                // ProfileListItemContent lambdas of kinds 0, 1 and 2 fill three slots, and
                // ProfileComposables.trailingContent fills a fourth with fixed content.
                S.w2_2.a(c0.b_2.c(-1155064784, true, new ProfileListItemContent(profileState, 0), composer), itemModifier,
                        null, c0.b_2.c(2000168205, true, new ProfileListItemContent(profileState, 1), composer),
                        c0.b_2.c(188601004, true, new ProfileListItemContent(profileState, 2), composer),
                        ProfileComposables.trailingContent, itemColors, 0.0F, 0.0F, composer, 224262, 388);
                composerImpl.r(true);
                // The row is inset by spacing through m, then moved down by contentTop (112). It
                // therefore starts 50 above the header's bottom edge, the half of the avatar that
                // overlaps.
                Modifier rowModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.a_2.m(baseModifier, spacing, 0.0F, 2), 0.0F, contentTop, 0.0F,
                        0.0F, 13);
                float gap = 8;
                // Both arrangements passed to B.T_2.a use the same gap of 8.
                B.h_2 firstSpacing = B.k_2.g(gap);
                B.h_2 secondSpacing = B.k_2.g(gap);
                K9.n_2 onSelect = this.onSelect;
                J9.a_2 onPrimaryClick = this.onPrimaryClick;
                Context context = this.context;
                G0.e0_2 handler = this.handler;
                J9.a_2 onSecondaryClick = this.onSecondaryClick;
                // ProfileActionsContent receives avatarSize 100, the handler, both click actions,
                // the context and onSelect.
                B.T_2.a(rowModifier, secondSpacing, firstSpacing, 2, 0, null,
                        c0.b_2.c(371631247, true, new ProfileActionsContent(avatarSize, handler, onPrimaryClick, context,
                                (J9.k_2) onSelect, onSecondaryClick), composer),
                        composer, 1576374, 48);
            }
            // r(false) followed by r(true) runs whether or not userData was present, so both paths
            // end the same way.
            composerImpl.r(false);
            composerImpl.r(true);
        }
        return v9.A_2.a;
    }
}
