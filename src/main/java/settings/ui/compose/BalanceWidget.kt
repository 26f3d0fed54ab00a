package settings.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.res2.DrawableIds
import app.resource.StringIds

/**
 * The account-credit row; tapping it runs [onClick].
 */
@Composable
internal fun BalanceWidget(onClick: () -> Unit) =
    SectionRow(
        iconId = DrawableIds.ic_pie_pay_account_credit,
        text = stringResource(StringIds.settings_account_credit),
        onClick = onClick
    )
