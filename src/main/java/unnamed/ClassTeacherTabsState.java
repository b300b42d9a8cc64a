/*
 * Pairs the class teacher's tab list with the chosen LeaveListSection as a LeaveVariant value that
 * is compared by its fields.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import bb.centralclass.edu.leave.presentation.list.LeaveVariant;

public final class ClassTeacherTabsState extends LeaveVariant {
    public final LeaveListSection selectedTab;
    public final List tabs;

    public ClassTeacherTabsState(List tabs, LeaveListSection selectedTab) {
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
        if (!(obj instanceof ClassTeacherTabsState)) {
            return false;
        }
        ClassTeacherTabsState classTeacherTabsState = (ClassTeacherTabsState) obj;
        // The tab lists must be equal by equals, and selectedTab must be the same instance, for
        // two states to match.
        return Intrinsics.areEqual(this.tabs, classTeacherTabsState.tabs) && this.selectedTab == classTeacherTabsState.selectedTab;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 × the tabs hash plus the selectedTab hash, so equal states hash equally.
        // For example, a tabs hash of 1 and a section hash of 4 give 35.
        return this.selectedTab.hashCode() + (this.tabs.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ClassTeacher(tabs=" + this.tabs + ", selectedTab=" + this.selectedTab + ")";
    }
}
