/*
 * Draws a rounded, subtly tinted card asking the user to log in or create an account. A title and
 * subtitle sit beside an 80dp illustration, with two buttons below. The caller owns both actions:
 * onCreateAccount drives the secondary button and onLogin the primary one. No state is kept here,
 * so each recomposition just rereads the string resources and theme values.
 */
package rewards.screen2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.elevation.AppTheme
import illustrations.R as IllustrationsR
import rewards.R
import jet.ui.compose.PrimaryButton
import jet.ui.compose.SecondaryButton
import ui.compose.dropdown.ComponentSize

/**
 * Login or create account CTA
 *
 * Prompts the user to log in or to create an account.
 *
 */
@Composable
public fun LoginOrCreateAccount(
  onLogin: () -> Unit,
  onCreateAccount: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // Padding comes before background, so the 16dp side margins and the 24dp bottom margin stay
  // outside the tinted rounded shape instead of being painted.
  Box(
    modifier = modifier
      .wrapContentHeight()
      .padding(
        start = 16.dp,
        end = 16.dp,
        bottom = 24.dp,
      )
      .background(
        AppTheme.colors.containerSubtle,
        AppTheme.shapes.medium,
      ),
  ) {
    // widthIn caps the width before fillMaxWidth stretches it, so a 400dp-wide parent gives a
    // 360dp column and, after the 16dp padding, 328dp for content.
    Column(
      modifier = Modifier
        .widthIn(max = 360.dp)
        .fillMaxWidth()
        .padding(16.dp),
      verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
      Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
      ) {
        // weight(1f) gives the text whatever width the row leaves after the image and the gap:
        // with 328dp of content that is 328 - 80 - 8 = 240dp.
        Column(
          modifier = Modifier.weight(1f),
          verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
          Text(
            text = stringResource(R.string.rewards_auth_login_title),
            color = AppTheme.colors.contentDefault,
            style = AppTheme.typography.titleMedium,
          )
          Text(
            text = stringResource(R.string.rewards_auth_login_subtitle),
            color = AppTheme.colors.contentDefault,
            style = AppTheme.typography.bodyMedium,
          )
        }
        Image(
          painter = painterResource(id = IllustrationsR.drawable.img_pie_unlocked_1_small),
          contentDescription = "",
          modifier = Modifier.size(80.dp),
        )
      }
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
      ) {
        // Declared before the primary button so create-account sits at the start and login at the
        // end; neither has a weight, so each keeps its own width.
        SecondaryButton(
          text = stringResource(R.string.rewards_auth_create_account_button),
          size = ComponentSize.MEDIUM,
          onClick = onCreateAccount,
        )
        PrimaryButton(
          text = stringResource(R.string.rewards_auth_login_button),
          size = ComponentSize.MEDIUM,
          onClick = onLogin,
        )
      }
    }
  }
}
