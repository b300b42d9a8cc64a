/*
 * Renders the detail view of one shift. An ApiScaffold shows loading, error or empty states from
 * ShiftDetailState, and otherwise shows a tabbed body. The Timeline tab lists the shift's timeline
 * models, and edit and delete pass the item's id out to the caller's callbacks. The Staffs and
 * Classes tabs show Placeholder content. The selected tab is local Compose state rather than part
 * of ShiftDetailState, and the add, edit, delete and navigate-up actions all leave through lambda
 * parameters.
 */
package bb.centralclass.edu.shift.presentation.detail

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.components.Placeholder
import bb.centralclass.edu.core.presentation.components.atom.ListViewWithOption
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffold
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.core.presentation.components.misc.ShowEmpty
import bb.centralclass.edu.core.presentation.components.misc.FilledButton
import bb.centralclass.edu.core.presentation.components.tab.UnderlineTab
import bb.centralclass.edu.shift.presentation.list.TimelineUiModel

/**
 * The caller supplies all data and callbacks, and this composable only reads state and forwards
 * clicks.
 */
@Composable
fun ShiftDetailScreenContent(
    state: ShiftDetailState,
    onAction: (ShiftDetailEvent) -> Unit,
    onClickEdit: (String) -> Unit,
    onDelete: (String) -> Unit,
    navigateUp: () -> Unit,
    addTimeline: () -> Unit,
) {
    ApiScaffold(
        isLoading = state.isLoading,
        showEmpty = state.isEmpty,
        message = state.loadingError,
        onRetry = {},
        topBar = {
            NavTopBar(
                title = state.title,
                onNavigate = navigateUp,
            )
        },
        bottom = {
            if (!state.shift?.timelineUiModels.isNullOrEmpty()) {
                // The bottom Add Timeline button is shown only when the shift has at least one
                // timeline. When the list is null or empty, the empty-state content below carries
                // its own add button instead.
                Box(modifier = Modifier.padding(16.dp), contentAlignment = Alignment.TopStart) {
                    FilledButton(Modifier,
                        text = "Add Timeline",
                        onClick = { addTimeline() },
                    )
                }
            }
        },
        emptyContent = {
            ShowEmpty(
                title = "You have not added Timelines yet. ",
                description = "To effectively manage class schedules and staff assignments, please add timeline to your shift.",
                content = {
                    FilledButton(Modifier,
                        text = "Add Working Timeline",
                        onClick = { addTimeline() },
                    )
                }
            )
        },
    ) {
        // The selection survives recomposition through remember and starts on the Timeline tab. It
        // is not saved across leaving composition.
        var selectedTab by remember { mutableStateOf(ShiftDetailTabs.Timeline) }
        Column {
            // selectedTabIndex uses the enum ordinal, so it lines up only because tabs are emitted
            // below in entries order. For example, Staffs as the second entry gives index 1 and
            // sits in slot 1. The default indicator is suppressed, and selection is shown through
            // UnderlineTab's selected flag.
            TabRow(
                selectedTabIndex = selectedTab.ordinal,
                indicator = {}
            ) {
                ShiftDetailTabs.entries.forEach { tab ->
                    UnderlineTab(
                        label = tab.label,
                        selected = selectedTab == tab,
                        onClick = { selectedTab = tab }
                    )
                }
            }
            // The lambda switches on its own argument rather than on selectedTab. During a
            // transition, the outgoing content therefore keeps drawing its own tab.
            AnimatedContent(targetState = selectedTab, label = "tab selected") {
                when (it) {
                    ShiftDetailTabs.Timeline -> {
                        // Items are passed without a type, so the label, edit, delete and content
                        // lambdas cast each item to TimelineUiModel. A null shift yields an empty
                        // list, which shows the inner empty content. A null item gets an empty
                        // label.
                        ListViewWithOption(
                            items = state.shift?.timelineUiModels ?: emptyList(),
                            emptyContent = {
                                ShowEmpty(
                                    title = "You have not added any Timelines yet",
                                    description = "To effectively manage class schedules and staff assignments, please add timeline to your shift.",
                                    content = {
                                        FilledButton(Modifier,
                                            text = "Add Working Timeline",
                                            onClick = { addTimeline() },
                                        )
                                    }
                                )
                            },
                            itemLabel = { timeline -> (timeline as TimelineUiModel?)?.name ?: "" },
                            itemName = "Timeline",
                            onEdit = { timeline -> onClickEdit((timeline as TimelineUiModel).id) },
                            onDelete = { timeline -> onDelete((timeline as TimelineUiModel).id) },
                            onItemClick = {},
                            itemContent = { ShiftDetailScreenContentSingletons.lambda2(this, it as TimelineUiModel) }
                        )
                    }

                    ShiftDetailTabs.Staffs -> {
                        Placeholder("staffs")
                    }

                    ShiftDetailTabs.Classes -> {
                        Placeholder("Classes")
                    }
                }
            }
        }
    }
}
