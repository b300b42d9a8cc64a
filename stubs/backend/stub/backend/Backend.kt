// Stand-in for the app's REST backend (https://backend.example/), which can't be had here: one in-memory
// server on 127.0.0.1 built on the JDK's HttpServer. It answers in the app's Response{code,msg,data,error}
// envelope, issues and checks bearer tokens, and keeps every record in memory. Each area adds its routes
// in a file of its own (Onboarding.kt, ...). Start it with Backend.start(); it points the app at itself
// through the system property backend.url, the setting the app's HttpClientConfig reads.
package stub.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.URLDecoder
import java.util.concurrent.atomic.AtomicLong

/** A failed request: the status and the message the envelope carries in msg and error. */
class ApiError(val status: Int, message: String) : RuntimeException(message)

/** A file part of a multipart request. */
class UploadedFile(val name: String, val fileName: String, val bytes: ByteArray)

class Call(
    val method: String,
    val path: String,
    val pathParams: Map<String, String>,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    val rawBody: ByteArray,
    val backend: Backend,
) {
    private val contentType = headers["content-type"].orEmpty()

    /** The JSON body, or the text fields of a multipart body as strings. */
    val body: JsonObject by lazy {
        when {
            contentType.startsWith("multipart/") -> JsonObject(multipart.first.mapValues { JsonPrimitive(it.value) })
            rawBody.isEmpty() -> JsonObject(emptyMap())
            else -> Json.parseToJsonElement(rawBody.decodeToString()) as? JsonObject ?: JsonObject(emptyMap())
        }
    }

    /** Multipart files under their part names. */
    val files: List<UploadedFile> get() = multipart.second

    private val multipart: Pair<Map<String, String>, List<UploadedFile>> by lazy { Multipart.parse(contentType, rawBody) }

    fun param(name: String) = pathParams[name] ?: throw ApiError(400, "$name is required")

    fun string(name: String): String? = (body[name] as? JsonPrimitive)?.takeUnless { it is JsonNull }?.content

    fun required(name: String): String = string(name)?.takeIf { it.isNotBlank() } ?: throw ApiError(400, "$name is required")

    /** The user of the bearer token; 401 when there is none or the backend never issued it. */
    val user: JsonObject
        get() = backend.userOf(headers["authorization"]) ?: throw ApiError(401, "Unauthorized")
}

class Route(val method: String, val pattern: String, val public: Boolean, val handler: (Call) -> JsonElement)

/** An in-memory backend that will listen on 127.0.0.1:[port] once started (a free port by default). */
class Backend(val port: Int = ServerSocket(0).use { it.localPort }) {
    private val server: HttpServer = HttpServer.create()
    private val routes = mutableListOf<Route>()
    private val ids = AtomicLong(0x64a000000000L)
    // The server's thread and the caller's (a test seeding records while the app runs) share them
    val tables = java.util.concurrent.ConcurrentHashMap<String, MutableList<JsonObject>>()
    val tokens = java.util.concurrent.ConcurrentHashMap<String, String>()
    val log: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    val url get() = "http://127.0.0.1:$port/"

    fun table(name: String): MutableList<JsonObject> = tables.getOrPut(name) { java.util.concurrent.CopyOnWriteArrayList() }

    fun newId(): String = "%024x".format(ids.incrementAndGet())

    fun now(): String = java.time.Instant.now().toString()

    /** Stores a record under a new _id with its timestamps and returns it. */
    fun insert(table: String, record: JsonObject): JsonObject {
        val stored = JsonObject(record + mapOf("_id" to JsonPrimitive(newId()), "createdAt" to JsonPrimitive(now()), "updatedAt" to JsonPrimitive(now())))
        table(table).add(stored)
        return stored
    }

    fun find(table: String, id: String): JsonObject = table(table).firstOrNull { it.id == id } ?: throw ApiError(404, "Not found")

    fun update(table: String, id: String, changes: Map<String, JsonElement>): JsonObject {
        val rows = table(table)
        val index = rows.indexOfFirst { it.id == id }.takeIf { it >= 0 } ?: throw ApiError(404, "Not found")
        return JsonObject(rows[index] + changes + mapOf("updatedAt" to JsonPrimitive(now()))).also { rows[index] = it }
    }

    fun delete(table: String, id: String): JsonObject {
        val record = find(table, id)
        table(table).remove(record)
        return record
    }

    fun record(message: String) {
        synchronized(log) { log += message }
        println("[backend] $message")
    }

    fun issueToken(userId: String): String = "tok-${newId()}".also { tokens[it] = userId }

    fun userOf(authorization: String?): JsonObject? {
        val token = authorization?.removePrefix("Bearer ")?.trim() ?: return null
        val userId = tokens[token] ?: return null
        return table("users").firstOrNull { it.id == userId }
    }

    fun get(pattern: String, public: Boolean = false, handler: (Call) -> JsonElement) = route("GET", pattern, public, handler)
    fun post(pattern: String, public: Boolean = false, handler: (Call) -> JsonElement) = route("POST", pattern, public, handler)
    fun put(pattern: String, public: Boolean = false, handler: (Call) -> JsonElement) = route("PUT", pattern, public, handler)
    fun patch(pattern: String, public: Boolean = false, handler: (Call) -> JsonElement) = route("PATCH", pattern, public, handler)
    fun delete(pattern: String, public: Boolean = false, handler: (Call) -> JsonElement) = route("DELETE", pattern, public, handler)

    private fun route(method: String, pattern: String, public: Boolean, handler: (Call) -> JsonElement) {
        routes += Route(method, pattern.trim('/'), public, handler)
    }

    /** The seeded institute's owner, who may do everything; tests and tries log in as them. */
    val owner: JsonObject

    /** A token for the user with this mobile number, as a login would issue it. */
    fun tokenFor(mobile: String): String = issueToken(table("users").first { it.str("mobile") == mobile }.id)

    init {
        insert("institutes", buildJsonObject { put("name", "Demo Public School"); put("slug", "demo") })
        owner = insert("users", buildJsonObject {
            put("fName", "Asha"); put("lName", "Verma"); put("mobile", "9876543210"); put("slug", "demo")
            put("userType", JsonArray(listOf(JsonPrimitive("Staff")))); put("jobRole", "Owner")
        })
        onboardingRoutes()
        startupRoutes()
        authRoutes()
        profileRoutes()
        leaveRoutes()
        noticeRoutes()
        slideRoutes()
        ptmRoutes()
        rbacRoutes()
        visitorRoutes()
        studentRoutes()
        teacherRoutes()
        shiftRoutes()
        subjectRoutes()
        classRoutes()
        timetableRoutes()
        holidayRoutes()
        weekendRoutes()
        attendanceRoutes()
        feeRoutes()
        planRoutes()
        complaintRoutes()
        doubtRoutes()
        feedbackRoutes()
        galleryRoutes()
        server.createContext("/") { exchange -> exchange.use { serve(it) } }
        server.createContext("/outside/") { exchange -> exchange.use { outsideImage(it) } }
    }

    /** Starts the server and points the app at it. */
    fun start(): Backend {
        server.bind(InetSocketAddress("127.0.0.1", port), 0)
        server.start()
        System.setProperty("backend.url", url)
        record("listening on $url")
        return this
    }

    fun stop() = runCatching { server.stop(0) }

    private fun serve(exchange: HttpExchange) {
        val method = exchange.requestMethod
        val path = exchange.requestURI.rawPath.trim('/')
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val (k, v) = (it.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
        val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
        val body = exchange.requestBody.readBytes()
        val (status, payload) = try {
            val (route, params) = match(method, path) ?: throw ApiError(404, "No route for $method /$path")
            val call = Call(method, path, params, query, headers, body, this)
            // Every call that carries a token must carry one this backend issued; private routes need one.
            if (headers["authorization"] != null || !route.public) call.user
            200 to envelope(200, "success", route.handler(call), null)
        } catch (e: ApiError) {
            e.status to envelope(e.status, e.message ?: "error", JsonNull, e.message)
        } catch (e: Exception) {
            400 to envelope(400, "Bad request", JsonNull, e.message ?: e.toString())
        }
        record("$method /$path -> $status")
        val bytes = payload.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun match(method: String, path: String): Pair<Route, Map<String, String>>? {
        val parts = path.split('/')
        for (route in routes) {
            if (route.method != method) continue
            val pattern = route.pattern.split('/')
            if (pattern.size != parts.size) continue
            val params = mutableMapOf<String, String>()
            if (pattern.indices.all { i ->
                    val p = pattern[i]
                    if (p.startsWith("{")) { params[p.trim('{', '}')] = URLDecoder.decode(parts[i], "UTF-8"); true } else p == parts[i]
                }) return route to params
        }
        return null
    }

    private fun envelope(code: Int, msg: String, data: JsonElement, error: String?) = buildJsonObject {
        put("code", code)
        put("msg", msg)
        put("data", data)
        put("error", error)
    }
}

val JsonObject.id: String get() = this["_id"]?.jsonPrimitive?.content.orEmpty()

fun JsonObject.str(key: String): String? = (this[key] as? JsonPrimitive)?.takeUnless { it is JsonNull }?.content

fun List<JsonObject>.toJson() = JsonArray(this)
