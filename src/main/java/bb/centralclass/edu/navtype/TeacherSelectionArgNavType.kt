/*
 * Lets a nullable TeacherSelectionArg travel as a navigation argument: bundles store it as
 * serialized bytes, and route strings carry it as URL-safe Base64.
 */
package bb.centralclass.edu.navtype

import android.os.Bundle
import androidx.navigation.NavType
import bb.centralclass.edu.navargs.ktxserializable.DefaultKtxSerializableNavTypeSerializer
import bb.centralclass.edu.teacher.presentation.teacherSelection.TeacherSelectionArg
import java.util.Base64

class TeacherSelectionArgNavType(
    val serializer: DefaultKtxSerializableNavTypeSerializer<TeacherSelectionArg>
) : NavType<TeacherSelectionArg?>(true) {
    override fun get(bundle: Bundle, key: String): TeacherSelectionArg? {
        return bundle.getByteArray(key)?.let {
            serializer.deserialize(it)
        }
    }

    override fun parseValue(value: String): TeacherSelectionArg? {
        // This exact sentinel string in a route stands for a null argument rather than encoded
        // data.
        return if (value == "\u0002null\u0003") {
            null
        } else {
            val byteArray = Base64.getUrlDecoder().decode(value.toByteArray())
            serializer.deserialize(byteArray)
        }
    }

    override fun put(bundle: Bundle, key: String, value: TeacherSelectionArg?) {
        // A null value stores a null byte array, which get then turns back into null.
        bundle.putByteArray(key, value?.let { serializer.serialize(it) })
    }
}
