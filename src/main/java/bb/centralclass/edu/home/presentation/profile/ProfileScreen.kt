/*
 * Shows the signed-in user's profile tab. ProfileScreen collects the view model's state, shows the
 * logout confirmation sheet from a state flag, and turns the page's callbacks into navigation.
 * ProfileContent draws the profile card and a two-column menu built from MenuItem's entries; every
 * menu tap goes through onMenuClick, which opens links, starts system activities, calls the
 * navigation lambdas or sends an event back to the view model. Logging out takes two steps: the
 * Logout entry only raises the confirmation flag, and the sheet's confirm button sends the logout
 * event.
 */
package bb.centralclass.edu.home.presentation.profile

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import bb.centralclass.edu.core.domain.model.auth.UserType
import bb.centralclass.edu.core.presentation.components.image.Avatar
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffold
import bb.centralclass.edu.core.presentation.components.misc.ButtonTheme
import bb.centralclass.edu.core.presentation.components.sheets.modal.ConfirmationModalSheet
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.destinations.AddFeedbackScreenDestination
import bb.centralclass.edu.destinations.AddStudentScreenDestination
import bb.centralclass.edu.destinations.AddTeacherScreenDestination
import bb.centralclass.edu.destinations.InviteInstituteScreenDestination
import bb.centralclass.edu.destinations.StudentDetailScreenDestination
import bb.centralclass.edu.destinations.TeacherDetailScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/*
 * The profile tab, written in Kotlin after the decompiled unnamed/ProfileScreenContent.java (showLogoutSheet and
 * ProfileContent) and its lambdas (ProfileContentLambda, ProfileStateLambda, ProfileMenuClickAction,
 * NavigationLambda cases 4 and 5, NavigationAction cases 16 and 17, the three logout-sheet actions), which stay
 * out of the build: their line-by-line mapping exceeds the line budget.
 */

/** The logout confirmation over the profile page; the page's callbacks navigate. */
@Composable
fun ProfileScreen(
    viewModel: ProfileViewModel = hiltViewModel(),
    navigator: DestinationsNavigator,
) {
    // Each emission of uiState recomposes both the sheet and the page, so the confirmation flag,
    // the loading state and the user data are always read from the view model.
    val state by viewModel.uiState.collectAsState()
    // Every way out of the sheet (dismissing it, Cancel or Confirm) clears the flag; Confirm sends
    // Logout before clearing, so the view model receives the logout first.
    ConfirmationModalSheet(
        isVisible = state.showDeleteConfirmation,
        title = "Logout",
        message = "Are you sure you want to continue",
        isLoading = false,
        confirmLabel = "Logout",
        cancelLabel = "Cancel",
        confirmButtonTheme = ButtonTheme.Error,
        onVisibilityChange = { viewModel.onEvent(ProfileEvent.SetShowDeleteConfirmationDialog(false)) },
        onCancel = { viewModel.onEvent(ProfileEvent.SetShowDeleteConfirmationDialog(false)) },
        onConfirm = {
            viewModel.onEvent(ProfileEvent.Logout)
            viewModel.onEvent(ProfileEvent.SetShowDeleteConfirmationDialog(false))
        },
    )
    // onClickAddTeacher is the view model's own event handler; the menu uses it to raise the
    // logout confirmation flag.
    ProfileContent(
        state = state,
        // staff open their teacher record, parents the student record; other user types go nowhere
        onClickProfile = { id, userType ->
            when (userType) {
                UserType.STAFF -> navigator.navigate(TeacherDetailScreenDestination.createRoute(id))
                UserType.PARENT -> navigator.navigate(StudentDetailScreenDestination.createRoute(id))
                else -> Unit
            }
        },
        onClickProfileEdit = { id, userType ->
            when (userType) {
                UserType.STAFF -> navigator.navigate(AddTeacherScreenDestination(id))
                UserType.PARENT -> navigator.navigate(AddStudentScreenDestination(id))
                else -> Unit
            }
        },
        showFeedbackForm = { navigator.navigate(AddFeedbackScreenDestination) },
        inviteInstitute = { navigator.navigate(InviteInstituteScreenDestination) },
        onClickAddTeacher = viewModel::onEvent,
    )
}

/**
 * The page: while loading a loader, on a loading error its message; else the profile card (avatar, name,
 * number; a tap opens the user's record) and under it the menu, two a row.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ProfileContent(
    state: ProfileState,
    onClickProfile: (String, UserType) -> Unit,
    onClickProfileEdit: (String, UserType) -> Unit,
    showFeedbackForm: () -> Unit,
    inviteInstitute: () -> Unit,
    onClickAddTeacher: (ProfileEvent) -> Unit,
) {
    // The URI handler and context are read here, during composition, because onMenuClick is a
    // plain function and cannot read composition locals itself.
    val uriHandler = LocalUriHandler.current
    val context = LocalContext.current
    // showEmpty is fixed to false and the empty slot is blank, so a missing user is handled only
    // by the userData check inside the content.
    ApiScaffold(
        isLoading = state.isLoading,
        showEmpty = false,
        message = state.loadingError,
        topBar = {},
        bottom = {},
        emptyContent = {},
    ) {
        Box {
            // With no user data the box stays empty: neither the card nor the menu is drawn.
            val userData = state.userData ?: return@Box
            val avatarSize = 100
            val spacing = 16
            // the card's box leaves room for half an avatar overlapping the menu below
            val headerHeight = 80 + spacing + spacing + avatarSize / 2
            // With avatarSize 100 and spacing 16, the header is 80 + 16 + 16 + 50 = 162 dp high
            // and the menu starts at 162 − 50 = 112 dp, so the two overlap by 50 dp.
            val contentTop = headerHeight - avatarSize / 2
            // The menu is a sibling of this box inside the outer Box, so it is positioned by its
            // top padding rather than stacked after the card.
            Box(modifier = Modifier.height(headerHeight.dp).fillMaxWidth()) {
                // The card is clickable only when userId is present, and a tap passes that id with
                // the user type to onClickProfile; a null name is shown as NA.
                ListItem(
                    headlineContent = { Text(userData.name ?: "NA", style = MaterialTheme.typography.titleLarge) },
                    modifier = Modifier
                        .padding(vertical = spacing.dp)
                        .clickable(enabled = userData.userId != null) { userData.userId?.let { onClickProfile(it, userData.userType) } },
                    supportingContent = {
                        Text(userData.number.toString(), color = CustomTheme.customColors.textColor.value, style = MaterialTheme.typography.bodyMedium)
                    },
                    leadingContent = { Avatar(userData.profileImage, 64f) },
                    trailingContent = { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null) },
                    colors = ListItemDefaults.colors(containerColor = Color.Transparent),
                )
            }
            // Two items per row, each with weight 1, give two equal columns; the 11 entries fill
            // five full rows and leave Logout alone, stretched across the last row.
            FlowRow(
                modifier = Modifier.padding(horizontal = spacing.dp).padding(top = contentTop.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                maxItemsInEachRow = 2,
            ) {
                // entries follows declaration order, so reordering MenuItem reorders the menu.
                MenuItem.entries.forEach { item ->
                    MenuItemComponent(
                        modifier = Modifier.weight(1f),
                        item = item,
                        onClick = { onMenuClick(item, uriHandler, inviteInstitute, context, onClickAddTeacher, showFeedbackForm) },
                    )
                }
            }
        }
    }
}

/** What a menu entry does (ProfileMenuClickAction): links open outside the app. */
private fun onMenuClick(
    item: MenuItem,
    uriHandler: UriHandler,
    inviteInstitute: () -> Unit,
    context: Context,
    onEvent: (ProfileEvent) -> Unit,
    showFeedbackForm: () -> Unit,
) {
    // The when covers every MenuItem with no else branch, so a new entry does not compile until it
    // is given an action here.
    when (item) {
        // The information entries open their links through the Compose URI handler rather than
        // through an explicit intent.
        MenuItem.ContactUs -> uriHandler.openUri("https://school-portal.example/contact")
        MenuItem.Faq -> uriHandler.openUri("https://school-portal.example/faq")
        MenuItem.Tutorials -> uriHandler.openUri("https://school-portal.example/tutorials")
        MenuItem.InviteInstitute -> inviteInstitute()
        MenuItem.RateUs -> {
            // The link is the fixed base address with the application id appended as the id query
            // parameter; the id is a literal string and is not read from the context.
            val link = Uri.parse("https://play.google.com/store/apps/details").buildUpon()
                .appendQueryParameter("id", "bb.centralclass.edu").build().toString()
            // a device with no app for the link: the tap does nothing
            try {
                // The activity is started from a Context that need not be an activity, so
                // FLAG_ACTIVITY_NEW_TASK is added; any exception thrown is caught and only
                // printed.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The package name is read from the context, so the settings page that opens belongs to
        // this app.
        MenuItem.NotificationSettings -> context.startActivity(
            Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
        )
        MenuItem.PrivacyPolicy -> uriHandler.openUri("https://school-portal.example/privacy")
        MenuItem.TermsAndConditions -> uriHandler.openUri("https://school-portal.example/terms")
        MenuItem.AboutUs -> uriHandler.openUri("https://school-portal.example/about")
        MenuItem.Feedback -> showFeedbackForm()
        // This does not log out by itself; it only raises the flag that makes ProfileScreen show
        // the confirmation sheet.
        MenuItem.Logout -> onEvent(ProfileEvent.SetShowDeleteConfirmationDialog(true))
    }
}
