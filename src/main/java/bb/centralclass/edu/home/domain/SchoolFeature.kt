/*
 * A feature entry with an optional icon and destination, a permission flag and an ordering
 * integer.
 */
package bb.centralclass.edu.home.domain

import com.ramcosta.composedestinations.spec.Direction

data class SchoolFeature(
    val label: String,
    val icon: Int?,
    val destination: Direction?,
    val hasPermission: Boolean,
    val order: Int,
)
