/*
 * Compose screen that hosts the view-based change-password layout inside a full-size Scaffold,
 * with an app bar whose up button calls navigateUp on the given NavController.
 */
package app.freedelivery.inject

import account.AccountStrings
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.navigation.NavController
import app.elevation.JetTheme
import com.renvalio.bottomnavigation.settings.databinding.ChangePasswordLayoutBinding
import jet.ui.compose.JetAppBar
import jet.ui.compose.defaultUpButton

/**
 * The NavController is used only for the app bar's up navigation.
 */
@Composable
fun ChangePasswordWrapper(navController: NavController) {
    // The background comes from the theme; the test tag is the same string the account-info screen
    // uses.
    Scaffold(
        modifier =
            Modifier
                .fillMaxSize()
                .testTag("TAG_SETTINGS_SCREEN_SCAFFOLD"),
        topBar = {
            JetAppBar(
                title = stringResource(AccountStrings.title_change_password),
                navigationIcon = defaultUpButton(onClick = { navController.navigateUp() }),
            )
        },
        backgroundColor = JetTheme.colors.background,
        content = {
            AndroidViewBinding(ChangePasswordLayoutBinding::inflate) {
            }
        },
    )
}
