package bb.centralclass.edu.navargs.ktxserializable

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

import ob.a_2

import tb.d_2

import ub.e_2
import ub.g_2
import ub.j
import ub.t_2

internal class DefaultKtxSerializableNavTypeSerializer<T>(
    private val serializer: a_2<T>,
) {
    /**
     * The stream is closed by use, and the pooled buffer goes back in finally even when decoding
     * throws.
     */
    fun deserialize(encodedJson: ByteArray): T {
        return ByteArrayInputStream(encodedJson).use { json ->
            val codec = d_2.d
            val reader = m.l_2(json)
            val charsetReader = reader.q as j
            try {
                t_2.h(codec, serializer, reader)
            } finally {
                // Hand the reader's pooled byte buffer back
                ub.d_2.r.f(charsetReader.c.array())
            }
        }
    }

    internal fun serialize(value: T): ByteArray {
        return ByteArrayOutputStream().use { byteBuffer ->
            val codec = d_2.d
            val writer = q4.l_2(0)
            writer.q = byteBuffer
            writer.r = e_2.r.h(512)
            writer.s = g_2.r.i(128)
            // Kept aside so the exact array handed to the writer is the one returned to the pool.
            val bytes = writer.r as ByteArray
            try {
                t_2.j(codec, writer, serializer, value)
            } finally {
                writer.f()
                // Hand the writer's pooled char and byte buffers back
                g_2.r.g(writer.s as CharArray)
                e_2.r.f(bytes)
            }
            // Read only after the finally block has run on the writer.
            byteBuffer.toByteArray()
        }
    }
}
