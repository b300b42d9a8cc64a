/*
 * Describes one class section, with student count defaulting to zero and no teacher picture.
 */
package bb.centralclass.edu.classes.domain

data class ClassSection(
  val name: String,
  val id: String,
  val studentsCount: Int = 0,
  val teacherProfilePic: String? = null,
)
