/*
 * Suspends while classesFlow keeps emitting, handing each list to a ClassesCollector bound to this
 * view model.
 */
package bb.centralclass.edu.teacher.presentation.add

internal suspend fun AddTeacherViewModel.observeClasses() {
    schoolClassRepository.classesFlow.collect(ClassesCollector(this))
}
