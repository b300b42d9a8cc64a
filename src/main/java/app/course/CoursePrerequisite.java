/*
 * Holds one immutable pairing of a course id with the id of a course it requires.
 */
package app.course;

public final class CoursePrerequisite {

    public final String courseId;
    public final String prerequisiteId;

    public CoursePrerequisite(final String courseId, final String prerequisiteId) {
        this.courseId = courseId;
        this.prerequisiteId = prerequisiteId;
    }
}
