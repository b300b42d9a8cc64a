package unnamed;

/**
 * The admin's leave tabs, in display order: the leaves awaiting the admin's decision, then the
 * admin's own.
 */
public enum LeaveListFilter {
    Decisions("Decisions"),
    MyLeaves("My Leaves");

    public final String title;

    LeaveListFilter(String title) {
        this.title = title;
    }
}
