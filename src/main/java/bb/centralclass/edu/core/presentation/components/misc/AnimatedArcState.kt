package bb.centralclass.edu.core.presentation.components.misc

/**
 * Internal, so DeterminateCircularProgress.kt can name these two states.
 */
internal enum class AnimatedArcState { START, END }
