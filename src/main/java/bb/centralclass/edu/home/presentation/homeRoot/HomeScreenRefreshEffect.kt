package bb.centralclass.edu.home.presentation.homeRoot

import cb.M_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import l6.c_2

suspend fun refreshHomeScreen(viewModel: HomeViewModel) {
    viewModel.onEvent(HomeEvent.RefreshUserData)

    // A separate scope means cancelling the caller doesn't cancel the permission request.
    CoroutineScope(M_2.c).launch {
        c_2.a().notifications.requestPermission(false)
    }
}
