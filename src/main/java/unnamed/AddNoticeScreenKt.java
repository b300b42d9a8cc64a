/*
 * Shows the add-notice screen. AddNoticeScreen resolves an AddNoticeViewModel, collects its
 * uiState, and wires a success handler and a LoadNoticeData block. It then hands the current
 * AddNoticeState to AddNoticeContent. AddNoticeContent passes the loading flag, the loading error
 * and three composed lambdas built from that state to ApiScaffold. Each function ends by storing a
 * ComposableActionLambda in the object returned by provider.u(), when that object is non-null. In
 * AddNoticeScreen that lambda holds the resolved model rather than the viewModel argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import bb.centralclass.edu.core.presentation.components.misc.ApiScaffoldKt;
import bb.centralclass.edu.notice.presentation.components.addNotice.AddNoticeState;
import bb.centralclass.edu.notice.presentation.components.addNotice.AddNoticeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class AddNoticeScreenKt {
    public static final void AddNoticeScreen(String id, AddNoticeViewModel viewModel, c8.b_2 navigator, Composer composer, int i) {
        U.p_2 provider = (U.p_2) composer;
        provider.W(-877512718);
        // Builds the flag word from i. If bits 4, 8 and 2 of i are all clear, 4 or 2 is set
        // depending on provider.f(id). Bit 16 is set in every case, so i = 0 with f true gives 20.
        int i_copy = ((i & 14) == 0 ? (provider.f(id) ? 4 : 2) | i : i) | 16;
        if ((i & 896) == 0) {
            // The navigator result is recorded as 256 or 128 only when the caller left bits
            // 128–512 clear. These bits later decide whether the cached navigator lambdas are
            // rebuilt.
            i_copy |= provider.f(navigator) ? 256 : 128;
        }
        AddNoticeViewModel model;
        // Masked by 731, the word equals 146 only when bits 2, 16 and 128 are set and bits 1, 8,
        // 64 and 512 are clear. That means id and navigator both produced their 2 and 128 results.
        // If provider.B() is also true, the body is skipped and the passed viewModel is kept.
        if ((i_copy & 731) == 146 && provider.B()) {
            provider.O();
            model = viewModel;
        } else {
            provider.Q();
            int i2;
            if ((i & 1) != 0 && !provider.A()) {
                provider.O();
                // The & -113 clears bits 16, 32 and 64, dropping the view-model slot before the
                // word is reused below. The other branch clears them the same way.
                i2 = i_copy & -113;
                model = viewModel;
            } else {
                // No view model passed in: obtain it from the current ViewModelStoreOwner.
                provider.V(1890788296);
                ViewModelStoreOwner viewModelStoreOwner = b2.b_2.a(provider);
                if (viewModelStoreOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                B8.f_2 hiltViewModelFactory = Q9.H_2.x(viewModelStoreOwner, provider);
                provider.V(1729797275);
                // Creation extras come from the owner when it implements
                // HasDefaultViewModelProviderFactory. Otherwise a2.a_2.r is used.
                D3.a_2 extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : a2.a_2.r;
                // The AddNoticeViewModel is looked up for this owner, using the factory from
                // Q9.H_2.x and the extras above.
                ViewModel viewModel2 = C4.h_2.N(AddNoticeViewModel.class, viewModelStoreOwner, hiltViewModelFactory, extras, provider);
                provider.r(false);
                provider.r(false);
                model = (AddNoticeViewModel) viewModel2;
                i2 = i_copy & -113;
            }
            provider.s();
            U.Q0_2 uiState$delegate = U.d_2.x(model.uiState, provider, 8);
            // onSuccess is read from the state current at this point. It is passed, together with
            // the consumed action and the handler below, to com.bumptech.glide.c_2.d.
            G8.e_2 onSuccess = ((AddNoticeState) uiState$delegate.getValue()).onSuccess;
            AddNoticeConsumedAction consumedAction = new AddNoticeConsumedAction(model);
            provider.U(1852652922);
            int i3 = i2 & 896;
            // This is true only when the navigator bits equal 256, and in that case a new handler
            // replaces the cached one. Otherwise the value from provider.K() is reused, unless it
            // is the U.l_2.a sentinel.
            boolean boolean1 = i3 == 256;
            Object nextSlotForCache = provider.K();
            U.Q empty = U.l_2.a;
            if (boolean1 || nextSlotForCache == empty) {
                nextSlotForCache = new AddNoticeSuccessHandler(navigator, null);
                provider.e0(nextSlotForCache);
            }
            Function1 successHandler = (Function1) nextSlotForCache;
            provider.r(false);
            com.bumptech.glide.c_2.d(onSuccess, consumedAction, successHandler, provider, 512);
            U.d_2.f(provider, Unit.INSTANCE, new LoadNoticeData(id, model, null));
            // The state is read a second time instead of reusing the earlier read, so
            // AddNoticeContent gets the value current at this point.
            AddNoticeState state = (AddNoticeState) uiState$delegate.getValue();
            provider.U(1852653161);
            boolean boolean2 = i3 == 256;
            Object nextSlotForCache2 = provider.K();
            if (boolean2 || nextSlotForCache2 == empty) {
                // Variant 3 of NavigationAction calls navigator.b() when invoked. It is cached
                // under the same rule as the success handler.
                nextSlotForCache2 = new NavigationAction(navigator, 3);
                provider.e0(nextSlotForCache2);
            }
            Function0 func = (Function0) nextSlotForCache2;
            provider.r(false);
            // Events from the content go through a ScreenEventDispatchLambda built with 3 and the
            // resolved model.
            AddNoticeContent(state, func, new ScreenEventDispatchLambda(3, model), provider, 8);
        }
        U.l0_2 l0Var = provider.u();
        if (l0Var != null) {
            // Stores the resolved model, not the viewModel argument, together with id, navigator
            // and the original i.
            l0Var.d = new ComposableActionLambda(id, model, navigator, i, 5);
        }
    }

    public static final void AddNoticeContent(AddNoticeState state, Function0 navigateUp, ScreenEventDispatchLambda onEvent, Composer composer, int i) {
        // Both checks throw before any composer work if state or navigateUp is null; onEvent is
        // not checked.
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(navigateUp, "navigateUp");
        U.p_2 provider = (U.p_2) composer;
        provider.W(972328558);
        c0.a_2 cb = c0.b_2.c(-348359220, true, new ScreenContent(state, 6, navigateUp), provider);
        c0.a_2 cb2 = c0.b_2.c(-1440994422, true, new ScreenContent(state, 7, onEvent), provider);
        // Only isLoading and loadingError are taken from the state directly. The two ScreenContent
        // lambdas (variants 6 and 7) and the AddNoticeFormContent lambda each receive the whole
        // state.
        ApiScaffoldKt.ApiScaffold(state.isLoading, false, state.loadingError, null, null, false, false, cb, null, cb2, null, null, c0.b_2.c(1315330301, true, new AddNoticeFormContent(state, onEvent), provider), provider, 817889328, 384, 3448);
        U.l0_2 l0Var = provider.u();
        if (l0Var != null) {
            int i_copy = i;
            l0Var.d = new ComposableActionLambda(state, navigateUp, onEvent, i_copy, 6);
        }
    }
}
