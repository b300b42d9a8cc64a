/*
 * Lets the user pick a certificate type and send a Generate event to the view model, then previews
 * the result. Whenever the state's preview path changes, the first page of that PDF is rendered
 * into a bitmap held in local state. The preview dialog is shown while that bitmap is non-null,
 * and dismissing it clears the bitmap.
 */
package bb.centralclass.edu.certificates.presentation.generate

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import bb.centralclass.edu.certificates.presentation.pdf.PdfPreview
import bb.centralclass.edu.core.presentation.components.dialog.base.CustomDialog
import bb.centralclass.edu.core.presentation.components.input.dropdown.CustomSingleDropdown
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffold
import bb.centralclass.edu.core.presentation.components.misc.ContainedButton
import java.io.File

@Composable
internal fun GenerateCertificateScreen(
    viewModel: GenerateCertificateViewModel = hiltViewModel()
) {
    // Each new state from the view model recomposes the content with it.
    val state by viewModel.state.collectAsState()
    GenerateCertificateScreenContent(
        state = state,
        onEvent = viewModel::onEvent
    )
}

@Composable
internal fun GenerateCertificateScreenContent(
    state: GenerateCertificateState,
    onEvent: (GenerateCertificateEvent) -> Unit
) {
    // This bitmap also controls whether the preview dialog is visible.
    val previewBitmap = remember { mutableStateOf<Bitmap?>(null) }
    // Set before rendering starts, so it keeps the file even if rendering fails.
    val pdfFile = remember { mutableStateOf<File?>(null) }

    // Convert PDF to bitmap when preview path changes
    LaunchedEffect(state.previewPath) {
        // A null path does nothing, so the current bitmap and file stay as they are.
        state.previewPath?.let { path ->
            val pdfFileTemp = File(path)
            pdfFile.value = pdfFileTemp

            var bitmap: Bitmap? = null
            var pfd: ParcelFileDescriptor? = null
            var renderer: PdfRenderer? = null
            var page: PdfRenderer.Page? = null
            try {
                // A missing file, an unreadable PDF or a page-less document makes a call in this
                // block throw; the catch then leaves the bitmap null and no dialog opens.
                pfd = ParcelFileDescriptor.open(pdfFileTemp, ParcelFileDescriptor.MODE_READ_ONLY)
                renderer = PdfRenderer(pfd)

                // Render first page
                page = renderer.openPage(0)
                // Sized one pixel per page point, so a 600 by 800 page gives a 480,000-pixel
                // bitmap of 1,920,000 bytes at four bytes per pixel.
                val bitmapTemp = Bitmap.createBitmap(
                    page.width,
                    page.height,
                    Bitmap.Config.ARGB_8888
                )
                // Null clip and null transform draw the whole page scaled to fill the bitmap.
                page.render(bitmapTemp, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)

                bitmap = bitmapTemp
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                page?.close()
                // The page is closed before its renderer, and the descriptor is closed directly
                // only when no renderer was created.
                if (renderer != null) renderer.close() else pfd?.close()
            }
            // Assigned after cleanup, so resources are released before the dialog can appear.
            previewBitmap.value = bitmap
        }
    }

    // After a dismiss the dialog reopens only when the preview path changes, because the effect is
    // keyed on that path.
    CustomDialog(
        visible = previewBitmap.value != null,
        onDismissRequest = { previewBitmap.value = null },
        content = {
            PdfPreview(
                bitmap = previewBitmap.value,
                pdfFile = pdfFile.value
            )
        }
    )

    ApiScaffold(
        isLoading = false,
        topBar = ComposableSingletonsGenerateCertificateScreenKt.topBar,
        bottom = {
            ContainedButton(
                text = "Generate",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                onClick = { onEvent(GenerateCertificateEvent.Generate) }
            )
        }
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The shown selection comes from the state, so it changes only after the view model
            // handles the selection event.
            CustomSingleDropdown(
                items = state.certificateTypes,
                selectedItem = state.selectedCertificate,
                label = "Types",
                labelMapper = { it.name },
                onItemSelectionChanged = { onEvent(GenerateCertificateEvent.SelectCertificateType(it)) }
            )
        }
    }
}
