/*
 * Draws one onboarding page as a centered column: the page image on top, then a bold title and a
 * description in the custom theme's text and placeholder colors. Spacers of 16 dp and 8 dp
 * separate the three parts.
 */
package bb.centralclass.edu.auth.presentation.onboarding

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import bb.centralclass.edu.core.domain.model.OnboardingItem
import bb.centralclass.edu.core.presentation.components.image.LoadImage
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import androidx.compose.material3.Text

@Composable
fun OnboardingPageItem(
    page: OnboardingItem,
    modifier: Modifier = Modifier,
    pageIndex: Int,
    pageCount: Int
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Spans the full width and 0.6 of the column's height, which leaves the remaining 40% for
        // the title, description and spacers.
        LoadImage(
            url = page.imageResId,
            modifier = Modifier.fillMaxWidth().fillMaxHeight(0.6f),
        )
        Spacer(modifier = Modifier.height(16.dp))
        // align(Alignment.Start) overrides the column's centered alignment, so the title sits at
        // the left edge.
        Text(
            text = page.title,
            modifier = Modifier.padding(horizontal = 8.dp).align(Alignment.Start),
            style = MaterialTheme.typography.displaySmall.copy(
                color = CustomTheme.customColors.textColor.value,
                fontSize = 32.sp,
                fontWeight = FontWeight.Bold
            )
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Without its own align, a short description stays centered in the column, while textAlign
        // Start still left-aligns the lines inside it.
        Text(
            text = page.description,
            modifier = Modifier.padding(horizontal = 8.dp),
            color = CustomTheme.customColors.placeholderColor.value,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
