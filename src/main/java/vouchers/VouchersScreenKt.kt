/*
 * Builds the vouchers screen in Compose: VouchersScreen collects the view model's state and passes
 * it to VouchersContent. VouchersContent shows either ErrorView, when loading the account credit
 * failed, or a scrolling column with an optional LogInCard, the AccountCreditCard and the
 * RedemptionSection. User actions travel back up as lambdas, three of them bound to view model
 * methods, so each composable only reads state and reports events. The redemption state drives
 * focus, the text field and a snackbar: an error clears focus, while a success empties the field,
 * hides the keyboard and shows a message, after which dismissError is called.
 */
package vouchers

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import ui.compose.dropdown.ComponentSize
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.shimmer
import com.google.accompanist.placeholder.placeholder
import com.renvalio.utilities.text.asString
import components.AppTextField
import jet.ui.compose.JetAppBar
import jet.ui.compose.PrimaryButton
import jet.ui.compose.SecondaryButton
import jet.ui.compose.JetSnackbar
import jet.ui.compose.StatusTone
import jet.ui.compose.defaultUpButton
import app.res2.DrawableIds
import kotlinx.coroutines.launch
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.resources4.DrawableIds as SharedDrawableIds
import app.elevation.AppTheme
import app.vouchers.AccountCreditUiState
import app.vouchers.AuthState
import app.vouchers.RedemptionTarget
import app.vouchers.RedemptionUiState
import app.vouchers.VouchersScreenUiState
import app.vouchers.VouchersStringIds
import app.vouchers.VouchersViewModel

/**
 * Card with the account balance, a heading, an image and explanatory text, all drawn from the same
 * AccountCreditUiState. No element is removed while loading; each one is only covered, so the card
 * keeps its size when the real values arrive.
 */
@Composable
fun AccountCreditCard(
    accountCreditUiState: AccountCreditUiState,
    modifier: Modifier = Modifier,
) {
    // Only Success carries a balance. Every other state shows this fixed fallback text, which
    // during Loading sits hidden under the shimmer.
    val accountBalance = if (accountCreditUiState is AccountCreditUiState.Success) {
        accountCreditUiState.accountBalance
    } else {
        "\u00a300.00"
    }
    Card(
        modifier = modifier,
        shape = AppTheme.shapes.card,
        contentColor = AppTheme.colors.contentDefault,
        backgroundColor = AppTheme.colors.surface,
    ) {
        // The 16dp padding sits inside the card, so the placeholders never touch its rounded edge.
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        ) {
            // While loading, every element is covered by a shimmering placeholder
            val isLoading = accountCreditUiState is AccountCreditUiState.Loading
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A 4dp gap is added only while loading, so the two shimmer blocks stay apart.
                // With real text, the heading and the balance sit directly together.
                Column(
                    verticalArrangement = Arrangement.spacedBy((if (isLoading) 4 else 0).dp),
                ) {
                    Text(
                        text = stringResource(id = VouchersStringIds.vouchers_account_credit_card_title),
                        style = AppTheme.typography.heading,
                        modifier = Modifier.placeholder(
                            visible = isLoading,
                            color = AppTheme.colors.placeholder,
                            shape = AppTheme.shapes.placeholder,
                            highlight = PlaceholderHighlight.shimmer(),
                        ),
                    )
                    Text(
                        text = accountBalance,
                        style = AppTheme.typography.display,
                        color = AppTheme.colors.contentHighlight,
                        modifier = Modifier.placeholder(
                            visible = isLoading,
                            color = AppTheme.colors.placeholder,
                            shape = AppTheme.shapes.placeholder,
                            highlight = PlaceholderHighlight.shimmer(),
                        ),
                    )
                }
                // Filling the remaining width gives the image room to align to the end, which
                // pushes it to the card's right edge next to the text column.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Image(
                        painter = painterResource(
                            id = DrawableIds.img_pie_account_credit_small,
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .size(64.dp)
                            .align(Alignment.End)
                            .placeholder(
                                visible = isLoading,
                                color = AppTheme.colors.placeholder,
                                shape = AppTheme.shapes.placeholder,
                                highlight = PlaceholderHighlight.shimmer(),
                            ),
                    )
                }
            }
            Row {
                Text(
                    text = stringResource(id = VouchersStringIds.vouchers_account_credit_card_text),
                    style = AppTheme.typography.body,
                    modifier = Modifier.placeholder(
                        visible = isLoading,
                        color = AppTheme.colors.placeholder,
                        shape = AppTheme.shapes.placeholder,
                        highlight = PlaceholderHighlight.shimmer(),
                    ),
                )
            }
        }
    }
}

/**
 * Centred column with an image, a title, a caption and one full-width retry button. The vertical
 * scroll keeps the button reachable when the content is taller than the space given. The image is
 * the shared no-internet drawable unless the caller passes another one.
 */
@Composable
fun ErrorView(
    @StringRes title: Int,
    @StringRes text: Int,
    modifier: Modifier = Modifier,
    @DrawableRes imageResId: Int = SharedDrawableIds.ic_jet_no_internet,
    onClickButton: () -> Unit,
) {
    // The caller's modifier comes first, so any padding it carries applies outside the scrolling
    // area.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = imageResId),
            contentDescription = null,
            modifier = Modifier.height(140.dp),
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(text = stringResource(id = title), style = AppTheme.typography.heading)
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(id = text),
            style = AppTheme.typography.caption,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(16.dp))
        PrimaryButton(
            text = stringResource(id = VouchersStringIds.vouchers_error_view_button_text),
            size = ComponentSize.SMALL,
            modifier = Modifier.fillMaxWidth(),
            onClick = { onClickButton() },
            enabled = true,
        )
    }
}

/**
 * Card asking the user to log in or create an account. ConstraintLayout places the text to the
 * right of the icon and the buttons below the text, whatever their lengths.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun LogInCard(
    onLogInButtonClick: () -> Unit,
    onCreateAccountButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier,
        shape = AppTheme.shapes.card,
        contentColor = AppTheme.colors.contentDefault,
        backgroundColor = AppTheme.colors.surfaceAlt,
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
        ) {
            // The four refs tie each child below to its constraints. Each ref must be used by
            // exactly one constrainAs.
            val (iconRef, titleRef, descriptionRef, buttonsRef) = createRefs()
            // Title and description start after the icon
            val iconEndBarrier = createEndBarrier(iconRef, margin = 16.dp)
            Icon(
                painter = painterResource(id = DrawableIds.ic_pie_alert_info_alert_triangle_large),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .constrainAs(iconRef) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        width = Dimension.wrapContent
                        height = Dimension.wrapContent
                    },
                tint = AppTheme.colors.iconAlert,
            )
            Text(
                text = stringResource(id = VouchersStringIds.vouchers_login_card_title_text),
                style = AppTheme.typography.title,
                modifier = Modifier.constrainAs(titleRef) {
                    start.linkTo(iconEndBarrier)
                    top.linkTo(iconRef.top)
                    end.linkTo(parent.end)
                    // Linking both top and bottom to the icon centres a one-line title on the
                    // icon. preferredWrapContent lets a longer title grow taller than the icon
                    // instead of being clipped.
                    bottom.linkTo(iconRef.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.preferredWrapContent
                },
            )
            Text(
                text = stringResource(id = VouchersStringIds.vouchers_login_card_description_text),
                style = AppTheme.typography.body,
                modifier = Modifier.constrainAs(descriptionRef) {
                    // The description uses the same barrier as the title, so both texts share one
                    // left edge.
                    start.linkTo(iconEndBarrier)
                    top.linkTo(titleRef.bottom, margin = 4.dp)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
            )
            // The barrier sits 16dp below the description, so the buttons always start under the
            // text however many lines it wraps to.
            val buttonsBarrier = createBottomBarrier(descriptionRef, margin = 16.dp)
            // FlowRow moves the log-in button onto a new line when both buttons don't fit in the
            // width, and keeps each line aligned to the end.
            FlowRow(
                horizontalArrangement = Arrangement.End,
                modifier = Modifier.constrainAs(buttonsRef) {
                    top.linkTo(buttonsBarrier)
                    end.linkTo(parent.end)
                },
            ) {
                // The end padding is the gap between the two buttons. It stays in place even when
                // they wrap onto separate lines.
                SecondaryButton(
                    text = stringResource(id = VouchersStringIds.vouchers_login_create_account_button_text),
                    size = ComponentSize.SMALL,
                    modifier = Modifier.padding(end = 16.dp),
                    onClick = { onCreateAccountButtonClick() },
                )
                PrimaryButton(
                    text = stringResource(id = VouchersStringIds.vouchers_login_button_text),
                    size = ComponentSize.SMALL_ALT,
                    onClick = { onLogInButtonClick() },
                )
            }
        }
    }
}

/**
 * Redeem-code field and button. The typed code lives here as local state. The parent's
 * redemptionUiState only decides whether an error is shown and when the field is emptied. Input is
 * enabled only when authState is LoggedIn.
 */
@Composable
fun RedemptionSection(
    redemptionUiState: RedemptionUiState?,
    authState: AuthState,
    onRedeemButtonClick: (String) -> Unit,
    onTrailingIconClick: () -> Unit,
) {
    // remember keeps the text across recompositions, but it starts empty again if this composable
    // leaves composition and comes back.
    var text by remember { mutableStateOf(TextFieldValue()) }
    val isError = redemptionUiState is RedemptionUiState.Error
    // The message is read only from Error. Any other state, including null, gives an empty error
    // string.
    val errorMessage = if (isError) {
        (redemptionUiState as RedemptionUiState.Error).error.asString()
    } else {
        ""
    }
    var isFocused by remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    // Keyed on the state, so the block runs again only when a different value arrives. Clearing
    // focus on Error also hides the redeem button, because the button is shown only while the
    // field is focused. On Success the code is emptied so the next entry starts blank.
    LaunchedEffect(redemptionUiState) {
        if (redemptionUiState is RedemptionUiState.Error) {
            focusManager.clearFocus()
        } else if (redemptionUiState is RedemptionUiState.Success) {
            text = text.copy(text = "")
        }
    }
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        val isLoggedIn = authState is AuthState.LoggedIn
        // The focus listener feeds isFocused, which is the only switch for showing the redeem
        // button below.
        AppTextField(
            value = text,
            modifier = Modifier
                .onFocusChanged { focusState ->
                    isFocused = focusState.isFocused
                }
                .focusRequester(focusRequester),
            label = stringResource(id = VouchersStringIds.vouchers_redeem_code_label_text),
            placeholder = stringResource(id = VouchersStringIds.vouchers_redeem_code_hint_text),
            trailingIcon = if (text.text.isNotEmpty()) {
                // The clear icon appears only while there is text. Tapping it empties the field
                // and reports the event upward.
                ImageVector.vectorResource(id = DrawableIds.ic_pie_functionality_close_circle)
            } else {
                null
            },
            enabled = isLoggedIn,
            onValueChange = {
                text = it
                if (text.text == "") {
                    // Emptying the field by hand reports the same event as the clear icon. Either
                    // way of clearing asks the parent to drop the error; in VouchersScreen this
                    // callback is dismissError.
                    onTrailingIconClick()
                }
            },
            onTrailingIconClick = {
                text = text.copy(text = "")
                onTrailingIconClick()
            },
            error = errorMessage,
            isError = isError,
            singleLine = true,
        )
        // The button exists only while the field has focus. It stays disabled while the state is
        // Error, even after the code is edited, until the parent supplies a non-error state, for
        // example after the field is emptied. A click sends the current text and clears focus,
        // which removes the button again.
        if (isFocused) {
            PrimaryButton(
                text = stringResource(id = VouchersStringIds.vouchers_redeem_code_button_text),
                size = ComponentSize.MEDIUM,
                enabled = isLoggedIn && !isError && text.text.isNotEmpty(),
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    onRedeemButtonClick(text.text)
                    focusManager.clearFocus()
                },
            )
        }
    }
}

/**
 * Chooses the layout from the account credit state: a failed load replaces everything with
 * ErrorView, while Loading and Success show the cards and the redemption section.
 */
@Composable
fun VouchersContent(
    vouchersScreenUiState: VouchersScreenUiState,
    onRedeemButtonClick: (String) -> Unit,
    onErrorButtonClick: () -> Unit,
    onLogInButtonClick: () -> Unit,
    onCreateAccountButtonClick: () -> Unit,
    onTrailingIconClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val accountCreditUiState = vouchersScreenUiState.accountCreditUiState
    if (accountCreditUiState is AccountCreditUiState.LoadFailed) {
        val error = (vouchersScreenUiState.accountCreditUiState as AccountCreditUiState.LoadFailed).error
        val title: Int
        val msg: Int
        val image: Int
        // The when covers both RedemptionTarget values, so title, msg and image are each assigned
        // exactly once. For example, LoadFailed with Specific gives the connection title and
        // subtitle with the app-down image.
        when (error) {
            RedemptionTarget.Generic -> {
                title = VouchersStringIds.vouchers_error_view_title_text
                msg = VouchersStringIds.vouchers_error_view_subtitle_text
                image = DrawableIds.img_pie_something_went_wrong_2_large
            }

            RedemptionTarget.Specific -> {
                title = VouchersStringIds.vouchers_error_connection_title_text
                msg = VouchersStringIds.vouchers_error_connection_subtitle_text
                image = DrawableIds.img_pie_app_down_1_large
            }
        }
        // ErrorView takes the caller's modifier, so it gets the same padding and height as the
        // normal content.
        ErrorView(
            title = title,
            text = msg,
            modifier = modifier,
            imageResId = image,
            onClickButton = onErrorButtonClick,
        )
    } else if (accountCreditUiState == AccountCreditUiState.Loading ||
        accountCreditUiState is AccountCreditUiState.Success
    ) {
        // Loading and Success share this layout, and the credit card draws shimmer during Loading.
        // A state that is none of LoadFailed, Loading or Success draws nothing at all.
        Column(
            modifier = modifier.verticalScroll(rememberScrollState()),
        ) {
            // The log-in card and its spacer appear only for LoggedOut. Any other auth state skips
            // both.
            if (vouchersScreenUiState.authState is AuthState.LoggedOut) {
                LogInCard(onLogInButtonClick, onCreateAccountButtonClick)
                Spacer(modifier = Modifier.height(24.dp))
            }
            AccountCreditCard(vouchersScreenUiState.accountCreditUiState)
            Spacer(modifier = Modifier.height(16.dp))
            // The auth state is passed on as well, so the code field is disabled whenever the user
            // is not LoggedIn.
            RedemptionSection(
                vouchersScreenUiState.redemptionUiState,
                vouchersScreenUiState.authState,
                onRedeemButtonClick,
                onTrailingIconClick,
            )
        }
    }
}

/**
 * Connects the view model to the UI. It collects uiState, wires the content callbacks to view
 * model methods, and shows a snackbar once a redemption succeeds.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun VouchersScreen(
    viewModel: VouchersViewModel,
    onTopBarNavigationIconClick: () -> Unit,
    onLogInButtonClick: () -> Unit,
    onCreateAccountButtonClick: () -> Unit,
) {
    val scaffoldState = rememberScaffoldState()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // state stops updating while the screen is in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }
    val snackbarTone by remember { mutableStateOf(StatusTone.Positive) }
    val coroutineScope = rememberCoroutineScope()
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            JetAppBar(
                title = stringResource(id = VouchersStringIds.vouchers_top_bar_title),
                navigationIcon = defaultUpButton(onTopBarNavigationIconClick),
            )
        },
    ) { paddingValues ->
        VouchersContent(
            modifier = Modifier
                .fillMaxHeight()
                .padding(PaddingValues(horizontal = 16.dp, vertical = 24.dp)),
            vouchersScreenUiState = uiState,
            onRedeemButtonClick = viewModel::onRedeemButtonClick,
            onErrorButtonClick = viewModel::loadAccountBalance,
            onLogInButtonClick = onLogInButtonClick,
            onCreateAccountButtonClick = onCreateAccountButtonClick,
            onTrailingIconClick = viewModel::dismissError,
        )
        // This branch is composed on every recomposition while the state is Success, not just
        // once.
        if (uiState.redemptionUiState is RedemptionUiState.Success) {
            // Hides the keyboard during composition. current is null where there is no controller,
            // and then nothing happens.
            LocalSoftwareKeyboardController.current?.hide()
            // The credited amount from the Success state fills the format argument of the success
            // string.
            val message = stringResource(
                VouchersStringIds.vouchers_successful_redemption_text,
                (uiState.redemptionUiState as RedemptionUiState.Success).creditedAmount,
            )
            // Keyed on Unit, so the block starts once when the Success branch enters composition.
            // Later recompositions within the same branch do not restart it.
            LaunchedEffect(Unit) {
                // Launching in the screen's scope instead of the effect's own keeps the snackbar
                // alive if dismissError moves the state off Success and this effect leaves
                // composition.
                coroutineScope.launch {
                    // Shown on the SnackbarHost declared below, so it takes the tone passed to
                    // Snackbar.
                    snackbarHostState.showSnackbar(message)
                }
                // Runs as soon as launch returns, without waiting for the snackbar to be shown or
                // dismissed.
                viewModel.dismissError()
            }
        }
        // This host gets its own state, fed by the successful redemption above, and is laid out
        // inside the scaffold content padding.
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier.padding(paddingValues),
        ) {
            // Every snackbar on this host is drawn by JetSnackbar with snackbarTone.
            JetSnackbar(it, snackbarTone)
        }
    }
}
