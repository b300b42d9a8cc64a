// Part of the backend stand-in (see Backend.kt): institutes and their types, users with their roles, and the
// OTP logins. It makes each OTP code itself and writes it to its log, as the SMS it replaces would; a valid
// code gets a token the backend issued (checked on every later call), and the role chosen at login is kept
// with the token (Call.userType). Routes from the app's AuthRepository and InstituteRepository.
package stub.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlin.random.Random

/** The role (userType) the caller logged in as; a token issued without a login has the user's first role. */
val Call.userType: String?
    get() {
        val token = headers["authorization"]?.removePrefix("Bearer ")?.trim()
        return backend.table("sessions").firstOrNull { it.str("token") == token }?.str("userType")
            ?: user.roles().firstOrNull()
    }

fun JsonObject.roles(): List<String> = (this["userType"] as? JsonArray)?.map { it.jsonPrimitive.content }.orEmpty()

fun Backend.instituteBySlug(slug: String): JsonObject? = table("institutes").firstOrNull { it.str("slug") == slug }

/** An institute as the app's InstituteListResponse.InstituteDto reads it: its types written out in full. */
fun Backend.instituteJson(institute: JsonObject): JsonObject {
    val typeIds = (institute["instituteType"] as? JsonArray)?.map { it.jsonPrimitive.content }.orEmpty()
    val types = table("instituteTypes").filter { it.id in typeIds }
    return JsonObject(institute + mapOf("instituteType" to types.toJson()))
}

fun Backend.authRoutes() {
    val types = listOf(
        Triple("school", "School", "Classes from nursery to 12th standard"),
        Triple("college", "College", "Degree and diploma courses"),
        Triple("coaching", "Coaching Institute", "Tuition and exam preparation"),
        Triple("preschool", "Pre-School", "Play school and kindergarten"),
    ).map { (key, name, description) ->
        insert("instituteTypes", buildJsonObject { put("class", key); put("name", name); put("description", description) })
    }
    fun typeIds(vararg keys: String) = JsonArray(types.filter { it.str("class") in keys }.map { JsonPrimitive(it.id) })

    // The seeded demo institute gets the rest of its record; two more institutes to find.
    val demo = instituteBySlug("demo")!!
    update("institutes", demo.id, mapOf(
        "address" to JsonPrimitive("12 MG Road, Pune"), "email" to JsonPrimitive("office@demo.example.com"),
        "phone" to JsonPrimitive("9876500000"), "instituteType" to typeIds("school", "preschool"),
        "link" to JsonPrimitive("https://demo.example.com"),
    ))
    listOf(
        listOf("Greenwood High School", "greenwood", "4 Lake View, Bengaluru", "office@greenwood.example.com", "9876500001", "school"),
        listOf("Sunrise Coaching Centre", "sunrise", "7 Station Road, Nagpur", "hello@sunrise.example.com", "9876500002", "coaching"),
    ).forEach { row ->
        val (name, slug, address, email, phone) = row
        val type = row[5]
        insert("institutes", buildJsonObject {
            put("name", name); put("slug", slug); put("address", address); put("email", email); put("phone", phone)
            put("instituteType", typeIds(type)); put("link", "https://$slug.example.com")
        })
    }

    // Users of demo besides the seeded owner: a teacher, a parent, and a teacher who is also a parent.
    fun user(fName: String, lName: String, mobile: String, slug: String, roles: List<String>, jobRole: String?) =
        insert("users", buildJsonObject {
            put("fName", fName); put("lName", lName); put("mobile", mobile); put("slug", slug)
            put("userType", JsonArray(roles.map { JsonPrimitive(it) }))
            if (jobRole != null) { put("jobRole", jobRole); put("staffType", "Teaching") }
        })
    user("Ravi", "Kumar", "9876543211", "demo", listOf("Staff"), "Teacher")
    user("Meena", "Iyer", "9876543212", "demo", listOf("Parent"), null)
    user("Sunil", "Rao", "9876543213", "demo", listOf("Staff", "Parent"), "Teacher")
    insert("users", buildJsonObject {
        put("fName", "Kiran"); put("lName", "Shah"); put("mobile", "9812345670"); put("slug", "greenwood")
        put("userType", JsonArray(listOf(JsonPrimitive("Staff")))); put("jobRole", "Owner")
    })

    fun newCode() = Random.nextInt(1000, 10000).toString()

    // Whether an institute has this URL (slug), and its name: the login looks its institute up with it, and
    // creating an institute needs a URL no institute has.
    post("institute/check-slug", public = true) { call ->
        val institute = instituteBySlug(call.required("slug").lowercase())
        buildJsonObject {
            put("available", institute != null)
            if (institute != null) put("name", institute.str("name"))
        }
    }

    // Sends a login code to a user of the institute and answers the user's roles to choose from.
    post("auth/mobile-login", public = true) { call ->
        val mobile = call.required("mobile")
        val slug = call.required("slug").lowercase()
        val institute = instituteBySlug(slug) ?: throw ApiError(404, "No institute with the URL $slug")
        val user = table("users").firstOrNull { it.str("mobile") == mobile && it.str("slug") == slug }
            ?: throw ApiError(404, "No user with the number $mobile at ${institute.str("name")}")
        val code = newCode()
        table("otps").removeAll { it.str("mobile") == mobile && it.str("slug") == slug }
        insert("otps", buildJsonObject { put("mobile", mobile); put("slug", slug); put("code", code) })
        record("SMS to +91 $mobile: $code is your login code for ${institute.str("name")}")
        buildJsonObject { put("userType", JsonArray(user.roles().map { JsonPrimitive(it) })) }
    }

    // Checks the code and the chosen role, and logs the user in with a new token.
    post("auth/validate-mobile-login", public = true) { call ->
        val mobile = call.required("mobile")
        val slug = call.required("slug").lowercase()
        val otp = call.required("otp")
        val role = call.required("userType")
        val sent = table("otps").firstOrNull { it.str("mobile") == mobile && it.str("slug") == slug }
            ?: throw ApiError(400, "No login code was sent to $mobile")
        if (otp.toIntOrNull() != sent.str("code")!!.toInt()) throw ApiError(400, "Invalid OTP")
        val user = table("users").first { it.str("mobile") == mobile && it.str("slug") == slug }
        if (role !in user.roles()) throw ApiError(400, "$role is not a role of this user")
        delete("otps", sent.id)
        val token = issueToken(user.id)
        insert("sessions", buildJsonObject { put("token", token); put("user", user.id); put("userType", role) })
        buildJsonObject { put("matches", true); put("token", token) }
    }

    // Institutes whose name or URL contains the query; all of them for an empty one.
    get("institute", public = true) { call ->
        val q = call.query["q"].orEmpty().trim().lowercase()
        val found = table("institutes").filter { q in it.str("name").orEmpty().lowercase() || q in it.str("slug").orEmpty() }
        buildJsonObject { put("institute", found.map { instituteJson(it) }.toJson()); put("total", found.size) }
    }

    // An invitation to bring an institute on board, kept for the team to follow up.
    post("invite-institute", public = true) { call ->
        listOf("instituteName", "staffNumber", "userName", "userNumber").forEach { call.required(it) }
        val invite = insert("instituteInvites", JsonObject(call.body.filterKeys {
            it in setOf("instituteName", "staffName", "staffNumber", "userName", "userNumber")
        }))
        record("Invitation for ${invite.str("instituteName")} from ${invite.str("userName")} (${invite.str("userNumber")})")
        invite
    }

    get("instituteType", public = true) { table("instituteTypes").toJson() }

    // A new institute waits, with a code sent to its phone, until institute/verify confirms the code.
    post("institute/create", public = true) { call ->
        val fields = listOf("address", "email", "name", "phone", "slug").associateWith { call.required(it) }
        val slug = fields.getValue("slug").lowercase()
        if (instituteBySlug(slug) != null) throw ApiError(400, "The URL $slug is taken")
        val typeIds = (call.body["instituteType"] as? JsonArray)?.map { it.jsonPrimitive.content }.orEmpty()
        if (typeIds.isEmpty()) throw ApiError(400, "instituteType is required")
        typeIds.forEach { id -> if (table("instituteTypes").none { it.id == id }) throw ApiError(400, "Unknown institute type $id") }
        table("pendingInstitutes").removeAll { it.str("email") == fields["email"] || it.str("phone") == fields["phone"] }
        val code = newCode()
        val pending = insert("pendingInstitutes", JsonObject(fields.mapValues { JsonPrimitive(it.value) } + mapOf(
            "slug" to JsonPrimitive(slug), "instituteType" to JsonArray(typeIds.map { JsonPrimitive(it) }), "code" to JsonPrimitive(code),
        )))
        record("SMS to +91 ${fields["phone"]}: $code is your code to create ${fields["name"]}")
        buildJsonObject { put("_id", pending.id) }
    }

    // The code confirms the institute: it is created with its owner, who is logged in.
    post("institute/verify", public = true) { call ->
        val email = call.required("email")
        val otp = call.required("otp").trim()
        val pending = table("pendingInstitutes").firstOrNull { it.str("email") == email }
            ?: throw ApiError(404, "No institute is waiting for verification for $email")
        if (otp != pending.str("code")) throw ApiError(400, "Invalid OTP")
        val slug = pending.str("slug")!!
        if (instituteBySlug(slug) != null) throw ApiError(400, "The URL $slug is taken")
        delete("pendingInstitutes", pending.id)
        val institute = insert("institutes", JsonObject(pending.filterKeys { it !in setOf("_id", "code", "createdAt", "updatedAt") } + mapOf(
            "link" to JsonPrimitive("https://$slug.example.com"),
        )))
        val owner = insert("users", buildJsonObject {
            put("mobile", pending.str("phone")); put("email", email); put("slug", slug)
            put("userType", JsonArray(listOf(JsonPrimitive("Staff")))); put("jobRole", "Owner")
            // the system Owner role (Rbac.kt), as the seeded owner holds it
            put("role", table("roles").first { it.str("isSystemCreated") == "true" && it.str("name") == "Owner" }.id)
        })
        val token = issueToken(owner.id)
        insert("sessions", buildJsonObject { put("token", token); put("user", owner.id); put("userType", "Staff") })
        record("Institute ${institute.str("name")} ($slug) created; owner ${pending.str("phone")}")
        buildJsonObject { put("id", institute.id); put("token", token) }
    }

    // A new code for the institute waiting under this phone number.
    post("institute/resend", public = true) { call ->
        val phone = call.required("phone")
        val pending = table("pendingInstitutes").firstOrNull { it.str("phone") == phone }
            ?: throw ApiError(404, "No institute is waiting for verification for $phone")
        val code = newCode()
        update("pendingInstitutes", pending.id, mapOf("code" to JsonPrimitive(code)))
        record("SMS to +91 $phone: $code is your code to create ${pending.str("name")}")
        buildJsonObject { put("_id", pending.id) }
    }
}
