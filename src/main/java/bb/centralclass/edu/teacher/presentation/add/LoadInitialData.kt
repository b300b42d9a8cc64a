/*
 * Runs the subject fetch, then the class fetch; neither result is written to state here.
 */
package bb.centralclass.edu.teacher.presentation.add

internal suspend fun AddTeacherViewModel.loadInitialData() {
    subjectRepository.fetchSubjects()
    schoolClassRepository.fetchClasses()
}
