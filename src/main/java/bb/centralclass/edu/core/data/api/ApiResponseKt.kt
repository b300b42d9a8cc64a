/*
 * Shared Json instance that skips input keys the target class lacks instead of failing on them.
 */
@file:JvmName("ApiResponseKt")

package bb.centralclass.edu.core.data.api

import kotlinx.serialization.json.Json

val json = Json { ignoreUnknownKeys = true }
