/*
 * Top-level shortcut to Resource.error, restricted to non-null T.
 */
@file:JvmName("ResourceKt")

package bb.centralclass.edu.core.data.api

fun <T: Any> errorResource(error: ApiResponse.Error) = Resource.error<T>(error)
