// Part of the backend stand-in (see Backend.kt): roles and permission groups. The features (one per module
// of the app, their items named after the app's InstitutePermission values) are the catalogue a permission
// group picks from; a role bundles permission groups. The seeded system-created "Owner" role holds the
// "Full Access" group and is the role of the seeded owner, whose profile names it as jobRole; a user's
// permissions are those of the groups of their role (permissionsOf). System-created records can't be
// changed or deleted. Deleting a permission group is a soft delete (PATCH), as the app calls it.
package stub.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

private val features = listOf(
    "Leave" to listOf("VIEW_LEAVE", "APPLY_LEAVE"),
    "Notice" to listOf("VIEW_NOTICE", "MANAGE_NOTICE"),
    "PTM" to listOf("VIEW_PTM"),
    "Slide" to listOf("MANAGE_SLIDE"),
    "Student" to listOf("VIEW_STUDENT", "VIEW_STUDENT_DETAIL", "MANAGE_STUDENT"),
    "Teacher" to listOf("VIEW_TEACHER", "VIEW_TEACHER_DETAIL", "MANAGE_TEACHER"),
    "Class" to listOf("MANAGE_CLASS"),
    "Subject" to listOf("VIEW_SUBJECT"),
    "Attendance" to listOf("VIEW_ATTENDANCE"),
    "Calendar" to listOf("VIEW_CALENDAR", "MANAGE_CALENDAR"),
    "Weekend" to listOf("MANAGE_WEEKEND"),
    "Timetable" to listOf("EDIT_TIME_TABLE"),
    "Fees" to listOf("MANAGE_FEES"),
    "Certificates" to listOf("MANAGE_CERTIFICATES"),
    "Gallery" to listOf("EDIT_GALLERY"),
)

private fun itemName(slug: String) = slug.lowercase().split('_').joinToString(" ") { it.replaceFirstChar(Char::uppercase) }

fun Backend.rbacRoutes() {
    features.forEach { (name, items) ->
        insert("features", buildJsonObject {
            put("name", name); put("slug", name.lowercase()); put("description", "Who may see and change ${name.lowercase()}")
            put("items", JsonArray(items.map { JsonPrimitive(it.lowercase()) }))
        })
    }
    val fullAccess = insert("permissionGroups", buildJsonObject {
        put("name", "Full Access"); put("description", "Every permission of every feature")
        put("permissions", JsonArray(table("features").map { feature ->
            storedPermission(feature.str("name")!!, feature.str("slug")!!, true, true, feature.str("description"),
                featureItems(feature).map { Triple(itemName(it), it, true) })
        }))
        put("isSystemCreated", true); put("isDeleted", false)
    })
    val ownerRole = insert("roles", buildJsonObject {
        put("name", "Owner"); put("description", "The institute's owner")
        put("permissions", JsonArray(listOf(JsonPrimitive(fullAccess.id)))); put("isSystemCreated", true)
        put("instituteLink", owner.str("slug"))
    })
    update("users", owner.id, mapOf("role" to JsonPrimitive(ownerRole.id)))

    // The catalogue, nothing granted.
    get("feature") { call ->
        call.user
        JsonArray(table("features").map { feature ->
            buildJsonObject {
                put("name", feature.str("name")); put("slug", feature.str("slug")); put("description", feature.str("description"))
                put("enabled", false); put("hasAllPermissions", false)
                put("permissionItems", JsonArray(featureItems(feature).map { slug ->
                    buildJsonObject { put("name", itemName(slug)); put("slug", slug); put("hasPermission", false) }
                }))
            }
        })
    }

    get("permission-group") { call ->
        call.user
        JsonArray(table("permissionGroups").filter { it.str("isDeleted") != "true" }.map { group ->
            JsonObject(groupJson(group) + ("user" to (group.str("user")?.let { userJson(it) } ?: JsonPrimitive(null as String?))))
        })
    }

    get("permission-group/{id}") { call -> groupJson(activeGroup(call.param("id"))) }

    post("permission-group") { call ->
        val user = call.user
        groupJson(insert("permissionGroups", JsonObject(groupFields(call) + buildJsonObject {
            put("user", user.id); put("isSystemCreated", false); put("isDeleted", false)
        })))
    }

    put("permission-group/{id}") { call ->
        val group = activeGroup(call.param("id"))
        if (group.str("isSystemCreated") == "true") throw ApiError(400, "A system created permission group can't be edited")
        groupJson(update("permissionGroups", group.id, groupFields(call)))
    }

    patch("permission-group/{id}") { call ->
        val group = activeGroup(call.param("id"))
        if (group.str("isSystemCreated") == "true") throw ApiError(400, "A system created permission group can't be deleted")
        if (table("roles").any { role -> roleGroups(role).contains(group.id) }) throw ApiError(400, "The permission group is used by a role")
        groupJson(update("permissionGroups", group.id, mapOf("isDeleted" to JsonPrimitive(true))))
    }

    get("role") { call ->
        call.user
        JsonArray(table("roles").map { role ->
            buildJsonObject {
                for (key in listOf("_id", "name", "description", "isSystemCreated", "instituteLink", "createdAt", "updatedAt")) {
                    role[key]?.let { put(key, it) }
                }
                role.str("user")?.let { put("user", userJson(it)) }
            }
        })
    }

    get("role/{id}") { call ->
        val role = find("roles", call.param("id"))
        buildJsonObject {
            for (key in listOf("_id", "name", "description", "isSystemCreated", "createdAt", "updatedAt")) {
                role[key]?.let { put(key, it) }
            }
            role.str("user")?.let { put("user", userJson(it)) }
            put("permissions", JsonArray(roleGroups(role).mapNotNull { id -> table("permissionGroups").firstOrNull { it.id == id } }.map { group ->
                buildJsonObject {
                    put("_id", group.id); put("name", group.str("name")); put("description", group.str("description"))
                    put("isSystemCreated", group.str("isSystemCreated") == "true")
                    put("permissions", group["permissions"] ?: JsonArray(emptyList()))
                }
            }))
        }
    }

    post("role") { call ->
        val user = call.user
        insert("roles", JsonObject(roleFields(call) + buildJsonObject {
            put("isSystemCreated", false); put("user", user.id); put("instituteLink", user.str("slug"))
        }))
    }

    put("role/{id}") { call ->
        val role = find("roles", call.param("id"))
        if (role.str("isSystemCreated") == "true") throw ApiError(400, "A system created role can't be edited")
        update("roles", role.id, roleFields(call))
    }

    delete("role/{id}") { call ->
        val role = find("roles", call.param("id"))
        if (role.str("isSystemCreated") == "true") throw ApiError(400, "A system created role can't be deleted")
        if (table("users").any { it.str("role") == role.id }) throw ApiError(400, "The role is given to users")
        delete("roles", role.id)
    }
}

/** The permission slugs a user holds through the permission groups of their role. */
fun Backend.permissionsOf(user: JsonObject): List<String> {
    val role = user.str("role")?.let { id -> table("roles").firstOrNull { it.id == id } } ?: return emptyList()
    return roleGroups(role).mapNotNull { id -> table("permissionGroups").firstOrNull { it.id == id && it.str("isDeleted") != "true" } }
        .flatMap { (it["permissions"] as? JsonArray).orEmpty() }
        .filterIsInstance<JsonObject>()
        .flatMap { (it["permissionItems"] as? JsonArray).orEmpty() }
        .filterIsInstance<JsonObject>()
        .filter { it.str("hasPermission") == "true" }
        .mapNotNull { it.str("slug") }
        .distinct()
}

private fun featureItems(feature: JsonObject) = (feature["items"] as JsonArray).map { it.jsonPrimitive.content }

private fun roleGroups(role: JsonObject) = (role["permissions"] as? JsonArray).orEmpty().map { it.jsonPrimitive.content }

private fun Backend.storedPermission(
    name: String, slug: String, enabled: Boolean, all: Boolean, description: String?, items: List<Triple<String, String, Boolean>>,
) = buildJsonObject {
    put("_id", newId()); put("name", name); put("slug", slug); put("enabled", enabled); put("hasAllPermissions", all)
    put("description", description)
    put("permissionItems", JsonArray(items.map { (itemName, itemSlug, has) ->
        buildJsonObject { put("_id", newId()); put("name", itemName); put("slug", itemSlug); put("hasPermission", has) }
    }))
}

private fun Backend.activeGroup(id: String): JsonObject =
    find("permissionGroups", id).takeIf { it.str("isDeleted") != "true" } ?: throw ApiError(404, "Permission group not found")

/** The name, description and permissions of an AddPermissionGroupDto body, checked against the features. */
private fun Backend.groupFields(call: Call): Map<String, JsonElement> {
    val permissions = (call.body["permissions"] as? JsonArray).orEmpty().filterIsInstance<JsonObject>().map { permission ->
        val slug = permission.str("slug")
        val feature = table("features").firstOrNull { it.str("slug") == slug } ?: throw ApiError(400, "Unknown feature $slug")
        val items = (permission["permissionItems"] as? JsonArray).orEmpty().filterIsInstance<JsonObject>().map { item ->
            val itemSlug = item.str("slug")
            if (itemSlug !in featureItems(feature)) throw ApiError(400, "Unknown permission $itemSlug of $slug")
            Triple(itemName(itemSlug!!), itemSlug, (item["hasPermission"] as? JsonPrimitive)?.booleanOrNull == true)
        }
        val enabled = (permission["enabled"] as? JsonPrimitive)?.booleanOrNull == true
        storedPermission(feature.str("name")!!, slug!!, enabled, items.isNotEmpty() && items.all { it.third }, feature.str("description"), items)
    }
    return mapOf(
        "name" to JsonPrimitive(call.required("name")),
        "description" to JsonPrimitive(call.string("description")),
        "permissions" to JsonArray(permissions),
    )
}

private fun groupJson(group: JsonObject) = buildJsonObject {
    for (key in listOf("_id", "name", "description", "permissions", "user", "createdAt", "updatedAt")) {
        group[key]?.let { put(key, it) }
    }
    put("isSystemCreated", group.str("isSystemCreated") == "true")
}

private fun Backend.userJson(id: String): JsonElement = table("users").firstOrNull { it.id == id }?.let { user ->
    buildJsonObject { put("_id", user.id); put("fName", user.str("fName").orEmpty()); put("mName", user.str("mName")); put("lName", user.str("lName").orEmpty()) }
} ?: JsonPrimitive(null as String?)

/** The name, description and permission groups of an AddRoleDto body; every group must exist. */
private fun Backend.roleFields(call: Call): Map<String, JsonElement> {
    val groups = (call.body["permissions"] as? JsonArray).orEmpty().map { it.jsonPrimitive.content }
    groups.forEach { id -> activeGroup(id) }
    return mapOf(
        "name" to JsonPrimitive(call.required("name")),
        "description" to JsonPrimitive(call.string("description")),
        "permissions" to JsonArray(groups.map { JsonPrimitive(it) }),
    )
}
