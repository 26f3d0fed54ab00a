/*
 * Fills a titled bottom sheet with brand signup content for a SignUpContent model. It shows a
 * call-to-action sentence formatted with the brand name and an optional privacy-policy text whose
 * annotated spans call the model's privacyPolicyAction. It then shows a content part chosen by the
 * model's runtime type: a confirmation row for a signed-up model or a signup button for a
 * not-yet-signed-up one. The caller owns isLoading, which only switches the button between its
 * loading and enabled states, and onClose, which the sheet's close control invokes.
 */
package orderdetails.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.elevation.AppTheme
import app.order.ui.SignUpContent
import app.res3.StringResources
import app.res2.DrawableIds
import pie.components.AvatarState
import pie.components.ButtonSize
import pie.components.ButtonVariant2
import pie.components.PieButton
import pie.components.SizeMode

@Composable
internal fun showContent(
    uiModel: SignUpContent,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    onClose: () -> Unit = {}
) {
    // The context is read during composition because the click lambda below runs outside
    // composition, where LocalContext.current cannot be read; privacyPolicyAction needs it.
    val context = LocalContext.current
    BottomSheetWithTitle(
        title = uiModel.title,
        onCloseClicked = onClose,
        modifier = modifier
    ) {
        // The whole body is emitted as one item of the sheet's content scope.
        item {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = AppTheme.spacings.standard.size,
                        end = AppTheme.spacings.standard.size,
                        bottom = AppTheme.spacings.standard.size,
                    )
                    .testTag("orders_brand_signup_bottom_sheet"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The brand name is passed as a format argument, so the resource template receives
                // it as its first placeholder.
                Text(
                    modifier = Modifier.testTag("orders_brand_signup_bottom_sheet_signup_text"),
                    text = stringResource(
                        StringResources.orders_brand_signup_cta_text,
                        uiModel.brandName
                    ),
                    color = AppTheme.colors.textDefault,
                    style = AppTheme.typography.subheading
                )

                Spacer(modifier = Modifier.height(AppTheme.spacings.textGap.size))

                // A local val lets the null check smart-cast for use inside the click lambda. When
                // the policy is null, both the text and its trailing spacer are skipped.
                val policy = uiModel.privacyPolicy
                if (policy != null) {
                    // The fixed 12sp size and 16sp line height override the body style's metrics
                    // so the policy reads as small print.
                    ClickableText(
                        text = policy,
                        modifier = Modifier.testTag("orders_brand_signup_bottom_sheet_privacy_policy"),
                        style = AppTheme.typography.body.copy(
                            color = AppTheme.colors.textDefault,
                            fontSize = 12.sp,
                            lineHeight = 16.sp
                        ),
                        onClick = { offset ->
                            // Only text carrying a "policy" annotation triggers the action
                            val annotation = policy.getStringAnnotations(
                                tag = "policy",
                                start = offset,
                                end = offset
                            ).firstOrNull()
                            if (annotation != null) {
                                // The offset is a character index, and start = end = offset
                                // returns only annotations covering that character. For example,
                                // with a span annotated over 9..15, a tap at 10 passes that span's
                                // item here, while a tap at 3 finds nothing and does nothing.
                                uiModel.privacyPolicyAction(context, annotation.item)
                            }
                        }
                    )

                    Spacer(modifier = Modifier.height(AppTheme.spacings.standard.size))
                }

                // The branch is chosen by runtime type, which smart-casts uiModel so the signup
                // branch can reach signupAction.
                when (uiModel) {
                    is SignUpContent.SignedUpUiModel -> {
                        // The positive container colour and check icon mark the already-signed-up
                        // state.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(
                                    color = AppTheme.colors.positiveContainer,
                                    shape = AppTheme.shapes.container
                                )
                                .padding(AppTheme.spacings.standard.size)
                                .testTag("orders_brand_signup_bottom_sheet_signed_container"),
                            horizontalArrangement = Arrangement.spacedBy(AppTheme.spacings.standard.size),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The icon is decorative with a fixed 24dp size; the text beside it
                            // carries the meaning.
                            Icon(
                                imageVector = ImageVector.vectorResource(
                                    id = DrawableIds.ic_pie_functionality_check_circle_large
                                ),
                                contentDescription = null,
                                modifier = Modifier.size(24.dp),
                                tint = AppTheme.colors.positiveIcon
                            )

                            Text(
                                modifier = Modifier.testTag("orders_brand_signup_bottom_sheet_signed_text"),
                                text = stringResource(id = StringResources.orders_brand_already_signup),
                                color = AppTheme.colors.textDefault,
                                style = AppTheme.typography.body
                            )
                        }
                    }
                    is SignUpContent.SignUpUiModel -> {
                        // align(CenterHorizontally) overrides the column's Start alignment for
                        // this button only. isLoading true gives LoadingState and false gives
                        // EnabledState, and the click forwards to signupAction.onClick.
                        PieButton(
                            text = stringResource(id = uiModel.signupAction.textRes),
                            variant = ButtonVariant2.Primary,
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .testTag("orders_brand_signup_bottom_sheet_signup_button"),
                            size = ButtonSize.SmallExpressive,
                            state = if (isLoading) AvatarState.LoadingState() else AvatarState.EnabledState,
                            sizeMode = SizeMode.Fixed,
                            onClick = { uiModel.signupAction.onClick.invoke() }
                        )
                    }
                }

            }
        }
    }
}
