/*
 * Hosts the app's Compose UI. It installs the splash screen, keeps it up while the view model's
 * splash flag is true, then sets content inside the base and custom themes, tints the status bar
 * and passes the view model to AppRoot.
 */
package bb.centralclass.edu.home.presentation.mainActivity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import bb.centralclass.edu.core.presentation.AppRoot
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.core.presentation.theme.CentralClassTheme
import bb.centralclass.edu.core.utils.jetpack.StatusBarColor

class MainActivity : Hilt_MainActivity() {

    private val viewModel by viewModels<MainActivityViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen is installed before super.onCreate. The keep condition reads the
        // flag's current value each time it is checked, so the splash goes away once the flag
        // turns false.
        val splashScreen = installSplashScreen()

        // Keep the splash screen up until the initial app data has loaded
        splashScreen.setKeepOnScreenCondition { viewModel.splashVisibleFlow.value }

        super.onCreate(savedInstanceState)
        setContent {
            // Dark mode and dynamic colour are both fixed to false here rather than read from the
            // system.
            val isDynamic = false
            val isDarkMode = false
            CentralClassTheme(isDarkMode, isDynamic) {
                CustomTheme {

                    StatusBarColor(
                        color = CustomTheme.customColors.backgroundColor,
                    )

                    AppRoot(viewModel)
                }
            }
        }
    }
}
