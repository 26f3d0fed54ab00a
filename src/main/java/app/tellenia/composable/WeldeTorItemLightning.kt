/*
 * Compose cards that show a stamp card's state inside a surface no wider than the menu. The
 * in-progress card draws a five-stamp row and a subtitle that combines the formatted amount with
 * how many stamps remain. The pending and earned reward cards both pass their own title, colour
 * and optional expiry to one shared template. That template draws a full stamp row, the title, the
 * amount, an optional expiry date and a celebration image over the bottom-right corner. Callers
 * supply money formatting as a function, and the five-stamp total is written as a literal in three
 * places that must stay equal.
 */
package app.tellenia.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.elevation.AppTheme
import app.resources4.DrawableIds
import app.tellenia.menu.menuWidth
import app.text.numberToText
import ui.compose.JetText
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * The zone is needed because an Instant has no calendar fields of its own. It uses the device's
 * default zone, so the shown day can shift near midnight depending on where the device is.
 */
private val dateFormatter = DateTimeFormatter.ofPattern("dd MMMM yyyy").withZone(ZoneId.systemDefault())

@Composable
internal fun WeldeTorInProgressLightning(
  stampsCollected: Int,
  amount: Double,
  moneyFormatter: (Double) -> String,
) {
  val context = LocalContext.current
  val resources = context.resources
  // With 3 stamps collected, 2 remain. That count selects the plural form, and numberToText
  // supplies the number in words.
  val remainingStamps = 5 - stampsCollected
  val stampText = androidx.compose.ui.res.pluralStringResource(
    app.selrotra.WeldeTorStringIds.stamp_card_in_progress_reminder_until_reward,
    remainingStamps,
    resources.numberToText(remainingStamps)
  )

  // The card is capped at the menu width and otherwise shrinks to fit its content.
  Surface(
    modifier = Modifier
      .widthIn(max = menuWidth)
      .wrapContentWidth(),
    shape = AppTheme.shapes.medium,
    color = AppTheme.colors.surface,
  ) {
    Column(
      modifier = Modifier.padding(16.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      WeldeTorProgressBar(stampsCollected = stampsCollected)
      // The subtitle places the formatted amount and the remaining-stamps sentence into one
      // string.
      JetText(
        modifier = Modifier
          .fillMaxWidth()
          .padding(top = 8.dp),
        text = stringResource(
          app.selrotra.WeldeTorStrings.stamp_card_in_progress_item_subtitle,
          moneyFormatter(amount),
          stampText
        ),
        color = AppTheme.colors.textSecondary,
        style = AppTheme.typography.caption,
      )
    }
  }
}

@Composable
internal fun WeldeTorPendingRewardLightning(
  amount: Double,
  moneyFormatter: (Double) -> String,
) {
  val title = stringResource(
    app.selrotra.WeldeTorStrings.stamp_card_menu_widget_pending_reward_title
  )

  // A null expiry makes the template omit the date line. The amount is drawn in the secondary text
  // colour, unlike the primary colour used by the earned reward.
  WeldeTorRewardTemplateLightning(
    title = title,
    amount = amount,
    expiry = null,
    color = AppTheme.colors.textSecondary,
    style = AppTheme.typography.body,
    moneyFormatter = moneyFormatter,
  )
}

@Composable
private fun WeldeTorProgressBar(
  stampsCollected: Int,
) {
  val stampCount = 5
  // The whole row gets one spoken description from the collected count, while each stamp image has
  // a null description. Screen readers therefore announce a single summary instead of five icons.
  val progressBarDescription = androidx.compose.ui.res.pluralStringResource(
    app.selrotra.WeldeTorStringIds.stamp_card_progress_cd,
    stampsCollected,
    stampsCollected
  )

  val stampIcon = app.res2.DrawableIds.ic_pie_weldetor_weldetor
  val stampFilledIcon = app.res2.DrawableIds.ic_pie_weldetor_weldetor_filled
  val stampInactiveColor = AppTheme.colors.iconInactive
  val stampActiveColor = AppTheme.colors.iconActive

  Row(
    modifier = Modifier
      .fillMaxWidth()
      .semantics {
        contentDescription = progressBarDescription
      },
    horizontalArrangement = Arrangement.spacedBy(8.dp),
    verticalAlignment = Alignment.Top,
  ) {
    // Indices below stampsCollected are filled, so 3 collected gives filled stamps at 0–2 and
    // outlines at 3–4. A count of 5 or more fills every stamp, and 0 or less fills none.
    repeat(stampCount) { index ->
      val isActive = index < stampsCollected
      Image(
        painter = painterResource(if (isActive) stampFilledIcon else stampIcon),
        contentDescription = null,
        modifier = Modifier.size(32.dp),
        colorFilter = ColorFilter.tint(
          if (isActive) stampActiveColor else stampInactiveColor
        ),
      )
    }
  }
}

@Composable
internal fun WeldeTorRewardLightning(
  amount: Double,
  expiry: Instant,
  moneyFormatter: (Double) -> String,
) {
  val title = stringResource(
    app.selrotra.WeldeTorStrings.stamp_card_menu_widget_reward_title
  )

  WeldeTorRewardTemplateLightning(
    title = title,
    amount = amount,
    expiry = expiry,
    color = AppTheme.colors.primary,
    style = AppTheme.typography.body,
    moneyFormatter = moneyFormatter,
  )
}

@Composable
private fun WeldeTorRewardTemplateLightning(
  title: String,
  amount: Double,
  expiry: Instant?,
  color: androidx.compose.ui.graphics.Color,
  style: TextStyle,
  moneyFormatter: (Double) -> String,
) {
  // The Box lets the celebration image overlap the surface. The image is declared after the
  // surface, so it draws on top.
  Box(
    modifier = Modifier
      .widthIn(max = menuWidth)
      .wrapContentWidth(),
  ) {
    Surface(
      modifier = Modifier.fillMaxWidth(),
      shape = AppTheme.shapes.medium,
      color = AppTheme.colors.surface,
    ) {
      Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        // A reward card always shows every stamp as collected.
        WeldeTorProgressBar(
          stampsCollected = 5
        )
        // The title always uses the secondary colour and body style. Only the amount line follows
        // the colour and style parameters.
        Text(
          modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
          text = title,
          color = AppTheme.colors.textSecondary,
          style = AppTheme.typography.body,
        )
        Text(
          modifier = Modifier
            .fillMaxWidth()
            .padding(top = 4.dp),
          text = stringResource(
            app.selrotra.WeldeTorStrings.stamp_card_menu_widget_reward_value,
            moneyFormatter(amount)
          ),
          color = color,
          style = style
        )
        // The expiration line, with its extra top padding, appears only when an expiry is given.
        expiry?.let {
          Text(
            modifier = Modifier
              .fillMaxWidth()
              .padding(top = 16.dp),
            text = stringResource(
              app.selrotra.WeldeTorStrings.stamp_card_menu_widget_reward_expiration,
              dateFormatter.format(it)
            ),
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.caption
          )
        }
      }
    }
    // This image is decorative, so it has no content description.
    Image(
      painter = painterResource(DrawableIds.iconography_jet_reward_celebration),
      contentDescription = null,
      modifier = Modifier.align(Alignment.BottomEnd),
    )
  }
}
