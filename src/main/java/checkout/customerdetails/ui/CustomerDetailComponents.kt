package checkout.customerdetails.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.checkout.CheckoutField
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import components.AppTextField
import kotlinx.coroutines.launch
import app.elevation.AppTheme

@Composable
fun ColumnDetails(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Column(
        modifier = modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        content()
    }
}

@Composable
fun RowDetails(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            content()
        }
        // Each row ends with a fixed 16.dp gap, so stacked RowDetails are evenly spaced without
        // extra spacers.
        Spacer(Modifier.height(16.dp))
    }
}

@Composable
fun ImageCheckout(
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.None,
    @DrawableRes imageRes: Int,
    contentDescription: String? = null
) {
    Image(
        painter = painterResource(id = imageRes),
        contentDescription = contentDescription,
        modifier = modifier
            .wrapContentSize()
            .placeholder(visible = LocalShowPlaceholder.current, highlight = PlaceholderHighlight.shimmer()),
        contentScale = contentScale
    )
}

@Composable
fun IconCheckout(
    modifier: Modifier = Modifier,
    icon: ImageVector? = null,
    painter: Painter? = null,
    contentDescription: String? = null,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
    size: Dp = 24.dp
) {

    // The placeholder is applied before the size, so the shimmer covers the same size-by-size box
    // as the icon.
    val rowModifier = modifier
        .placeholder(visible = LocalShowPlaceholder.current, highlight = PlaceholderHighlight.shimmer())
        .height(size)
        .width(size)
    // painter wins when both painter and icon are given; when neither is given nothing is drawn
    // and no space is taken.
    if (painter != null) {
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = rowModifier
        )
    } else if (icon != null) {
        Icon(
            icon,
            contentDescription,
            modifier = rowModifier,
            tint = tint
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun EditText(
    modifier: Modifier = Modifier,
    label: String? = null,
    placeholder: String? = null,
    initialValue: String = "",
    errorText: String? = null,
    isPassword: Boolean = false,
    isError: Boolean = false,
    helperText: String = "",
    maxLength: Int = 0,
    customerDetailsField: CheckoutField,
    bringIntoViewRequester: BringIntoViewRequester = BringIntoViewRequester(),
    focusRequester: FocusRequester = FocusRequester(),
    onFieldChange: (CheckoutField) -> Unit = {},
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onValueChange: (Pair<CheckoutField, TextFieldValue>) -> Unit = {},
    enabled: Boolean = true,
    singleLine: Boolean = false,
) {

    val coroutineScope = rememberCoroutineScope()
    // The focusRequester is attached here so a caller holding the same requester can move focus
    // into this field from outside.
    val editText = modifier
        .fillMaxWidth()
        .focusRequester(focusRequester)
        .onFocusChanged {
            // Runs only on gaining focus, not on losing it, so leaving a field neither scrolls nor
            // reports a field change.
            if (it.isFocused) {
                // bringIntoView suspends, so it runs in the composition's scope; the scroll
                // request is dropped if this EditText leaves composition first.
                coroutineScope.launch { bringIntoViewRequester.bringIntoView() }
                // Reports which CheckoutField now has focus, which lets the caller track the
                // active field.
                onFieldChange(customerDetailsField)
            }
        }

    // Seeded from initialValue only on first composition; a later change to initialValue does not
    // reset the text, because the field owns its value from then on.
    var fieldValue by remember { mutableStateOf(TextFieldValue(initialValue)) }
    // Keyed on onValueChange, maxLength and customerDetailsField so the filter lambda is rebuilt
    // whenever one of them changes; otherwise it would keep calling a stale callback or checking
    // an old limit. A change to the text longer than maxLength is dropped whole, not cut down:
    // pasting 12 characters into a field with maxLength 10 leaves the old value in place.
    val onFieldValueChange = remember(onValueChange, maxLength, customerDetailsField) {
        { newValue: TextFieldValue ->
            // A maxLength of 0 means the input length is unlimited
            if ((maxLength != 0 && newValue.text.length <= maxLength) || maxLength == 0) {
                fieldValue = newValue
                onValueChange(Pair(customerDetailsField, newValue))
            }
        }
    }
    AppTextField(
        value = fieldValue,
        onValueChange = onFieldValueChange,
        modifier = editText,
        enabled = enabled,
        placeHolder = placeholder,
        label = label,
        hasCounter = maxLength != 0,
        maxLength = maxLength,
        errorText = errorText,
        helperText = helperText,
        isError = isError,
        keyboardOptions = keyboardOptions,
        isPassword = isPassword,
        singleLine = singleLine,
    )

    // Placed after the text field, this gives every EditText the same 8.dp gap below it within the
    // caller's layout.
    Spacer(Modifier.height(8.dp))
}

@Composable
fun SectionTitleText(
    modifier: Modifier = Modifier.padding(bottom = 16.dp),
    text: String,
    bold: Boolean = false
) {
    val typography = if (bold) AppTheme.typography.titleBold else AppTheme.typography.title
    Text(
        text = text,
        style = typography,
        modifier = modifier.placeholder(visible = LocalShowPlaceholder.current, highlight = PlaceholderHighlight.shimmer())
    )
}

@Composable
fun SecondLineText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.textPrimary,
) {
    Text(
        text = text,
        modifier = modifier.placeholder(visible = LocalShowPlaceholder.current, highlight = PlaceholderHighlight.shimmer()),
        color = color,
        style = AppTheme.typography.bodySmall
    )
}

@Composable
fun FirstLineText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = AppTheme.colors.textPrimary,
    typography: TextStyle = AppTheme.typography.body,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip

) {
    Text(
        text = text,
        modifier = modifier.placeholder(visible = LocalShowPlaceholder.current, highlight = PlaceholderHighlight.shimmer()),
        color = color,
        style = typography,
        overflow = overflow,
        maxLines = maxLines
    )
}

@Composable
fun FulfilmentText(
    color: Color,
    firstLineText: String
) {
    Text(
        text = firstLineText,
        color = color,
        style = AppTheme.typography.body,
        modifier = Modifier.placeholder(visible = LocalShowPlaceholder.current, highlight = PlaceholderHighlight.shimmer())
    )
}
