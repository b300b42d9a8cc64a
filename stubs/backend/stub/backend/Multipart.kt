// Part of the backend stand-in (see Backend.kt): reads multipart/form-data bodies into text fields and files.
package stub.backend

/**
 * Splits a multipart/form-data body on its boundary into UTF-8 text fields and, for parts with a
 * filename, files; no boundary gives both empty.
 */
object Multipart {
    fun parse(contentType: String, body: ByteArray): Pair<Map<String, String>, List<UploadedFile>> {
        val boundary = contentType.substringAfter("boundary=", "").trim('"')
        if (boundary.isEmpty()) return emptyMap<String, String>() to emptyList()
        val text = String(body, Charsets.ISO_8859_1)
        val fields = mutableMapOf<String, String>()
        val files = mutableListOf<UploadedFile>()
        for (part in text.split("--$boundary").drop(1)) {
            if (part.startsWith("--")) break
            val head = part.substringBefore("\r\n\r\n")
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val disposition = head.lines().firstOrNull { it.startsWith("Content-Disposition", ignoreCase = true) }.orEmpty()
            val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: continue
            val fileName = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                ?: Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            val bytes = content.toByteArray(Charsets.ISO_8859_1)
            if (fileName != null) files += UploadedFile(name, fileName, bytes)
            else fields[name] = String(bytes, Charsets.UTF_8)
        }
        return fields to files
    }
}
