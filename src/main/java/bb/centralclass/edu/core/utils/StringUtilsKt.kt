/*
 * Joins strings with bare commas and no spaces; an empty list gives "".
 */
@file:JvmName("StringUtilsKt")

package bb.centralclass.edu.core.utils

fun joinWithCommas(data: List<String>): String {
    return data.joinToString(",")
}
