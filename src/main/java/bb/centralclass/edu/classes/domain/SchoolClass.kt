/*
 * Groups a class's sections in a mutable ArrayList alongside a separate student count.
 */
package bb.centralclass.edu.classes.domain

data class SchoolClass(
  val id: String,
  val name: String,
  val classSections: ArrayList<ClassSection>,
  val studentCount: Int,
)
