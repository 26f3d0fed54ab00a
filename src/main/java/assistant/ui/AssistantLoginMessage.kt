/*
 * Renders an assistant chat message that asks for authentication: the message text goes through an
 * animated content wrapper, and below it sits a spinner, a login button or an inline
 * username/password form. Which one shows depends on isUserMessage, the current value of
 * loginState and whether an onLogin callback was supplied. The form keeps typed credentials in
 * remembered local state and hands them to onLogin only when its button is pressed.
 */
package assistant.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.privomex.assistant.model.UserAssistantResponse
import com.privomex.assistant.sdk.model.DisplayMessage
import lanrira.SearchState
import pie.components.ButtonSize
import pie.components.ButtonVariant2
import pie.components.PieButton
import app.elevation.JetTheme
import rj.R

/**
 * When onLogin is null, login goes through onLoginOptionSelected via a plain button; otherwise
 * credentials are collected inline. jumpToBottom is passed to the animated wrapper unchanged.
 */
@Composable
fun AssistantLoginMessage(
    isUserMessage: Boolean,
    assistantMessage: DisplayMessage.Assistant,
    assistantResponse: UserAssistantResponse.AuthenticationRequired,
    onLoginOptionSelected: () -> Unit,
    onLogin: ((username: String, password: String) -> Unit)? = null,
    loginState: State<SearchState?>,
    jumpToBottom: MutableState<Long>,
) {
    val message = assistantResponse.message
    // The second wrapper argument is true only when didAnimate is still false and isUserMessage is
    // true; once the callback sets didAnimate, later recompositions pass false for it and true for
    // the first.
    Row(
        modifier = Modifier.padding(8.dp),
    ) {
        // The text is only animated once; the callback marks the message as animated.
        AnimatedAssistantContentMessage(
            assistantMessage.didAnimate,
            !assistantMessage.didAnimate && isUserMessage,
            message,
            { assistantMessage.didAnimate = true },
            jumpToBottom,
        ) {
            // When isUserMessage is false, only the message text is shown, with no login controls.
            if (isUserMessage) {
                // Reading loginState.value here makes a state change recompose this block. Loading
                // shows a spinner, the four listed states show controls, and any other value,
                // including null, shows nothing.
                when (loginState.value) {
                    SearchState.Loading -> {
                        Column(modifier = Modifier.padding(8.dp).fillMaxWidth()) { LoadingIndicator() }
                    }
                    SearchState.Idle, SearchState.Results, SearchState.Failed, SearchState.Empty -> {
                        if (onLogin == null) {
                            Spacer(modifier = Modifier.height(8.dp))
                            LoginLink(onLoginOptionSelected)
                        } else {
                            LoginForm(onLogin)
                        }
                    }
                    else -> { }
                }
            }
        }
    }
}

@Composable
private fun LoginForm(onLogin: (username: String, password: String) -> Unit) {
    // remember keeps the typed text across recompositions but not once LoginForm leaves
    // composition: after a switch to Loading removes the form, a return to Idle shows both fields
    // empty again.
    var username by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    AssistantMessageBubble(position = ItemPosition.LAST) {
        TextField(value = username,
            onValueChange = { username = it },
            modifier = Modifier.fillMaxWidth(),
            textStyle = TextStyle(color = JetTheme.colors.textPrimary),
            label = { Text(stringResource(R.string.assistant_user)) },
            colors = TextFieldDefaults.colors(focusedIndicatorColor = JetTheme.colors.focusedBorder))
        // The visual transformation only masks what is drawn; password still holds the plain text.
        TextField(value = password,
            onValueChange = { password = it },
            modifier = Modifier.fillMaxWidth(),
            textStyle = TextStyle(color = JetTheme.colors.textPrimary),
            label = { Text(stringResource(R.string.assistant_password)) },
            visualTransformation = PasswordVisualTransformation(),
            colors = TextFieldDefaults.colors(focusedIndicatorColor = JetTheme.colors.focusedBorder))
        // The click passes username and password exactly as they stand, including empty strings.
        PieButton(text = stringResource(R.string.assistant_chat_login),
            variant = ButtonVariant2.Primary,
            modifier = Modifier.padding(top = JetTheme.dimensions.medium.size).fillMaxWidth(),
            size = ButtonSize.Medium, onClick = {
            onLogin(username, password)
        })
    }
}

/**
 * A card holding one button that forwards its click unchanged to onClick.
 */
@Composable
private fun LoginLink(onClick: () -> Unit) {
    ElevatedCard(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.elevatedCardColors(containerColor = JetTheme.colors.cardBackground),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            PieButton(text = stringResource(R.string.assistant_chat_login),
                variant = ButtonVariant2.Primary,
                size = ButtonSize.Medium,
                onClick = onClick)
        }
    }
}
