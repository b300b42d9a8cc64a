/*
 * Holds two prebuilt composable lambdas that SimpleImagePicker passes as IconButton content, each
 * drawing the edit drawable with 8.dp padding and no content description. Because they live as
 * vals in an object, each is a single instance, so the content parameter receives the same lambda
 * on every recomposition.
 */
package bb.centralclass.edu.core.presentation.components.imagePicker.addon

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.R
import bb.centralclass.edu.core.presentation.components.imagePicker.ui.ImagePickerProperties

object ComposableSingletonsSimpleImagePickerKt {
    /**
     * Untinted, so the drawable keeps its own colours; used on the profile picture's edit button.
     */
    val profileIconContent: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_edit),
            contentDescription = null,
            modifier = Modifier.padding(8.dp)
        )
    }
    
    /**
     * Used on the banner's clear button: the same edit drawable, tinted with the picker's accent
     * colour.
     */
    val bannerClearContent: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_edit),
            contentDescription = null,
            modifier = Modifier.padding(8.dp),
            colorFilter = ColorFilter.tint(ImagePickerProperties.accentColor)
        )
    }
    

}
