/*
 * Pairs the admin tab list with the chosen LeaveListFilter as a LeaveVariant value that is
 * compared by its fields.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import bb.centralclass.edu.leave.presentation.list.LeaveVariant;

public final class AdminTabsState extends LeaveVariant {
    public final LeaveListFilter selectedTab;
    public final List tabs;

    public AdminTabsState(List tabs, LeaveListFilter selectedTab) {
        Intrinsics.checkNotNullParameter(tabs, "tabs");
        Intrinsics.checkNotNullParameter(selectedTab, "selectedTab");
        this.tabs = tabs;
        this.selectedTab = selectedTab;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdminTabsState)) {
            return false;
        }
        AdminTabsState adminTabsState = (AdminTabsState) obj;
        // tabs are compared with equals, but selectedTab is compared by reference. Two states
        // match only when their lists are equal and they hold the same filter instance.
        return Intrinsics.areEqual(this.tabs, adminTabsState.tabs) && this.selectedTab == adminTabsState.selectedTab;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 × the tabs hash plus the selectedTab hash, using the same fields as
        // equals. For example, hashes of 2 and 5 give 67.
        return this.selectedTab.hashCode() + (this.tabs.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Admin(tabs=" + this.tabs + ", selectedTab=" + this.selectedTab + ")";
    }
}
