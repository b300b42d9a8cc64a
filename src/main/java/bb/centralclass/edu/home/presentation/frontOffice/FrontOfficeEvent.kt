/*
 * Screen events are a sealed set, so a when over them can be exhaustive; LoadData is the only one.
 */
package bb.centralclass.edu.home.presentation.frontOffice

sealed class FrontOfficeEvent {
    object LoadData : FrontOfficeEvent()
}
