package bb.centralclass.edu.teacher.presentation.teacherSelection

/**
 * Written from its callers: the tabs of the teacher selection screen, in the order the tab row shows them.
 * The list shows the teaching staff under ordinal 0 and the non-teaching staff under ordinal 1.
 */
enum class TeacherSelectionTabs(val title: String) {
    TeachingStaff("Teaching Staff"),
    NonTeachingStaff("Non-Teaching Staff"),
}
