/*
 * Tests role and permission-group management as the owner. Helpers read the seeded Full Access
 * group, insert a custom role that grants it, and insert a custom group with no permissions.
 * isSystemCreated false is what lets the custom ones be renamed and deleted. The system Owner role
 * and Full Access group open read-only with no Submit button.
 */
package bb.centralclass.edu.rbac

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import bb.centralclass.edu.AppTest
import bb.centralclass.edu.destinations.PermissionGroupListScreenDestination
import bb.centralclass.edu.destinations.RoleListScreenDestination
import bb.centralclass.edu.openLoaded
import bb.centralclass.edu.storeRoles
import bb.centralclass.edu.tapContaining
import bb.centralclass.edu.tapInForm
import bb.centralclass.edu.tapToolbarIcon
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import stub.backend.Backend
import stub.backend.str

/**
 * The seeded group named Full Access. customRole and the add-role test depend on its existing.
 */
private fun Backend.fullAccess() = table("permissionGroups").first { it.str("name") == "Full Access" }

private fun Backend.customRole(name: String): JsonObject = insert("roles", buildJsonObject {
    // permissions holds permission group _ids as plain strings.
    put("name", name); put("permissions", JsonArray(listOf(JsonPrimitive(fullAccess().str("_id"))))); put("isSystemCreated", false)
})

private fun Backend.customGroup(name: String): JsonObject = insert("permissionGroups", buildJsonObject {
    put("name", name); put("description", "made by the owner"); put("permissions", JsonArray(emptyList()))
    put("isSystemCreated", false); put("isDeleted", false)
})

/**
 * Maps the objects in the array under key to their slug values. It throws ClassCastException if
 * that field isn't an array of objects.
 */
private fun JsonObject.slugs(key: String) = (this[key] as JsonArray).map { (it as JsonObject).str("slug") }

/** The owner manages roles. */
@Config(qualifiers = "w411dp-h891dp")
class RoleTest : AppTest(mobile = "9876543210") {
    private fun openRoles() {
        storeRoles("STAFF", "OWNER")
        openLoaded(RoleListScreenDestination)
    }

    @Test fun ownerAddsARoleWithAPermissionGroup() {
        openRoles()
        tap("Add New Role")
        type("Enter Role Name", "Accountant")
        tapContaining("Full Access")
        tap("Submit")
        see("Accountant")
        val stored = backend.table("roles").first { it.str("name") == "Accountant" }
        // A role submitted without a description stores none, so str returns null.
        assertNull(stored.str("description"))
        assertEquals(listOf(backend.fullAccess().str("_id")), (stored["permissions"] as JsonArray).map { it.jsonPrimitive.content })
    }

    @Test fun aRoleNeedsAName() {
        openRoles()
        tap("Add New Role")
        val submit = { compose.onAllNodes(hasText("Submit") and hasClickAction())[0] }
        submit().assertIsNotEnabled()
        type("Enter Role Name", "X")
        submit().assertIsEnabled()
        type("X", "")
        submit().assertIsNotEnabled()
    }

    @Test fun theSystemRoleOpensReadOnly() {
        openRoles()
        tapContaining("Owner")
        see("This is system created role can't be edited")
        gone("Submit")
        // The name field shows the role's name but takes no typing.
        see("Owner")
        compose.onAllNodes(hasSetTextAction() and hasText("Owner")).assertCountEquals(0)
    }

    @Test fun ownerRenamesARole() {
        val role = backend.customRole("Clerk")
        openRoles()
        tapContaining("Clerk")
        type("Clerk", "Head Clerk")
        tap("Submit")
        see("Head Clerk")
        assertEquals("Head Clerk", backend.find("roles", role.str("_id")!!).str("name"))
    }

    @Test fun ownerDeletesARoleAfterConfirming() {
        val role = backend.customRole("Temporary")
        openRoles()
        tapContaining("Temporary")
        tapToolbarIcon()
        see("Delete Role")
        tap("Delete")
        gone("Temporary")
        see("Owner", substring = true)
        // Deleting a role removes its row outright, while the group delete below only sets
        // isDeleted.
        assertTrue(backend.table("roles").none { it.str("_id") == role.str("_id") })
    }
}

/** The owner manages permission groups. */
@Config(qualifiers = "w411dp-h891dp")
class PermissionGroupTest : AppTest(mobile = "9876543210") {
    private fun openGroups() {
        storeRoles("STAFF", "OWNER")
        openLoaded(PermissionGroupListScreenDestination)
    }

    /**
     * Each feature row opens by its "Who may see and change" text. Choosing Manage Notice enables
     * a single item, while All sets hasAllPermissions. Only the permission objects whose enabled
     * field is "true" are counted.
     */
    @Test fun ownerAddsAGroupFromTheFeatures() {
        openGroups()
        tap("Add New")
        type("Enter Permission Group Name", "Front desk")
        tapContaining("Who may see and change notice")
        tap("Manage Notice")
        tapContaining("Who may see and change leave")
        tap("All")
        tap("Submit")
        see("Front desk", substring = true)
        val stored = backend.table("permissionGroups").first { it.str("name") == "Front desk" }
        val permissions = (stored["permissions"] as JsonArray).map { it as JsonObject }.filter { it.str("enabled") == "true" }
        // Sorting makes the check independent of the order in which the permissions are stored.
        assertEquals(listOf("leave", "notice"), permissions.map { it.str("slug") }.sortedBy { it })
        val notice = permissions.first { it.str("slug") == "notice" }
        // Within the notice permission, only items whose hasPermission is "true" count, and
        // manage_notice must be the only one.
        assertEquals(listOf("manage_notice"), (notice["permissionItems"] as JsonArray).map { it as JsonObject }
            .filter { it.str("hasPermission") == "true" }.map { it.str("slug") })
        assertEquals("true", permissions.first { it.str("slug") == "leave" }.str("hasAllPermissions"))
    }

    @Test fun aGroupNeedsAName() {
        openGroups()
        tap("Add New")
        compose.onAllNodes(hasText("Submit") and hasClickAction())[0].assertIsNotEnabled()
        type("Enter Permission Group Name", "Gate")
        compose.onAllNodes(hasText("Submit") and hasClickAction())[0].assertIsEnabled()
    }

    @Test fun theSystemGroupIsViewOnly() {
        openGroups()
        tapContaining("Full Access")
        see("This is system created permission group can't be edited")
        gone("Submit")
    }

    @Test fun ownerDeletesAGroupAfterConfirming() {
        val group = backend.customGroup("Night staff")
        openGroups()
        tapContaining("Night staff")
        tapToolbarIcon()
        see("Delete Permission Group")
        tap("Delete")
        gone("Night staff")
        // The group's row stays in the table with isDeleted "true".
        assertEquals("true", backend.find("permissionGroups", group.str("_id")!!).str("isDeleted"))
    }
}
