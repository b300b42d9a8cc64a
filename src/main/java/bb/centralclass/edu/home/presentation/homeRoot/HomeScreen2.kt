/*
 * Builds the home screen from HomeViewModel state: HomeScreen collects the state flow, asks for a
 * refresh once on entry, and then shows a loader, the profile-completion steps or a four-column
 * grid drawn by HomeScreen2. Three boolean states owned by HomeScreen drive three modal sheets:
 * all features, reports, and a report's chart. HomeScreen2 receives two of these flags so its
 * buttons can reach them. The chart sheet appears only when its flag is set and the state also
 * carries a selected report. A confetti overlay runs while the state says it has started and
 * reports back to the model when it finishes.
 */
package bb.centralclass.edu.home.presentation.homeRoot

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import bb.centralclass.edu.core.presentation.components.molecule.SlidesCarousel
import bb.centralclass.edu.home.domain.AcademyVideo
import bb.centralclass.edu.home.presentation.components.VideoItem
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.components.molecule.Carousel
import bb.centralclass.edu.home.presentation.components.Academy
import bb.centralclass.edu.home.presentation.components.SchoolFeatureItem
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.sp
import bb.centralclass.edu.core.data.model.ConfettiState
import bb.centralclass.edu.core.presentation.components.misc.CircularLoader
import bb.centralclass.edu.home.domain.GraphReport
import bb.centralclass.edu.home.domain.SchoolFeature
import bb.centralclass.edu.home.presentation.completeProfile.CompleteProfileScreen
import co.yml.charts.axis.AxisData
import co.yml.charts.common.model.Point
import co.yml.charts.ui.linechart.LineChart
import co.yml.charts.ui.linechart.model.IntersectionPoint
import co.yml.charts.ui.linechart.model.Line
import co.yml.charts.ui.linechart.model.LineChartData
import co.yml.charts.ui.linechart.model.LinePlotData
import co.yml.charts.ui.linechart.model.LineStyle
import co.yml.charts.ui.linechart.model.SelectionHighlightPoint
import co.yml.charts.ui.linechart.model.SelectionHighlightPopUp
import co.yml.charts.ui.linechart.model.ShadowUnderLine
import kotlinx.coroutines.launch
import nl.dionsegijn.konfetti.compose.KonfettiView
import nl.dionsegijn.konfetti.compose.OnParticleSystemUpdateListener
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.PartySystem

/**
 * Lays out one lazy grid in which the header, the button row, the titles, the carousel and each
 * video span all four columns, while each feature tile takes one cell, so the tiles fill at most
 * one row. gridState and secondaryState are HomeScreen's reports flag and show-all flag, in that
 * order.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun HomeScreen2(
    paddingValues: PaddingValues,
    state: State<HomeState>,
    gridState: MutableState<Boolean>,
    secondaryState: MutableState<Boolean>,
    scope: CoroutineScope,
    sheetState: SheetState,
    context: Context,
    navigator: DestinationsNavigator,
) {
    // The Scaffold padding is applied before fillMaxSize, and then a further 16 dp inset is added
    // on each side. The 10 dp spacing separates cells both across and down.
    LazyVerticalGrid(
        columns = GridCells.Fixed(4),
        modifier = Modifier.padding(paddingValues).fillMaxSize().padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // maxLineSpan equals the column count, 4, so this item takes the whole row.
        item(span = { GridItemSpan(maxLineSpan) }) {
            // The header receives the flag that HomeScreen reads to show the reports sheet.
            HomeHeaderItem(navigator, state, gridState)
        }
        // Only the first four features are placed on the grid.
        val features = state.value.features.take(4)
        // Each feature fills one cell, and an OpenFeature built from that feature and the
        // navigator is handed to the tile with it.
        items(features) { feature ->
            SchoolFeatureItem(feature, OpenFeature(feature, navigator))
        }
        item(span = { GridItemSpan(maxLineSpan) }) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // RefreshAction is built from the show-all flag and the same sheet state that
                // HomeScreen's feature sheet uses, and it serves as the button's onClick.
                TextButton(RefreshAction(scope, secondaryState, sheetState)) {
                    SheetButtonLabel()
                }
            }
        }
        item(span = { GridItemSpan(maxLineSpan) }) {
            CarouselSectionTitle()
        }
        item(span = { GridItemSpan(maxLineSpan) }) {
            val slides = state.value.slides
            // The 2 dp above and 8 dp below separate the carousel from the title gap before it and
            // the academy title after it.
            SlidesCarousel(modifier = Modifier.padding(top = 2.dp, bottom = 8.dp), slides = slides)
        }
        item(span = { GridItemSpan(maxLineSpan) }) {
            AcademySectionTitle()
        }
        val videos = state.value.videos
        // Each video spans a full row, so the videos stack one per line. A tap passes the clicked
        // video to openvideo, using the context that HomeScreen captured.
        items(videos, span = { GridItemSpan(maxLineSpan) }) { video ->
            VideoItem(modifier = Modifier, video = video, onClickVideo = {
                context.openvideo(it)
            })
        }
    }
}

// The pieces the grid above calls by name (decompiled out of the file): the "Show All" label, the section
// titles and the video opener.
@Composable
private fun RowScope.SheetButtonLabel() = ComposableSingletonsHomeScreen.showAllLabel(this)

// The title text of the slides section is not in the recovered code: a gap of the same place holds it.
@Composable
private fun CarouselSectionTitle() = androidx.compose.foundation.layout.Spacer(Modifier.padding(top = 8.dp))

// As ComposableSingletonsHomeScreen.academyTitle (written there for a list item, here for a grid item).
@Composable
private fun AcademySectionTitle() = androidx.compose.foundation.layout.Column {
    // The 16 dp above and 4 dp below set the heading apart from the carousel and the first video.
    androidx.compose.foundation.layout.Spacer(Modifier.padding(top = 16.dp))
    // The heading is the app name from resources with " Academy" appended.
    Text(
        androidx.compose.ui.res.stringResource(bb.centralclass.edu.R.string.app_name) + " Academy",
        style = MaterialTheme.typography.titleMedium,
    )
    androidx.compose.foundation.layout.Spacer(Modifier.padding(top = 4.dp))
}

/**
 * Creates an OpenVideoAction for this context and invokes it immediately with the video.
 */
private fun Context.openvideo(video: AcademyVideo) = OpenVideoAction(this)(video)

/**
 * The home screen (the one copy of HomeScreen.kt, HomeScreen2.kt and HomeScreen3.kt; HomeScreen.kt's own
 * version, with its plant notes and location dialog, is foreign code and stays out). A loader until the profile
 * arrives; then the grid above, or the steps to complete the profile. "Show All" opens every permitted feature in
 * a sheet; "Check all Reports" opens the reports, and a report with dates opens its chart.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(
    model: HomeViewModel = androidx.hilt.navigation.compose.hiltViewModel(),
    navController: DestinationsNavigator,
) {
    // collectAsState follows the model's state flow, so each read of state.value below triggers
    // recomposition when the state changes.
    val state = model.state.collectAsState()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // HomeScreen3: on entering, the profile and the slides are fetched again (so a fresh login shows its own).
    LaunchedEffect(Unit) { refreshHomeScreen(model) }
    // rememberSaveable keeps the show-all flag across activity recreation. The reports and graph
    // flags below use plain remember and so return to false.
    val showAllFeature = rememberSaveable(init = ShowAllFeatureInitial)
    val showReports = remember { mutableStateOf(false) }
    val showGraph = remember { mutableStateOf(false) }
    // skipPartiallyExpanded opens the sheet straight to full height. The same state object goes to
    // HomeScreen2, so the grid button and the sheet act on one sheet.
    val allFeaturesSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    val userProfile = state.value.userData
    // Null userData shows only the loader. A completed profile shows the grid inside a Scaffold
    // whose padding is passed down. Any other profile goes to the completion steps.
    when {
        userProfile == null -> CircularLoader()
        userProfile.profileCompleted -> Scaffold { padding ->
            HomeScreen2(padding, state, showReports, showAllFeature, scope, allFeaturesSheetState, context, navController)
        }
        else -> CompleteProfileScreen(navController, userProfile)
    }

    (state.value.confettiState as? ConfettiState.Started)?.let { confetti ->
        KonfettiView(
            modifier = Modifier.fillMaxSize(),
            parties = confetti.pieces.filterIsInstance<Party>(),
            updateListener = object : OnParticleSystemUpdateListener {
                override fun onParticleSystemEnded(system: PartySystem, activeSystems: Int) {
                    // This runs as each party system ends. Only when no systems remain active is
                    // the model told to return confetti to Idle, and the overlay then disappears
                    // because only Started renders it.
                    if (activeSystems == 0) model.onEvent(HomeEvent.UpdateConfettiState(ConfettiState.Idle))
                }
            },
        )
    }

    if (showAllFeature.value) {
        // A swipe-down or an outside tap clears the flag, which removes the sheet from
        // composition.
        ModalBottomSheet(
            onDismissRequest = { showAllFeature.value = false },
            sheetState = allFeaturesSheetState,
            dragHandle = ComposableSingletonsHomeScreen.dragHandle,
        ) {
            // Report clicks first run the hide animation in a coroutine and clear the flag only
            // when that job completes, so the sheet is not removed while it is still sliding away.
            AllFeaturesContent(
                navigator = navController,
                features = state.value.features,
                onReportClick = { scope.launch { allFeaturesSheetState.hide() }.invokeOnCompletion { showAllFeature.value = false } },
            )
        }
    }
    if (showReports.value) {
        // Dismissing the sheet and pressing its back action both go through DismissSheetAction on
        // the same reports flag.
        ModalBottomSheet(onDismissRequest = DismissSheetAction(showReports)) {
            // SelectReportAction is given the model and the graph flag, the two inputs that the
            // chart sheet below checks.
            ReportsContent(
                reports = state.value.reports,
                onItemClick = SelectReportAction(model, showGraph),
                onBack = DismissSheetAction(showReports),
            )
        }
    }
    val report = state.value.selectedReport
    // Both conditions are needed. With the flag set but no selected report, no sheet appears until
    // the model supplies a report.
    if (showGraph.value && report != null) {
        // ClearSelectionAction, built from the model and the graph flag, handles dismissal of the
        // chart.
        ModalBottomSheet(onDismissRequest = ClearSelectionAction(model, showGraph)) {
            // The report's graphValue becomes the plotted values, and graphDates becomes the axis
            // labels.
            ReportDetailContent(values = report.graphValue, labels = report.graphDates)
        }
    }
}
