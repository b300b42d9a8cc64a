/*
 * Routed destination that exposes its argument and deep-link lists and decodes its arguments from
 * a Bundle or a saved-state handle.
 */
package app.navigation;

import android.os.Bundle;

import androidx.lifecycle.M_2;

import java.util.List;

public interface Destination extends RouteHolder {
    Object argsFrom(Bundle bundle);

    Object argsFrom(M_2 savedStateHandle);

    List getArguments();

    List getDeepLinks();
}
