/*
 * Holds a value or an error alongside loading and refreshing flags; each companion factory sets
 * one field and leaves the rest at defaults.
 */
package bb.centralclass.edu.core.data.api

data class Resource<T>(
    val data: T? = null,
    val error: ApiResponse.Error? = null,
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
) {
    /**
     * A bare Resource() also counts as success.
     */
    val isSuccess get() = error == null && !isLoading && !isRefreshing

    companion object {
        fun <T> success(data: T) = Resource(data = data)

        fun <T> error(error: ApiResponse.Error) = Resource<T>(error = error)

        fun <T> loading() = Resource<T>(isLoading = true)

        fun <T> refreshing() = Resource<T>(isRefreshing = true)
    }
}
