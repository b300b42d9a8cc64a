package bb.centralclass.edu.core.utils.jetpack;

import B1.C0;
import B1.L_2;

import U.W_2;

import android.view.View;
import android.view.ViewTreeObserver;

import b1.e_2;

import java.lang.reflect.Field;

/**
 * Runs on every global layout pass and calls setValue each time, even when the result has not
 * changed.
 */
public final class ImeVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    // 0 publishes whether the IME is visible, any other value publishes a keyboard height
    public final int mode;
    public final View view;
    public final W_2 state;

    public ImeVisibilityListener(View view, W_2 state, int mode) {
        this.mode = mode;
        this.view = view;
        this.state = state;
    }

    @Override
    public final void onGlobalLayout() {
        // When the view has no insets, both modes treat the IME as visible.
        boolean visibleWithoutInsets = true;
        W_2 state = this.state;
        View view = this.view;
        switch (mode) {
            case 0:
                {
                    Field insetsField = B1.W_2.a;
                    C0 insets = L_2.a(view);
                    state.setValue(insets != null ? insets.a.p(8) : visibleWithoutInsets);
                    return;
                }
            default:
                {
                    Field insetsField = B1.W_2.a;
                    C0 insets = L_2.a(view);
                    // This publishes a fixed 100 when visible and 0 otherwise, not a measured
                    // height.
                    float height = (insets != null ? insets.a.p(8) : visibleWithoutInsets) ? 100 : 0;
                    state.setValue(new e_2(height));
                    return;
                }
        }
    }
}
