/*
 * Builds the home screen and its pieces with Jetpack Compose. HomeScreen collects HomeViewModel
 * state and asks the ViewModel once for the school features. It then shows a loader, the profile
 * completion flow, or the home content, depending on the user data. Over that content it can place
 * confetti, a bottom sheet listing every feature and a location permission dialog, each driven by
 * local flags or the sheet state. ReportDetailContent turns two parallel lists, values and date
 * labels, into a line chart. ReportsContent shows a closable list of report routes.
 */
package bb.centralclass.edu.home.presentation.homeRoot

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.Routable
import bb.centralclass.edu.core.data.model.ConfettiState
import bb.centralclass.edu.core.presentation.components.dialog.base.CustomDialog
import bb.centralclass.edu.core.presentation.components.misc.CircularLoader
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.home.domain.SchoolFeature
import bb.centralclass.edu.home.presentation.components.SchoolFeatureItem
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
import confetti.Confetti
import kotlinx.coroutines.launch
import navigation.Navigator
import routing.navigateTo

/**
 * Lays out features four to a row under a header. Tapping a tile navigates to its destination, and
 * the header's close icon calls onFeatureClick.
 */
@Composable
fun AllFeaturesContent(
    navController: Navigator,
    allFeatures: List<SchoolFeature>,
    onFeatureClick: () -> Unit
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(4),
        modifier = Modifier.navigationBarsPadding().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Spanning maxLineSpan makes the header take a whole row of the four-column grid rather
        // than a single cell.
        item(span = { GridItemSpan(maxLineSpan) }) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "All Features",
                    modifier = Modifier.padding(start = 20.dp),
                    style = MaterialTheme.typography.titleMedium
                )
                // HomeScreen passes a callback here that hides the bottom sheet, so this icon acts
                // as its close button.
                Surface(onClick = onFeatureClick, shape = CircleShape) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                }
            }
        }
        items(allFeatures) { feature ->
            SchoolFeatureItem(feature) {
                // A feature whose destination is null ignores taps silently; only non-null
                // destinations reach the navigator.
                feature.destination?.let {
                    navController.navigateTo(it)
                }
            }
        }
    }
}

/**
 * Screen entry point: reads state from the ViewModel, picks which content to show from the user
 * data, and owns the feature sheet, confetti overlay and dialogs drawn above that content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(
    model: HomeViewModel = hiltViewModel(),
    navController: Navigator
) {
    // Each new emission of the ViewModel's state flow recomposes this function, so every branch
    // below reads the latest snapshot.
    val state by model.state.collectAsState()

    val userProfile = state.userData
    val context = LocalContext.current
    // A Unit key means the request runs once each time HomeScreen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        model.onAction(Home.Action.GetSchoolFeatures)
    }
    // This flag is rememberSaveable and survives configuration changes; the dialog flags below use
    // plain remember and reset to false when the activity is recreated.
    val showAllFeature = rememberSaveable { mutableStateOf(false) }
    val showDialog = remember { mutableStateOf(false) }
    val showSecondDialog = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()

    // Partial expansion is both skipped and vetoed in confirmValueChange, so the sheet only moves
    // between hidden and fully expanded.
    val allFeaturesSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { it != SheetValue.PartiallyExpanded }
    )

    // Branch order matters: the null check comes first so profileCompleted is read only on a
    // loaded profile. A loaded but incomplete profile falls to the completion screen.
    when {
        userProfile == null -> CircularLoader()
        userProfile.profileCompleted -> {
            Scaffold(
                topBar = {
                    HomeTopBar()
                }
            ) { innerPadding ->
                HomeRoot(
                    innerPadding = innerPadding,
                    state = state,
                    navController = navController,
                    onPlantNoteClick = {
                        if (context.isLocationPermissionGranted) {
                            // Plant notes open directly only when location permission is already
                            // granted.
                            navController.toPlantNotes()
                        } else {
                            // Without permission, the location dialog further down is shown
                            // instead of navigating.
                            showDialog.value = true
                        }
                    },
                    onFeatureClick = {
                        showAllFeature.value = true
                        coroutineScope.launch { allFeaturesSheetState.expand() }
                    }
                )
            }
        }

        else -> {
            CompleteProfileScreen(navController, userProfile)
        }
    }

    // Drawn after the main content so the confetti sits on top. Only the Started state renders
    // anything, using its pieces as the colours, and the end of the animation is reported back to
    // the ViewModel.
    val confettiState = state.confettiState
    if (confettiState != ConfettiState.Idle) {
        when (confettiState) {
            is ConfettiState.Started -> Confetti(
                modifier = Modifier.fillMaxSize(),
                colors = (state.confettiState as ConfettiState.Started).pieces,
                onAnimationEnd = { model.onAction(Home.Action.OnAnimationFinished) }
            )

            else -> {}
        }
    }
    // The sheet is composed only while its state reports visible. Both dismissal and the grid's
    // close icon call hide(), and once hidden, isVisible turns false and the sheet leaves
    // composition.
    if (allFeaturesSheetState.isVisible) {
        ModalBottomSheet(
            onDismissRequest = {
                coroutineScope.launch { allFeaturesSheetState.hide() }
            },
            sheetState = allFeaturesSheetState,
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            containerColor = CustomTheme.getCustomColors().surface,
            dragHandle = { BottomSheetDefaults.DragHandle() },
            content = {
                AllFeaturesContent(
                    navController = navController,
                    allFeatures = state.schoolFeatures,
                    onFeatureClick = {
                        coroutineScope.launch { allFeaturesSheetState.hide() }
                    }
                )
            })
    }
    // Location dialog. OK closes it and sends OnManageLocationServices to the ViewModel, while
    // CANCEL only closes it.
    CustomDialog(
        showDialog = showDialog.value,
        onDismiss = { showDialog.value = false },
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text(
                text = "Enable Location",
                style = CustomTheme.getTypography().titleMedium.copy(fontWeight = FontWeight.Medium)
            )
            Text(
                text = "Plant Notes require the location to detect the plant",
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End

            ) {
                // The flag is cleared before the action is sent, so the dialog closes whatever the
                // ViewModel does with the request.
                TextButton(
                    modifier = Modifier.padding(end = 8.dp),
                    onClick = {
                        showDialog.value = false
                        model::onAction.invoke(Home.Action.OnManageLocationServices)
                    }
                ) {
                    Text(
                        text = "OK",
                        style = CustomTheme.getTypography().labelLarge.copy(fontWeight = FontWeight.Medium)
                    )
                }
                Spacer(modifier = Modifier.width(6.dp))
                TextButton(onClick = {
                    showDialog.value = false
                }
                ) {
                    Text(
                        text = "CANCEL",
                        style = CustomTheme.getTypography().labelLarge.copy(fontWeight = FontWeight.Medium)
                    )
                }
            }
        }
    }

    // This dialog has only text and no buttons, so it closes only through onDismiss, which clears
    // its flag.
    CustomDialog(
        showDialog = showSecondDialog.value,
        onDismiss = { showSecondDialog.value = false },
    ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    Text(
                        text = "Go to panel ?",
                        style = CustomTheme.getTypography().titleMedium.copy(fontWeight = FontWeight.Medium)
                    )
                    Text(
                        text = "The changes made here will be applied on the panel",
                    )
                }

    }
}




/**
 * value and date are read by the same index. Each value becomes a point whose x is its position,
 * and date[i] labels that position, so date must hold at least as many entries as value.
 */
@Composable
fun ReportDetailContent(value: MutableList<Float>, date: MutableList<String>) {
    val points = value.mapIndexed { index: Int, value: Float ->
        Point(index.toFloat(), value)
    }
    // X labels are looked up by step index in date, so an index past the end of date would throw.
    val xAxisData = AxisData.Builder()
        .labelData { it: Int -> date[it] }
        .axisLabelFontSize(12.sp)
        .axisStepSize(50.dp)
        .build()
    // The y-axis label for step i shows the scale value at that height, spread evenly from the
    // smallest to the largest value.
    val yMin = value.minOrNull() ?: 0f
    val yMax = value.maxOrNull() ?: 0f
    // Using size - 1 steps gives one label per data point. For values [10, 20, 40], min is 10, max
    // is 40 and steps is 2, so labels are 10.0, 25.0 and 40.0. A single value or an empty list
    // coerces steps to 1, and empty input labels both ends 0.0.
    val ySteps = (value.size - 1).coerceAtLeast(1)
    val yAxisData = AxisData.Builder()
        .steps(ySteps)
        .labelData { i ->
            (yMin + i * (yMax - yMin) / ySteps).toString()
        }
        .axisLabelFontSize(12.sp)
        .axisStepSize(50.dp)
        .build()
    // LineStyle takes its width in pixels, so 2 dp is converted at the current screen density.
    val lineWidth = with(LocalDensity.current) { 2.dp.toPx() }
    // One line is drawn in the primary colour with point markers and a fading fill under it. The
    // selection popup truncates the touched x to an index and shows that entry's date and value.
    val lineChartData = LineChartData(
            linePlotData = LinePlotData(
                lines = listOf(
                    Line(
                        dataPoints = points,
                        LineStyle(
                            width = lineWidth,
                            color = MaterialTheme.colorScheme.primary
                        ),
                        IntersectionPoint(radius = 3.dp, color = MaterialTheme.colorScheme.primary),
                        SelectionHighlightPoint(radius = 4.dp, color = MaterialTheme.colorScheme.primary),
                        ShadowUnderLine(
                            brush = Brush.verticalGradient(
                                listOf(
                                    MaterialTheme.colorScheme.primary,
                                    Color.Transparent
                                )
                            )
                        ),
                        SelectionHighlightPopUp(
                            backgroundColor = MaterialTheme.colorScheme.primary,
                            popUpLabel = { x, _ -> "${date[x.toInt()]}: ${value[x.toInt()]}" }
                        )
                    )
                )
            ),
            xAxisData = xAxisData,
            yAxisData = yAxisData,
            )

    // The Box is 350 dp tall with 16 dp padding, so the chart's own 350 dp height request is
    // limited to the 318 dp left inside it.
    Box(modifier = Modifier.fillMaxWidth().height(350.dp).padding(16.dp)) {
        LineChart(
            modifier = Modifier.fillMaxWidth().height(350.dp),
            lineChartData = lineChartData
        )
    }
}


/**
 * Shows each route as a row titled with its defaultTitle. Tapping a row passes that route to
 * onReportClick, and the top bar's close button calls requestDismiss.
 */
@Composable
fun ReportsContent(
    reports: List<Routable>,
    onReportClick: (Routable) -> Unit,
    requestDismiss: () -> Unit,
) {
    // The 24 dp padding applies outside the Scaffold, so the top bar and the list are both inset
    // by it.
    Scaffold(modifier = Modifier.padding(24.dp), topBar = {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            FilledIconButton(
                onClick = requestDismiss,
                colors = IconButtonDefaults.filledIconButtonColors(
                    containerColor = MaterialTheme.colorScheme.surfaceContainerHighest,
                    contentColor = MaterialTheme.colorScheme.onSurface,
                )
            ) {
                Icon(
                    modifier = Modifier.size(30.dp), imageVector = Icons.Default.Close,
                    contentDescription = "close"
                )
            }
        }
    }) { innerPadding ->
        LazyColumn(contentPadding = innerPadding) {
            // Items are added one per route in list order, without keys, so rows are identified by
            // position.
            reports.forEach { screen ->
                item { ReportItem(text = screen.defaultTitle) { onReportClick(screen) } }
            }
        }
    }
}
