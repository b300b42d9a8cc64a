/*
 * Holds two observable booleans that the platform accessibility manager updates through its
 * listener callbacks, and exposes their conjunction as a readable state value. Both start false,
 * so the combined value stays false until each listener has been called with true. Nothing here
 * registers the object with the manager.
 */
package app.sheet;

import android.view.accessibility.AccessibilityManager;

import runtime.ComposeSetters;
import runtime.EmptyMarker;
import runtime.ReadableState;
import runtime.StateHolder;

public final class AccessibilityState implements AccessibilityManager.AccessibilityStateChangeListener, AccessibilityManager.TouchExplorationStateChangeListener, ReadableState {
	public final StateHolder accessibilityEnabled;
	public final StateHolder touchExplorationEnabled;

	public AccessibilityState() {
		Boolean bool = Boolean.FALSE;
		EmptyMarker emptyMarker = EmptyMarker.defaultPolicy;
		this.accessibilityEnabled = ComposeSetters.mutableStateOf(bool, emptyMarker);
		this.touchExplorationEnabled = ComposeSetters.mutableStateOf(bool, emptyMarker);
	}

	@Override // runtime.ReadableState
	public final Object getValue() {
		// True only when both flags are true; for example, accessibility on with touch exploration
		// off yields false.
		return ((Boolean) this.accessibilityEnabled.getValue()).booleanValue() && ((Boolean) this.touchExplorationEnabled.getValue()).booleanValue();
	}

	@Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
	public final void onTouchExplorationStateChanged(boolean z) {
		this.touchExplorationEnabled.setValue(Boolean.valueOf(z));
	}

	@Override // android.view.accessibility.AccessibilityManager.AccessibilityStateChangeListener
	public final void onAccessibilityStateChanged(boolean z) {
		this.accessibilityEnabled.setValue(Boolean.valueOf(z));
	}
}
