package unnamed;

/**
 * The class teacher's leave tabs, in display order: the class's students' leaves, then the
 * teacher's own.
 */
public enum LeaveListSection {
    Students("Students"),
    MyLeaves("My Leaves");

    public final String title;

    LeaveListSection(String title) {
        this.title = title;
    }
}
