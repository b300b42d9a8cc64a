/*
 * Holds composable lambdas for the picker's actions. Each action pairs a tinted drawable icon with
 * a button-styled label, covering documents, gallery images and the camera, plus a back-arrow icon
 * and an empty lambda.
 */
package bb.centralclass.edu.core.presentation.components.imagePicker.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import bb.centralclass.edu.R
import bb.centralclass.edu.core.presentation.components.image.DrawableTintedIcon
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

/**
 * Draws nothing, for slots that must be filled but should stay blank.
 */
val emptyLambda: @Composable () -> Unit = {}
/**
 * The tint is read from CustomTheme when the lambda composes, not when the value is created, so
 * the icons follow the active theme.
 */
val iconLambda2: @Composable () -> Unit = { DrawableTintedIcon(tint = CustomTheme.customColors.iconColor.value, resId = R.drawable.ic_file) }
val pickDocumentLambda: @Composable () -> Unit = { Text("Pick Document", style = MaterialTheme.typography.button) }
val iconLambda4: @Composable () -> Unit = { DrawableTintedIcon(tint = CustomTheme.customColors.iconColor.value, resId = R.drawable.ic_gallery) }
val pickImagesLambda: @Composable () -> Unit = { Text("Pick Images", style = MaterialTheme.typography.button) }
val iconLambda6: @Composable () -> Unit = { DrawableTintedIcon(tint = CustomTheme.customColors.iconColor.value, resId = R.drawable.ic_camera) }
val openCameraLambda: @Composable () -> Unit = { Text("Open Camera", style = MaterialTheme.typography.button) }
val iconLambda8: @Composable () -> Unit = { DrawableTintedIcon(tint = CustomTheme.customColors.iconColor.value, resId = R.drawable.ic_arrow_back) }
