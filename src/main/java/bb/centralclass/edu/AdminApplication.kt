package bb.centralclass.edu

import K6.b_2
import android.app.Application
import dagger.hilt.android.HiltAndroidApp
import l6.c_2

@HiltAndroidApp
class AdminApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        applicationContext.assets
        // Debug settings are applied before initWithContext, so they already apply during it.
        c_2.a().getDebug().setLogLevel(b_2.NONE)
        c_2.a().initWithContext(this, "YOUR_APP_ID")
    }
}
