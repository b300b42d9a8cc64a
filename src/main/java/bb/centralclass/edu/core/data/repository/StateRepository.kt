package bb.centralclass.edu.core.data.repository

import M8.f_2
import Q9.H_2
import Z8.d_2
import b9.b_2
import b9.i_2
import bb.centralclass.edu.core.data.model.StatesListResponseDto
import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem
import fb.M_2
import fb.S_2
import fb.c0_2
import kotlin.reflect.typeOf

/**
 * Seeded with an empty list of dropdown items; fetchStates replaces it with the loaded states.
 */
class StateRepository(
    private val client: f_2
) {

    private val statesFlow: c0_2 =
        S_2.b(emptyList<DropdownItem>())

    val dataSource = M_2(statesFlow)

    suspend fun fetchStates() {
        val request = d_2().apply {
            M9.a_2.V(this, "states")
            c(e9.w_2.b)
        }

        val response: b_2 = i_2(request, client).b()
        val responseType = typeOf<StatesListResponseDto>()
        val typeInfo = com.bumptech.glide.c_2.T(StatesListResponseDto::class, responseType, H_2.J(responseType))
        val dto = response.c().b(typeInfo) as StatesListResponseDto

        // Each state becomes one item: its name as label, its code as description, its id as data.
        // An empty allStates publishes an empty list.
        val dropdownItems = dto.data.allStates.map { state ->
            DropdownItem(
                label = state.name,
                description = state.code,
                data = state.id
            )
        }

        // Publish the loaded states to observers
        statesFlow.k(null, dropdownItems)
    }
}
