/*
 * Singleton LeaveVariant that equals any StaffsDestination, with a fixed hash code and the text
 * "Staffs" from toString.
 */
package unnamed;

public final class StaffsDestination extends bb.centralclass.edu.leave.presentation.list.LeaveVariant {
    public static final StaffsDestination INSTANCE = new StaffsDestination();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Type alone decides equality, so any other instance would still equal INSTANCE.
        if (!(other instanceof StaffsDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -986529357;
    }

    @Override
    public final String toString() {
        return "Staffs";
    }
}
