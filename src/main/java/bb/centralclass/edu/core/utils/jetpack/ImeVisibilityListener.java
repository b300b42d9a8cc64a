package bb.centralclass.edu.core.utils.jetpack;

import androidx.compose.runtime.MutableState;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Runs on every global layout pass and calls setValue each time, even when the result has not
 * changed.
 */
public final class ImeVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    // 0 publishes whether the IME is visible, any other value publishes a keyboard height
    public final int mode;
    public final View view;
    public final MutableState<Object> state;

    public ImeVisibilityListener(View view, MutableState<Object> state, int mode) {
        this.mode = mode;
        this.view = view;
        this.state = state;
    }

    @Override
    public final void onGlobalLayout() {
        // When the view has no insets, both modes treat the IME as visible.
        boolean visibleWithoutInsets = true;
        MutableState<Object> state = this.state;
        View view = this.view;
        switch (mode) {
            case 0:
                {
                    WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
                    state.setValue(insets != null ? insets.isVisible(WindowInsetsCompat.Type.ime()) : visibleWithoutInsets);
                    return;
                }
            default:
                {
                    WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
                    // This publishes a fixed 100 when visible and 0 otherwise, not a measured
                    // height.
                    // Java cannot box a Dp, so the height goes out as its Float value in dp.
                    float height = (insets != null ? insets.isVisible(WindowInsetsCompat.Type.ime()) : visibleWithoutInsets) ? 100 : 0;
                    state.setValue(height);
                    return;
                }
        }
    }
}
