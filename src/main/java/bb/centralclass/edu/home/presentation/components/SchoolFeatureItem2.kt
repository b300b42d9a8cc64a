package bb.centralclass.edu.home.presentation.components
