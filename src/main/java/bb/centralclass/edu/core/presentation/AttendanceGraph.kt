/*
 * Annotation with no parameters, kept at runtime so reflection can read it.
 */
package bb.centralclass.edu.core.presentation

@Retention(AnnotationRetention.RUNTIME)
annotation class AttendanceGraph
