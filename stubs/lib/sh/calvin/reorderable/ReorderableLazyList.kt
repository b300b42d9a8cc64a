// Stand-in for the Reorderable library (sh.calvin.reorderable), which no registry here serves: only what the app
// calls. Items of a LazyColumn wrapped in ReorderableItem can be dragged by a handle; while an item is dragged
// it follows the pointer, and each time its centre passes a neighbouring item, onMove(from, to) is called so the
// caller can move it in its list.
package sh.calvin.reorderable

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.zIndex
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReorderableLazyListState internal constructor(
    private val listState: LazyListState,
    private val scope: CoroutineScope,
    private val onMoveState: State<suspend CoroutineScope.(from: LazyListItemInfo, to: LazyListItemInfo) -> Unit>,
) {
    internal var draggingKey by mutableStateOf<Any?>(null)
    internal var dragOffset by mutableFloatStateOf(0f)
    internal val reorderableKeys = HashSet<Any>()

    val isAnyItemDragging: Boolean get() = draggingKey != null

    internal fun start(key: Any) {
        draggingKey = key
        dragOffset = 0f
    }

    internal fun stop() {
        draggingKey = null
        dragOffset = 0f
    }

    internal fun drag(delta: Float) {
        val key = draggingKey ?: return
        dragOffset += delta
        val items = listState.layoutInfo.visibleItemsInfo
        val dragged = items.firstOrNull { it.key == key } ?: return
        val centre = dragged.offset + dragOffset + dragged.size / 2f
        val target = items.firstOrNull {
            it.key != key && it.key in reorderableKeys && centre >= it.offset && centre < it.offset + it.size
        } ?: return
        // The dragged item takes the target's place: keep it under the pointer.
        dragOffset += dragged.offset - target.offset
        scope.launch { onMoveState.value(this, dragged, target) }
    }
}

@Composable
fun rememberReorderableLazyListState(
    lazyListState: LazyListState,
    onMove: suspend CoroutineScope.(from: LazyListItemInfo, to: LazyListItemInfo) -> Unit,
): ReorderableLazyListState {
    val scope = rememberCoroutineScope()
    val onMoveState = rememberUpdatedState(onMove)
    return remember(lazyListState, scope) { ReorderableLazyListState(lazyListState, scope, onMoveState) }
}

interface ReorderableCollectionItemScope {
    /** Dragging starts as soon as the pointer moves on this element. */
    fun Modifier.draggableHandle(
        enabled: Boolean = true,
        interactionSource: MutableInteractionSource? = null,
        onDragStarted: (startedPosition: Offset) -> Unit = {},
        onDragStopped: () -> Unit = {},
    ): Modifier

    /** Dragging starts after a long press on this element. */
    fun Modifier.longPressDraggableHandle(
        enabled: Boolean = true,
        interactionSource: MutableInteractionSource? = null,
        onDragStarted: (startedPosition: Offset) -> Unit = {},
        onDragStopped: () -> Unit = {},
    ): Modifier
}

private class ItemScope(val state: ReorderableLazyListState, val key: Any) : ReorderableCollectionItemScope {
    override fun Modifier.draggableHandle(
        enabled: Boolean,
        interactionSource: MutableInteractionSource?,
        onDragStarted: (startedPosition: Offset) -> Unit,
        onDragStopped: () -> Unit,
    ): Modifier = if (!enabled) this else pointerInput(state, key) {
        detectDragGestures(
            onDragStart = { state.start(key); onDragStarted(it) },
            onDragEnd = { state.stop(); onDragStopped() },
            onDragCancel = { state.stop(); onDragStopped() },
            onDrag = { change, amount -> change.consume(); state.drag(amount.y) },
        )
    }

    override fun Modifier.longPressDraggableHandle(
        enabled: Boolean,
        interactionSource: MutableInteractionSource?,
        onDragStarted: (startedPosition: Offset) -> Unit,
        onDragStopped: () -> Unit,
    ): Modifier = if (!enabled) this else pointerInput(state, key) {
        detectDragGesturesAfterLongPress(
            onDragStart = { state.start(key); onDragStarted(it) },
            onDragEnd = { state.stop(); onDragStopped() },
            onDragCancel = { state.stop(); onDragStopped() },
            onDrag = { change, amount -> change.consume(); state.drag(amount.y) },
        )
    }
}

/** A list item that can be dragged to another place; [key] must be the key the item has in the LazyColumn. */
@Composable
fun LazyItemScope.ReorderableItem(
    state: ReorderableLazyListState,
    key: Any,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable ReorderableCollectionItemScope.(isDragging: Boolean) -> Unit,
) {
    if (enabled) state.reorderableKeys.add(key) else state.reorderableKeys.remove(key)
    val isDragging = state.draggingKey == key
    val scope = remember(state, key) { ItemScope(state, key) }
    Box(
        modifier
            .zIndex(if (isDragging) 1f else 0f)
            .graphicsLayer { translationY = if (isDragging) state.dragOffset else 0f },
    ) {
        scope.content(isDragging)
    }
}
