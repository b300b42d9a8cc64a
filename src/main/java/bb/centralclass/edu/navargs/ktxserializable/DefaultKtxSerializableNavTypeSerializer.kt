/*
 * Turns a value of type T into JSON bytes and back with the default Json instance and the
 * KSerializer given to the constructor, so bytes from serialize read back through deserialize with
 * the same serializer.
 */
package bb.centralclass.edu.navargs.ktxserializable

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream
import kotlinx.serialization.json.encodeToStream

@OptIn(ExperimentalSerializationApi::class)
class DefaultKtxSerializableNavTypeSerializer<T>(
    private val serializer: KSerializer<T>,
) {
    /**
     * The stream is closed by use, even when decoding throws.
     */
    fun deserialize(encodedJson: ByteArray): T {
        return ByteArrayInputStream(encodedJson).use { json ->
            Json.decodeFromStream(serializer, json)
        }
    }

    internal fun serialize(value: T): ByteArray {
        return ByteArrayOutputStream().use { byteBuffer ->
            Json.encodeToStream(serializer, value, byteBuffer)
            // The bytes are copied out inside use, before close. Closing a ByteArrayOutputStream
            // has no effect, so nothing written is lost.
            byteBuffer.toByteArray()
        }
    }
}
