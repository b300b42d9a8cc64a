package bb.centralclass.edu.core.presentation.components.sheets

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import bb.centralclass.edu.R
import bb.centralclass.edu.core.presentation.components.atom.ScreenBottomInsets
import bb.centralclass.edu.core.presentation.components.misc.OutlinedButton
import bb.centralclass.edu.core.utils.StringUtil

internal object ComposableSingletonsSelectionBottomSheetKt {
    /**
     * Each item only adds the bottom screen insets, with no visible content of its own.
     */
    private val selectionItemContent: @Composable LazyItemScope.() -> Unit = {
        ScreenBottomInsets()
    }

    fun getSelectionItemContent() = selectionItemContent

    /**
     * The index is ignored, and the role string is shown with its first letter capitalised.
     */
    private val selectionRoleContent: @Composable LazyItemScope.(Int, String) -> Unit =
        { _, role ->
            OutlinedButton(onClick = {  }, text = StringUtil.capitalizeFirst(role).orEmpty())
        }

    fun getSelectionRoleContent() = selectionRoleContent

    /**
     * The sheet is always shown, and the three fixed roles are rendered through
     * getSelectionRoleContent.
     */
    private val selectionRolesContent: @Composable () -> Unit = {
        SelectionBottomSheet(
            isVisible = true,
            onChangeVisibility = {  },
            title = stringResource(R.string.log_in_as),
            subtitle = stringResource(R.string.log_in_role_selection_description),
            items = listOf("Student", "Teacher", "Parent"),
            itemContent = getSelectionRoleContent()
        )
    }

    fun getSelectionRolesContent() = selectionRolesContent
}
