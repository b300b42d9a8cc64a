package bb.centralclass.edu.core.presentation.components.icons
