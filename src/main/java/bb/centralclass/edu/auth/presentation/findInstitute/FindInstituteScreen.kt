/*
 * Shows a searchable list of institutes and sends the chosen institute's uid back to the screen
 * that opened it. FindInstituteScreen collects the view model's state and turns each user action
 * into a state update or a navigation call. It then passes the state and these actions to
 * FindInstituteScreenContent, which reads the state and calls the lambdas without touching the
 * view model itself. An empty query shows a prompt. A non-empty query shows the result count, the
 * filtered list and an invite button.
 */
package bb.centralclass.edu.auth.presentation.findInstitute

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import bb.centralclass.edu.core.domain.model.Institute
import bb.centralclass.edu.core.presentation.components.input.search.OutlinedSearchView
import bb.centralclass.edu.core.presentation.components.misc.CustomDivider
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.core.presentation.components.misc.ShowEmpty
import bb.centralclass.edu.core.presentation.components.misc.FilledButton
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.destinations.InviteInstituteScreenDestination
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultBackNavigator
import kotlinx.coroutines.flow.update

/**
 * The ResultBackNavigator<String> parameter lets this screen return a String result to its caller
 * instead of only navigating onward.
 */
@Destination
@Composable
fun FindInstituteScreen(
    model: FindInstituteViewModel = hiltViewModel(),
    navigator: DestinationsNavigator,
    instituteRouter: ResultBackNavigator<String>
) {

    // The `by` delegate reads the latest value emitted by model.state, and each new emission
    // recomposes the screen with it.
    val state by model.state.collectAsState()

    // Each keystroke passes the full text of the search field, not only the new character.
    fun onQueryChange(query: String) {
        // The query is written to two places: to mutableState so the field and the empty/list
        // switch see it, and to searchQuery. Dropping either write would leave that holder with
        // the old text.
        model.mutableState.update {
            it.copy(
                searchQuery = query
            )
        }
        model.searchQuery.value = query
    }

    fun onInstituteClick(institute: Institute) {
        // Returns only the uid, not the whole Institute, because the result type is String. The
        // caller receives it when this screen is popped.
        instituteRouter.navigateBack(institute.uid)
    }

    fun onPressInvite() {
        // Pushes the invite screen on top of this one, so going back from it returns here.
        navigator.navigate(InviteInstituteScreenDestination)
    }

    fun onBackPress() {
        navigator.navigateUp()
    }

    FindInstituteScreenContent(
        state = state,
        onInstituteClick = ::onInstituteClick,
        onQueryChange = ::onQueryChange,
        onPressInvite = ::onPressInvite,
        onBackPress = ::onBackPress
    )

}

@Composable
fun FindInstituteScreenContent(
    state: FindInstituteState,
    onInstituteClick: (Institute) -> Unit,
    onQueryChange: (String) -> Unit,
    onPressInvite: () -> Unit,
    onBackPress: () -> Unit

) {

    Scaffold(
        topBar = {
            Column {
                // The back arrow is wired to navigateUp, which leaves without sending any result.
                NavTopBar(
                    title = "Find Institute",
                    onNavigate = onBackPress,
                )
                OutlinedSearchView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 8.dp),
                    value = state.searchQuery,
                    onValueChange = onQueryChange,
                    placeholder = "Search my Institute"
                )

            }
        },
        bottomBar = {
            if (state.searchQuery.isNotEmpty()) {
                // The invite button appears only once something has been typed. Clearing the field
                // hides it again.
                Box(
                    modifier = Modifier.padding(16.dp)
                ) {
                    FilledButton(
                        modifier = Modifier,
                        onClick = onPressInvite,
                        text = "Invite your Institute Today"
                    )
                }
            }

        }
    ) { innerPadding ->

        Box(
            modifier = Modifier.fillMaxSize()
        ) {

            if (state.searchQuery.isEmpty()) {

                // Shown instead of the list whenever the query is empty.
                ShowEmpty(
                    title = "Search to Find your Institute",
                    description = "By entering relevant keywords or details such as the institute's name, location, or unique identifier, you can quickly identify and access your institution's profile"
                )


            } else {

                LazyColumn(
                    modifier = Modifier
                        .padding(innerPadding)
                ) {

                    // The header is the first list item, so it scrolls with the results. Its count
                    // comes from state.instituteCount, not from filteredInstitutes.size.
                    item {
                        if (state.searchQuery.isNotEmpty()) {
                            Text(
                                modifier = Modifier.padding(horizontal = 16.dp),
                                text = "${state.instituteCount} Results Found",
                                style = MaterialTheme.typography.bodySmall,
                                color = CustomTheme.customColors.placeholderColor.value
                            )
                        }
                    }

                    // itemsIndexed supplies the index that the divider check needs. With 3
                    // institutes, only indices 0 and 1 pass `index < 2`, so two dividers are
                    // drawn.
                    itemsIndexed(
                        items = state.filteredInstitutes
                    ) { index, ins ->
                        InstituteItem(
                            institute = ins,
                            onClick = { onInstituteClick(ins) }
                        )
                        // The divider is skipped after the last entry of the shown institute list
                        if (index < state.filteredInstitutes.size - 1) CustomDivider()
                    }
                }
            }
        }
    }

}
