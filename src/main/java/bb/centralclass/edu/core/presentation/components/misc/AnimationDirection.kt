/*
 * Declares two horizontal directions, LEFT and RIGHT, carrying no further data.
 */
package bb.centralclass.edu.core.presentation.components.misc

enum class AnimationDirection { LEFT, RIGHT }
