/*
 * Renders the add-holiday screen. AddHolidayScreen resolves an AddHolidayViewModel when the
 * caller's flags call for it and collects its stateFlow. It then wires that state to three things:
 * a success handler built from AddHolidaySuccessEffect and AddHolidayConsumedAction, a load step
 * that receives holidayId and the view model, and AddHolidayContent. AddHolidayContent passes the
 * state's isLoading and loadingError to ApiScaffold along with three slot lambdas. Both methods
 * store a ComposableActionLambda holding their own arguments on the scope returned by u().
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import bb.centralclass.edu.calendar.presentation.addHoliday.AddHolidayState;
import bb.centralclass.edu.calendar.presentation.addHoliday.AddHolidayViewModel;
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffoldKt;

public abstract class AddHolidayScreenKt {
    public static final void AddHolidayScreen(String holidayId, AddHolidayViewModel vm, c8.b_2 navigator, Composer composer, int i) {
        int i2;
        U.p_2 composerImpl;
        U.p_2 composerImpl2 = (U.p_2) composer;
        composerImpl2.W(-1479307008);
        // The bits in 14 describe holidayId. When none of them are set, the composer is asked
        // through f whether the value changed, which adds 4 if it did and 2 if not.
        if ((i & 14) == 0) {
            i2 = (composerImpl2.f(holidayId) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        i2 |= 16;
        if ((i & 896) == 0) {
            i2 |= composerImpl2.f(navigator) ? 256 : 128;
        }
        // Example: holidayId unchanged (2), the forced 16 and navigator unchanged (128) give 146.
        // Masked with 731 this stays 146, so when B() also holds the whole body is skipped and O()
        // is called. A changed holidayId gives 148, which masks to 144 and forces a full run.
        if ((i2 & 731) != 146 || !composerImpl2.B()) {
            composerImpl2.Q();
            if ((i & 1) == 0 || composerImpl2.A()) {
                // Resolve the view model from the surrounding ViewModelStoreOwner
                composerImpl2.V(1890788296);
                ViewModelStoreOwner viewModelStoreOwner = b2.b_2.a(composerImpl2);
                if (viewModelStoreOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                B8.f_2 viewModelFactory = Q9.H_2.x(viewModelStoreOwner, composerImpl2);
                composerImpl2.V(1729797275);
                D3.a_2 extras = viewModelStoreOwner instanceof androidx.lifecycle.j ? ((androidx.lifecycle.j) viewModelStoreOwner).e() : a2.a_2.r;
                ViewModel viewModel = C4.h_2.N(AddHolidayViewModel.class, viewModelStoreOwner, viewModelFactory, extras, composerImpl2);
                composerImpl2.r(false);
                composerImpl2.r(false);
                vm = (AddHolidayViewModel) viewModel;
                // Masking with -113 clears the 112 bits that belong to vm. Both branches do this,
                // so the later checks read only the holidayId and navigator bits.
                i2 &= -113;
            } else {
                composerImpl2.O();
                i2 &= -113;
            }
            composerImpl2.s();
            final U.Q0_2 state$delegate = U.d_2.x(vm.stateFlow, composerImpl2, 8);
            composerImpl = composerImpl2;
            G8.e_2 onSuccess = ((AddHolidayState) state$delegate.getValue()).onSuccess;
            AddHolidayConsumedAction consumedAction = new AddHolidayConsumedAction(vm);
            composerImpl.U(2111342726);
            // The success effect is rebuilt and stored with e0 only when the navigator bits equal
            // 256 or K() returns companion. Otherwise the stored instance is reused, and it still
            // holds the navigator it was built with.
            boolean navigatorChanged = (i2 & 896) == 256;
            Object successEffect = composerImpl.K();
            U.Q companion = U.l_2.a;
            if (navigatorChanged || successEffect == companion) {
                successEffect = new AddHolidaySuccessEffect(navigator, null);
                composerImpl.e0(successEffect);
            }
            J9.k_2 onSuccessEffect = (J9.k_2) successEffect;
            composerImpl.r(false);
            com.bumptech.glide.c_2.d(onSuccess, consumedAction, onSuccessEffect, composerImpl, 512);
            U.d_2.f(composerImpl, v9.A_2.a, new AddHolidayLoadDataLambda(holidayId, vm, null));
            AddHolidayState addHolidayState = (AddHolidayState) state$delegate.getValue();
            composerImpl.U(2111342957);
            boolean changed = (i2 & 896) == 256;
            Object rememberedValue = composerImpl.K();
            // navigateUp is cached the same way as the success effect, wrapping navigator in
            // NavigationAction kind 1.
            if (changed || rememberedValue == companion) {
                rememberedValue = new NavigationAction(navigator, 1);
                composerImpl.e0(rememberedValue);
            }
            J9.a_2 navigateUp = (J9.a_2) rememberedValue;
            composerImpl.r(false);
            AddHolidayContent(addHolidayState, navigateUp, new ScreenEventDispatchLambda(1, vm), composerImpl, 8);
        } else {
            composerImpl2.O();
            composerImpl = composerImpl2;
        }
        U.l0_2 restartScope = composerImpl.u();
        // u() may return null, and then nothing is stored. Otherwise d gets a
        // ComposableActionLambda holding holidayId, the resolved vm, navigator and the original i.
        if (restartScope != null) {
            restartScope.d = new ComposableActionLambda(holidayId, vm, navigator, i, 1);
        }
    }

    public static final void AddHolidayContent(AddHolidayState state, final J9.a_2 navigateUp, final ScreenEventDispatchLambda onEvent, Composer composer, final int i) {
        K9.l_2.f(state, "state");
        K9.l_2.f(navigateUp, "navigateUp");
        U.p_2 composerImpl = (U.p_2) composer;
        composerImpl.W(626989692);
        // The two ScreenContent lambdas share the state but differ in kind: kind 2 receives
        // navigateUp and kind 3 receives onEvent. Each is wrapped by c0.b_2.c with its own fixed
        // key.
        c0.a_2 composeContentC = c0.b_2.c(-2082173346, true, new ScreenContent(state, 2, navigateUp), composerImpl);
        c0.a_2 composeContentC2 = c0.b_2.c(-1220339744, true, new ScreenContent(state, 3, onEvent), composerImpl);
        ApiScaffoldKt.ApiScaffold(state.isLoading, false, state.loadingError, null, null, false, false, composeContentC, null, composeContentC2, null, null, c0.b_2.c(1264718221, true, new AddHolidayFormContent(state, onEvent), composerImpl), composerImpl, 817889328, 384, 3448);
        U.l0_2 restartScope = composerImpl.u();
        if (restartScope != null) {
            restartScope.d = new ComposableActionLambda(state, navigateUp, onEvent, i, 2);
        }
    }
}
