/*
 * Lists the three kinds of image a picker can be asked for, each as a singleton variant.
 */
package bb.centralclass.edu.core.presentation.components.imagePicker.addon

sealed class SimpleImagePickerType {
    data object Image: SimpleImagePickerType()
    data object ProfilePicture: SimpleImagePickerType()
    data object ProfileBanner: SimpleImagePickerType()
}
