package bb.centralclass.edu.doubt.presentation.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

/**
 * Written from its caller (the doubt detail's bottom bar): the comment field and its "Post" button
 * (buttonContent). Post sends whatever is typed, an empty comment included.
 */
@Composable
fun MessageInput(
    text: TextFieldValue,
    onPost: () -> Unit,
    onCommentChange: (TextFieldValue) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        OutlinedTextField(
            value = text,
            onValueChange = onCommentChange,
            modifier = Modifier.weight(1f),
            placeholder = { Text("Write a comment") },
        )
        TextButton(onClick = onPost, content = buttonContent)
    }
}
