package bb.centralclass.edu.home.presentation.homeRoot

import com.onesignal.OneSignal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

suspend fun refreshHomeScreen(viewModel: HomeViewModel) {
    viewModel.onEvent(HomeEvent.RefreshUserData)

    // A separate scope means cancelling the caller doesn't cancel the permission request.
    CoroutineScope(Dispatchers.IO).launch {
        // The build has OneSignal's core module only: its Notifications API throws ("Must include gradle module
        // com.onesignal:Notification ..."), which uncaught in this scope would end the app; the request is skipped.
        runCatching { OneSignal.Notifications.requestPermission(false) }
    }
}
