/*
 * Holds one shared instance of the NavType, built with the generated serializer for
 * TeacherSelectionArg; JvmName fixes the Java class name that holds it.
 */
@file:JvmName("TeacherSelectionArgNavTypeKt")

package bb.centralclass.edu.navtype

import bb.centralclass.edu.navargs.ktxserializable.DefaultKtxSerializableNavTypeSerializer
import bb.centralclass.edu.teacher.presentation.teacherSelection.TeacherSelectionArg

val teacherSelectionArgNavType = TeacherSelectionArgNavType(
    serializer = DefaultKtxSerializableNavTypeSerializer(TeacherSelectionArg.serializer()),
)
