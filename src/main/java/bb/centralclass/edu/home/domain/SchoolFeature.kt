package bb.centralclass.edu.home.domain

import app.navigation.Routable

/**
 * icon and destination may be null; hasPermission and order are always required.
 */
data class SchoolFeature(
    val label: String,
    val icon: Int?,
    val destination: Routable?,
    val hasPermission: Boolean,
    val order: Int,
)
