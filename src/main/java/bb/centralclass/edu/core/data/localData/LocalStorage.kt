/*
 * Checks permissions against the role saved in the private "user" preferences file: hasPermission
 * reads the institute role and optional staff sub-role, then asks RolePermissions whether that
 * pair grants the requested permission.
 */
package bb.centralclass.edu.core.data.localData

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import bb.centralclass.edu.core.domain.model.auth.InstitutePermission
import bb.centralclass.edu.core.domain.model.auth.RolePermissions
import bb.centralclass.edu.core.domain.model.auth.StaffRole
import bb.centralclass.edu.core.domain.model.auth.UserType

class LocalStorage(application: Application) {

    val preferences: SharedPreferences =
        application.getSharedPreferences("user", Context.MODE_PRIVATE)

    fun hasPermission(permission: InstitutePermission): Boolean {
        // A missing "institute_role" entry falls back to STUDENT.
        val role = UserType.valueOf(
            preferences.getString("institute_role", "STUDENT")!!
        )
        // The sub-role stays null when nothing is stored, so roles are looked up without one.
        val subRole = preferences.getString("staff_sub_role", null)?.let { StaffRole.valueOf(it) }
        return RolePermissions.permissionsFor(role, subRole).contains(permission)
    }

    companion object

}
