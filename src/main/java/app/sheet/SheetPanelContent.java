/*
 * A two-argument function object that, when called with a composer, renders SheetPanel.show again
 * with the modifier, install, active and download flags, title, three callbacks and style captured
 * at construction.
 */
package app.sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import callbacks.ClickCallback;
import core.UnitValue;
import kotlin.jvm.functions.Function2;
import kotlinsupport.LambdaBase;
import runtime.ComposeSetters;

public final class SheetPanelContent extends LambdaBase implements Function2 {
    public final boolean isActive;
    public final boolean isDownloading;
    public final boolean isInstalled;
    public final Modifier modifier;
    public final ClickCallback onAction;
    public final ClickCallback onOpen;
    public final ClickCallback onUninstall;
    public final String title;
    /**
     * Change mask of the original call, forwarded on each re-run.
     */
    public final int changed;
    public final TextStyleState state;

    public SheetPanelContent(Modifier modifier, boolean z, boolean z2, boolean z3, String str, ClickCallback clickCallback, ClickCallback clickCallback2, ClickCallback clickCallback3, TextStyleState textStyleState, int i) {
        super(2);
        this.modifier = modifier;
        this.isInstalled = z;
        this.isActive = z2;
        this.isDownloading = z3;
        this.title = str;
        this.onAction = clickCallback;
        this.onOpen = clickCallback2;
        this.onUninstall = clickCallback3;
        this.state = textStyleState;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        // Sets the lowest bit of the captured mask before normalizing it with updateChangedFlags;
        // for example, a captured 6 becomes 7 before the call.
        int updatedFlags = ComposeSetters.updateChangedFlags(this.changed | 1);
        SheetPanel.show(this.modifier, this.isInstalled, this.isActive, this.isDownloading, this.title, this.onAction, this.onOpen, this.onUninstall, this.state, composer, updatedFlags);
        return UnitValue.INSTANCE;
    }
}
