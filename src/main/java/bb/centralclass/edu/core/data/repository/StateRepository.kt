/*
 * Loads the list of states over HTTP and exposes it as a read-only StateFlow of dropdown entries.
 * The StateFlow starts empty, and each completed fetchStates call replaces the whole list. If
 * execute or body throws, the exception leaves fetchStates before the assignment, so the
 * previously published list stays.
 */
package bb.centralclass.edu.core.data.repository

import bb.centralclass.edu.core.data.model.StatesListResponseDto
import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class StateRepository(
    private val client: HttpClient
) {

    private val statesFlow: MutableStateFlow<List<DropdownItem>> =
        MutableStateFlow(emptyList<DropdownItem>())

    val dataSource = statesFlow.asStateFlow()

    suspend fun fetchStates() {
        val request = HttpRequestBuilder().apply {
            url("states")
            method = HttpMethod.Get
        }

        val response: HttpResponse = HttpStatement(request, client).execute()
        val dto = response.body<StatesListResponseDto>()

        // Each state becomes one entry, with name as the label, code as the secondary label and id
        // as the value.
        val dropdownItems = dto.data.result.map { state ->
            DropdownItem(
                label = state.name,
                secondaryLabel = state.code,
                value = state.id
            )
        }

        // Publish the loaded states to observers
        statesFlow.value = dropdownItems
    }
}
