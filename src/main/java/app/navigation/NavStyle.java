/*
 * Chooses between the default navigation style and the wear style.
 */
package app.navigation;

public enum NavStyle {
    DEFAULT,
    WEAR
}
