/*
 * Sealed UI state: idle, or started with an untyped list of pieces.
 */
package bb.centralclass.edu.core.data.model

sealed class ConfettiState {
    data object Idle : ConfettiState()
    class Started(val pieces: List<*>) : ConfettiState()
}
