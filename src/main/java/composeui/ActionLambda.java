/*
 * Packs several zero-argument actions into one callback type, with kind choosing the action when
 * invoke runs. Kinds 0 and 3, and any other unlisted kind, call the target callback only when
 * enabled is true. Kind 2 pushes enabled into a back callback and then notifies its listener. Kind
 * 1 computes a dial selector offset from a DialState and is the only path that returns a value;
 * every other path returns UnitValue.INSTANCE.
 */
package composeui;

import functions.ActionCallback;

import internal.FunctionRef;
import internal.LambdaBase;

import animation.AnimatedValue;

import app.sheet.DialState;
import app.sheet.RadiusOptions;
import app.sheet.SelectionValues;

import geometry.OffsetValue;

import navigation.BackCallback;

import navigationimpl.BackCallbackImpl;

import offsets.OffsetMath;

import tokens.DialTokens;

import base.UnitValue;

public final class ActionLambda extends LambdaBase implements ActionCallback {
    public final int kind;
    public final Object target;
    public final boolean enabled;

    public ActionLambda(int kind, Object target, boolean enabled) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }

    /**
     * Kind 3 stores the callback viewed as a LambdaBase, which the default branch of invoke casts
     * back before calling it; other kinds store it as given.
     */
    public ActionLambda(boolean enabled, ActionCallback callback, int kind) {
        super(0);
        this.kind = kind;
        this.enabled = enabled;
        if (kind != 3) {
            this.target = callback;
        } else {
            this.target = (LambdaBase)((Object)callback);
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                if (!this.enabled) break;
                ((ActionCallback)((LambdaBase)this.target)).invoke();
                break;
            }
            // Copies enabled onto the back callback before notifying, so the listener sees the new
            // value; a null onEnabledChanged only skips the notice.
            case 2: {
                BackCallback backCallback = (BackCallbackImpl)this.target;
                backCallback.enabled = this.enabled;
                FunctionRef onEnabledChanged = backCallback.onEnabledChanged;
                if (onEnabledChanged != null) {
                    ((ActionCallback)onEnabledChanged).invoke();
                }
                break;
            }
            case 1: {
                // position of the selector on the dial for the current angle
                DialState dialState = (DialState)this.target;
                boolean toggled = (Boolean)dialState.toggled.getValue();
                float selectorSize = DialTokens.selectorSize;
                float two = 2;
                float selectorRadius = selectorSize / two;
                // The secondary option is chosen only when enabled, toggled and a selection equal
                // to 0 all hold; subtracting and re-adding selectorRadius nets to zero, so the
                // chosen option is the radius.
                float radius = (this.enabled && toggled && SelectionValues.equal(dialState.selection(), 0) ? RadiusOptions.secondary : RadiusOptions.primary) - selectorRadius + selectorRadius;
                AnimatedValue angle = dialState.angle;
                float x = (float)Math.cos(((Number)angle.value()).floatValue()) * radius;
                float center = DialTokens.containerSize / two;
                // Both coordinates are shifted by half the container size, which makes the dial
                // centre the origin; for angle 0, cos is 1 and sin is 0, giving (radius + center,
                // center).
                long offset = OffsetMath.pack(x + center, radius * (float)Math.sin(((Number)angle.value()).floatValue()) + center);
                return new OffsetValue(offset);
            }
            case 0: {
                if (!this.enabled) break;
                ((ActionCallback)this.target).invoke();
            }
        }
        return UnitValue.INSTANCE;
    }
}
