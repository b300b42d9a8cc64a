// Part of the backend stand-in (see Backend.kt): what the app loads at start-up besides onboarding: the states
// for address forms, the academy videos, and the update check against the release it holds.
package stub.backend

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

fun Backend.startupRoutes() {
    listOf("AP" to "Andhra Pradesh", "DL" to "Delhi", "GJ" to "Gujarat", "KA" to "Karnataka", "KL" to "Kerala",
        "MH" to "Maharashtra", "RJ" to "Rajasthan", "TN" to "Tamil Nadu", "UP" to "Uttar Pradesh", "WB" to "West Bengal",
    ).forEach { (code, name) -> insert("states", buildJsonObject { put("code", code); put("name", name) }) }
    listOf("Getting started" to "intro.mp4", "Taking attendance" to "attendance.mp4").forEach { (title, file) ->
        insert("videos", buildJsonObject { put("title", title); put("thumbnail", ""); put("video", "${url}media/$file") })
    }
    // The latest release and the oldest one that may still run; tests and tries change them.
    insert("releases", buildJsonObject {
        put("version", "1.0"); put("minVersion", "1.0"); put("message", "A new version is available.")
        put("redirectUrl", "https://play.google.com/store/apps/details?id=bb.centralclass.edu")
    })

    get("states", public = true) { buildJsonObject { put("result", table("states").toJson()) } }

    get("video", public = true) { table("videos").toJson() }

    // An app older than the latest release should update; older than the minimum it must.
    get("checkUpdate", public = true) { call ->
        val version = call.query["version"] ?: throw ApiError(400, "version is required")
        val release = table("releases").last()
        val required = compareVersions(version, release.str("version")!!) < 0
        val mandatory = compareVersions(version, release.str("minVersion")!!) < 0
        buildJsonObject {
            put("isUpdateRequired", required)
            put("isMandatory", mandatory)
            put("dismissAllowed", !mandatory)
            put("message", if (required) release.str("message") else "")
            put("redirectUrl", release.str("redirectUrl"))
        }
    }
}

private fun compareVersions(a: String, b: String): Int {
    val x = a.split('.').map { it.toIntOrNull() ?: 0 }
    val y = b.split('.').map { it.toIntOrNull() ?: 0 }
    for (i in 0 until maxOf(x.size, y.size)) {
        val c = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
        if (c != 0) return c
    }
    return 0
}
