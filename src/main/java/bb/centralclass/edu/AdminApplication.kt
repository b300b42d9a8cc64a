/*
 * Application entry point set up for Hilt dependency injection that configures and starts the
 * OneSignal SDK each time the process launches.
 */
package bb.centralclass.edu

import com.onesignal.debug.LogLevel
import dagger.hilt.android.HiltAndroidApp
import com.onesignal.OneSignal

@HiltAndroidApp
class AdminApplication : Hilt_AdminApplication() {

    override fun onCreate() {
        super.onCreate()
        applicationContext.assets
        // Set before initWithContext so that initialization runs with logging already silenced.
        OneSignal.Debug.logLevel = LogLevel.NONE
        OneSignal.initWithContext(this, "YOUR_APP_ID")
    }
}
