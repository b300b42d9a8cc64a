/*
 * Only id and name are required; className defaults to null.
 */
package bb.centralclass.edu.home.domain

data class Children(
    val id: String, val name: String, val imagePath: String?, val email: String?, val className: String? = null
)
