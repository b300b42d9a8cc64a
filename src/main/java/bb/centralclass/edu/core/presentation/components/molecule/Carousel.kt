/*
 * Provides a generic horizontal pager that moves forward one page every intervalMillis, wraps back
 * to the first page, and shows an overlay and a dots indicator. SlidesCarousel uses it to show
 * Slide images that open their link when tapped. The pager's drag interactions control both when
 * auto-scroll runs and which dot is highlighted. A pagerState passed in by a caller should report
 * the same page count as items, because pages index straight into items.
 */
package bb.centralclass.edu.core.presentation.components.molecule

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.R
import bb.centralclass.edu.core.presentation.components.image.AImage
import bb.centralclass.edu.core.presentation.components.image.DrawableTintedIcon
import bb.centralclass.edu.core.presentation.components.misc.indicator.DotsIndicator
import bb.centralclass.edu.slider.domain.Slide
import kotlinx.coroutines.delay

/**
 * Renders each page by calling pageContent with the page index and its item. overlayContent is
 * drawn over the pager.
 */
@Composable
fun <T> Carousel(
    modifier: Modifier,
    items: List<T>,
    intervalMillis: Long = 3000,
    autoScroll: Boolean = true,
    pagerState: PagerState = rememberPagerState(pageCount = { items.size }),
    overlayContent: @Composable BoxScope.() -> Unit,
    pageContent: @Composable (Int, T) -> Unit,
) {
    // This State is true while a drag on the pager is in progress. Reading it recomposes this
    // function and restarts the effect below.
    val isUserScrolling = pagerState.interactionSource.collectIsDraggedAsState()
    // Auto-scroll pauses while the user drags and restarts when the drag ends
    LaunchedEffect(key1 = true, key2 = isUserScrolling.value) {
        // An empty list returns early here, which avoids the modulo by zero further down.
        if (!autoScroll || isUserScrolling.value || items.isEmpty()) return@LaunchedEffect
        // The first page stays on screen for a full interval before the first advance.
        delay(intervalMillis)
        // The loop only stops when the effect is cancelled, either because a drag starts or ends
        // or because the carousel leaves composition.
        while (true) {
            // For example, with 3 items and currentPage 2, (2 + 1) % 3 gives 0 and the carousel
            // returns to the start. scrollToPage jumps without animating.
            pagerState.scrollToPage((pagerState.currentPage + 1) % items.size)
            delay(intervalMillis)
        }
    }
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // overlayContent is declared after the pager in the same Box, so it is drawn on top of the
        // pages.
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart,
        ) {
            HorizontalPager(
                state = pagerState,
                contentPadding = PaddingValues(0.dp),
                pageSpacing = 10.dp,
            ) { page ->
                pageContent(page, items[page])
            }
            overlayContent()
        }
        if (items.size > 1) {
            // A single item gets no indicator. While dragging, the highlighted dot follows
            // currentPage; otherwise it follows targetPage, so the dot moves to the destination
            // page as soon as a scroll starts.
            DotsIndicator(
                modifier = Modifier,
                count = items.size,
                selectedIndex = if (isUserScrolling.value) pagerState.currentPage else pagerState.targetPage,
                selectedColor = MaterialTheme.colorScheme.primary,
                unselectedColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.3f),
                dotSize = 7.dp,
                dotHeight = 7.dp,
                paddingValues = PaddingValues(8.dp),
            )
        }
    }
}

/**
 * Shows nothing for an empty list. Otherwise each slide is a tappable cropped image, and a link
 * label is drawn when the slide's link has a host.
 */
@Composable
internal fun SlidesCarousel(
    modifier: Modifier,
    slides: List<Slide>,
) {
    // The URI handler from the composition opens the slide's link in response to a tap.
    val navigator = LocalUriHandler.current
    if (slides.isNotEmpty()) {
        Carousel(
            modifier = modifier,
            items = slides,
            overlayContent = {},
            pageContent = { _, item ->
                Box(
                    modifier = Modifier.clickable {
                        // A null link, or one without a scheme, makes the tap do nothing.
                        item.link?.takeIf { Uri.parse(it).scheme != null }?.let { navigator.openUri(it) }
                    },
                    contentAlignment = Alignment.TopStart,
                ) {
                    // All images are cropped to full width and a fixed 170.dp height, so slides of
                    // different sizes line up.
                    AImage(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(170.dp)
                            .clip(MaterialTheme.shapes.small),
                        contentDescription = item.title,
                        url = item.image,
                        contentScale = ContentScale.Crop,
                    )
                    // A null or empty link yields no host, so no label row is drawn. This check is
                    // separate from the tap check above, so a slide can be tappable without
                    // showing a label.
                    val host = item.link?.takeIf { it.isNotEmpty() }?.let { Uri.parse(it) }?.host
                    host?.let {
                        Row(
                            modifier = Modifier
                                .align(Alignment.BottomStart)
                                .padding(horizontal = 8.dp, vertical = 4.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start,
                        ) {
                            // A white-tinted exit icon on a translucent background stays readable
                            // over the image.
                            DrawableTintedIcon(
                                modifier = Modifier
                                    .background(Color(0x33333333), RectangleShape)
                                    .padding(horizontal = 8.dp, vertical = 2.dp),
                                tint = Color.White,
                                resId = R.drawable.ic_exit,
                                size = 30f,
                            )
                            // The label shows only the host part of the link, not the full
                            // address.
                            Text(
                                text = it,
                                color = Color.White,
                                style = MaterialTheme.typography.bodySmall,
                            )
                        }
                    }
                }
            },
        )
    }
}
