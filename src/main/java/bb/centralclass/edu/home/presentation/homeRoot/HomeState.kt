/*
 * Immutable snapshot of the home screen's UI data. Every field has an empty, idle or null default,
 * so a fresh instance can be shown before anything loads.
 */
package bb.centralclass.edu.home.presentation.homeRoot

import bb.centralclass.edu.core.data.model.ConfettiState
import bb.centralclass.edu.home.domain.AcademyVideo
import bb.centralclass.edu.home.domain.GraphReport
import bb.centralclass.edu.home.domain.SchoolFeature
import bb.centralclass.edu.home.domain.UserProfile
import bb.centralclass.edu.slider.domain.Slide

/**
 * Being a data class, it is updated with copy(), which keeps every field not named in the call.
 */
data class HomeState(

    val confettiState: ConfettiState = ConfettiState.Idle,
    val features: List<SchoolFeature> = emptyList(),
    val userData: UserProfile? = null,
    val showDeleteConfirmation: Boolean = false,
    val slides: List<Slide> = emptyList(),
    val videos: List<AcademyVideo> = emptyList(),
    val reports: List<GraphReport> = emptyList(),
    val selectedReport: GraphReport? = null,

)
