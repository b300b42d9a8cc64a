package bb.centralclass.edu.core.presentation.components.misc

/**
 * File-private, so only code in this file can name these two states.
 */
private enum class AnimatedArcState { START, END }
