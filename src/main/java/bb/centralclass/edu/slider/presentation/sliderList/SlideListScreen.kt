/*
 * Lists the slides with a search field and lets the user add, edit or delete one. SlideListContent
 * collects the view model's state and passes it to SlideListScaffold along with navigation
 * callbacks. The scaffold therefore holds no view model and draws whatever state and callbacks it
 * is given. ApiScaffold handles loading, errors and the empty list, and every user action goes
 * back as a SlideListEvent through onEvent. SlideCard draws each listed item.
 */
package bb.centralclass.edu.slider.presentation.sliderList

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import bb.centralclass.edu.core.presentation.components.atom.ListViewWithOption
import bb.centralclass.edu.core.presentation.components.atom.Tag
import bb.centralclass.edu.core.presentation.components.image.AImage
import bb.centralclass.edu.core.presentation.components.input.search.OutlinedSearchView
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffold
import bb.centralclass.edu.core.presentation.components.misc.ContainedButton
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.core.presentation.components.misc.ShowEmpty
import bb.centralclass.edu.core.presentation.components.misc.ShowSearchNoResult
import bb.centralclass.edu.core.utils.IntentUtils
import bb.centralclass.edu.destinations.AddSlideScreenDestination
import bb.centralclass.edu.slider.domain.Slide
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * The slides (Home's "Banner"), written from the decompiled unnamed/SlideComposables and the
 * lambdas it uses (ListScreenContent#4, EmptyStateLambda#4-6, DeleteSlideAction, the search
 * handlers, MultiActionLambda#24): a search over title and link, one card per slide whose image
 * opens outside the app, a long press to edit (AddSlide with the slide's id) or delete it, and
 * "Add Slide". The view model is the slide graph's, from AppRoot's dependency container.
 */
@Composable
fun SlideListContent(
    slideViewModel: SlideListViewModel,
    navigator: DestinationsNavigator,
) {
    // collectAsState reads the StateFlow again on each emission, so every state change recomposes
    // the scaffold below with the new value.
    val state by slideViewModel.state.collectAsState()
    // Add and edit open the same destination; the only difference is a null argument for add
    // versus the slide's id for edit.
    SlideListScaffold(
        state = state,
        navigateUp = { navigator.navigateUp() },
        addSlide = { navigator.navigate(AddSlideScreenDestination(null)) },
        editSlide = { navigator.navigate(AddSlideScreenDestination(it)) },
        onEvent = slideViewModel::onEvent,
    )
}

/**
 * Holds no state of its own. Everything it shows comes from state, and every change leaves through
 * the callbacks, so the caller decides where navigation and events go.
 */
@Composable
fun SlideListScaffold(
    state: SlideListState,
    navigateUp: () -> Unit,
    addSlide: () -> Unit,
    editSlide: (String) -> Unit,
    onEvent: (SlideListEvent) -> Unit,
) {
    // The empty state is for no slides at all; a search without matches keeps the search field
    // and shows the no-result content in the list.
    ApiScaffold(
        isLoading = state.isLoading,
        showEmpty = state.slides.isEmpty(),
        message = state.loadingError,
        onRetry = { onEvent(SlideListEvent.LoadData) },
        topBar = { NavTopBar(title = "Slides", onNavigate = navigateUp) },
        bottom = {
            ContainedButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                onClick = addSlide,
                text = "Add Slide",
            )
        },
        emptyContent = {
            ShowEmpty(
                title = "No Slides Found",
                description = "Create new slide to get started",
                content = {
                    ContainedButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        onClick = addSlide,
                        text = "Add Slide",
                    )
                },
            )
        },
    ) {
        // The list shows filteredSlides, while showEmpty above tests slides. With three slides and
        // a query that matches none, the list is empty and shows ShowSearchNoResult, whose clear
        // action sends an empty query back. isSelectable is true only while a query is typed.
        // Items arrive untyped, hence the casts to Slide in each callback. onItemClick is empty,
        // so tapping a row does nothing.
        ListViewWithOption(
            modifier = Modifier.fillMaxSize(),
            items = state.filteredSlides,
            isSelectable = state.searchQuery.isNotEmpty(),
            emptyEditableContent = {
                ShowSearchNoResult(onClearFilter = { onEvent(SlideListEvent.UpdateSearchQuery("")) })
            },
            headerContent = {
                OutlinedSearchView(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth(),
                    value = state.searchQuery,
                    onValueChange = { onEvent(SlideListEvent.UpdateSearchQuery(it)) },
                    placeholder = "Search for slide",
                )
            },
            itemLabel = { (it as Slide?)?.title ?: "Slide" },
            itemName = "Slide",
            onEdit = { editSlide((it as Slide).id) },
            onDelete = { onEvent(SlideListEvent.DeleteSlide((it as Slide).id)) },
            onItemClick = {},
            itemContent = { SlideCard(it as Slide) },
        )
    }
}

/** One slide: its title, its image (a tap opens it outside the app) and whom it is for. */
@Composable
fun SlideCard(slide: Slide) {
    // The context is read here, during composition, because the click lambda below runs outside
    // composition and cannot read LocalContext itself.
    val context = LocalContext.current
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(
            text = slide.title ?: "No Title",
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.titleMedium,
        )
        // The image takes the full width in a 16:9 box and is cropped to fill it. A tap parses the
        // image string as a Uri and hands it to IntentUtils.openFile.
        AImage(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
                .clickable { IntentUtils.openFile(context, slide.image.toUri()) },
            url = slide.image,
            contentScale = ContentScale.Crop,
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The label is the slideFor enum constant's name exactly as written in code, shown in
            // gray with no outer padding.
            Tag(
                label = slide.slideFor.name,
                color = Color.Gray,
                outerPadding = PaddingValues(0.dp),
            )
            Spacer(Modifier.width(8.dp))
        }
    }
}
