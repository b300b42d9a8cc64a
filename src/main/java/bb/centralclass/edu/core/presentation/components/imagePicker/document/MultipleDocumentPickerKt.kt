package bb.centralclass.edu.core.presentation.components.imagePicker.document
