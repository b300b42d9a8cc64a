/*
 * Lays out the onboarding screen: a swipeable pager of onboarding pages that takes most of the
 * height, a worm-style page indicator, and a Login button above a Create Institute Account button.
 * Apart from the pager position it keeps no state of its own. The caller supplies the pages and
 * handles the two button presses.
 */
package bb.centralclass.edu.auth.presentation.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import bb.centralclass.edu.core.presentation.components.misc.FilledButton
import bb.centralclass.edu.core.presentation.components.misc.indicator.WormIndicator
import bb.centralclass.edu.core.presentation.components.misc.OutlinedButton
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

@Composable
fun OnboardingScreenContent(
    state: OnboardingState,
    onPressCreateInstitute: () -> Unit,
    onPresesLogin: () -> Unit
) {
    // The page count is a lambda that is read on demand. The state starts with an empty list, so
    // when pages arrive later the pager picks up the new count without being recreated. While the
    // list is empty the pager shows no pages.
    val pagerState =
        rememberPagerState(pageCount = { state.pages.size })

    // The themed background is drawn on this outer Box because the Scaffold below is transparent.
    Box(
        modifier = Modifier.fillMaxSize()
            .background(CustomTheme.customColors.backgroundColor)
    ) {
        Scaffold(
            topBar = {},
            containerColor = Color.Transparent
        ) { padding ->
            Column(modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp)) {
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.weight(1f)
                ) { page ->
                    OnboardingPageItem(
                        page = state.pages[page],
                        modifier = Modifier,
                        pageCount = state.pages.size,
                        pageIndex = pagerState.currentPage
                    )
                }

                // The pager has weight 1 and the two spacers have 0.03 and 0.1, a total of 1.13.
                // They divide the height left after the indicator and buttons into about 88.5%,
                // 2.7% and 8.8%.
                Spacer(modifier = Modifier.weight(0.03f))

                // Shares pagerState with the pager, so the indicator follows each swipe.
                WormIndicator(
                    pagerState = pagerState,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    dotHeight = 5.dp,
                    dotSize = 8.dp
                )

                Spacer(modifier = Modifier.weight(0.1f))

                Column(
                    modifier = Modifier.fillMaxWidth().padding(bottom = 10.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    FilledButton(modifier = Modifier, text = "Login", onClick = onPresesLogin)
                    Spacer(Modifier.height(16.dp))
                    OutlinedButton(text = "Create Institute Account", onClick = onPressCreateInstitute)
                }
            }
        }
    }
}
