/*
 * Renders a full-screen review step for a captured ID photo, with a headline, a caption, the photo
 * loaded from a URL, a step label, and buttons to retake or upload. UploadIdContent places these
 * in a ConstraintLayout using two percentage guidelines and hands the photo to IdImage. IdImage
 * loads the photo asynchronously with Coil and frames it in a themed card. The screen holds no
 * state of its own, and each button press goes straight to a lambda the caller supplies.
 */
package age.verification.ui

import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import ageverification.R
import jet.ui.compose.PrimaryButton
import jet.ui.compose.SecondaryButton
import ui.compose.dropdown.ComponentSize
import app.elevation.AppTheme

@Composable
public fun UploadIdContent(
  url: String,
  onUploadPressed: () -> Unit,
  onRetakePressed: () -> Unit,
  modifier: Modifier = Modifier,
) {
  ConstraintLayout(
    modifier = modifier
      .fillMaxSize()
      .background(color = AppTheme.colors.surface),
  ) {
    // Each of the six references is bound to one child by its constrainAs block, and other
    // children link to it by name, so removing or renaming one must be done at both ends.
    val (title, image, step, subtitle, retakeButton, uploadButton) = createRefs()
    // The step label ends at 20% above the bottom, the title starts 5% below the top.
    val bottomGuideline = createGuidelineFromBottom(0.2f)
    val topGuideline = createGuidelineFromTop(0.05f)

    Text(
      modifier = Modifier
        .constrainAs(title) {
          top.linkTo(anchor = topGuideline)
          start.linkTo(anchor = parent.start)
          end.linkTo(anchor = parent.end)
        }
        .padding(horizontal = AppTheme.spacings.medium.size),
      text = stringResource(id = R.string.age_verification_upload_id_title),
      textAlign = TextAlign.Center,
      style = AppTheme.typography.headline,
    )

    Text(
      modifier = Modifier
        .constrainAs(subtitle) {
          // The subtitle has no top link and hangs by its bottom edge 8dp above the image, so it
          // moves wherever the image settles.
          bottom.linkTo(anchor = image.top, margin = 8.dp)
          start.linkTo(anchor = parent.start)
          end.linkTo(anchor = parent.end)
        }
        .padding(horizontal = AppTheme.spacings.medium.size),
      text = stringResource(id = R.string.age_verification_ID_title),
      textAlign = TextAlign.Center,
      style = AppTheme.typography.body,
    )

    IdImage(
      modifier = Modifier
        .constrainAs(image) {
          top.linkTo(anchor = title.bottom)
          start.linkTo(anchor = parent.start)
          end.linkTo(anchor = parent.end)
          bottom.linkTo(anchor = step.top)
        }
        .fillMaxWidth(),
        imageUrl = url,
    )

    SecondaryButton(
      modifier = Modifier
        .padding(AppTheme.spacings.large.size)
        .constrainAs(retakeButton) {
          top.linkTo(anchor = image.bottom)
          start.linkTo(anchor = parent.start)
          end.linkTo(anchor = parent.end)
        },
      onClick = onRetakePressed,
      text = stringResource(id = R.string.age_verification_retake_button),
      size = ComponentSize.LARGE,
    )

    // The 3 passed to stringResource is a format argument that fills the step number into the
    // string's placeholder.
    Text(
      modifier = Modifier
        .constrainAs(step) {
          bottom.linkTo(anchor = bottomGuideline)
          start.linkTo(anchor = parent.start)
          end.linkTo(anchor = parent.end)
        },
      text = stringResource(id = R.string.age_verification_step, 3),
      style = AppTheme.typography.caption,
    )

    PrimaryButton(
      modifier = Modifier
        .fillMaxWidth()
        .padding(AppTheme.spacings.large.size)
        .constrainAs(uploadButton) {
          // The upload button is pinned to the parent's bottom, so it sits in the band below the
          // bottom guideline where the step label ends.
          bottom.linkTo(anchor = parent.bottom)
          start.linkTo(anchor = parent.start)
          end.linkTo(anchor = parent.end)
        },
      onClick = onUploadPressed,
      text = stringResource(id = R.string.age_verification_upload_id_button),
      size = ComponentSize.LARGE,
    )
  }
}

@Composable
public fun IdImage(
  imageUrl: String,
  modifier: Modifier = Modifier,
) {
  // rememberAsyncImagePainter keeps the painter across recompositions, and the gray ColorDrawable
  // is drawn until imageUrl has loaded.
  val painter = rememberAsyncImagePainter(
    ImageRequest.Builder(LocalContext.current)
      .apply {
        data(imageUrl)
        placeholder(ColorDrawable(Color.Gray.toArgb()))
      }.build()
  )

  // Inside this block, spacings, colors and shapes resolve against AppTheme without a prefix.
  with(AppTheme) {
    // Modifier order matters here. The first padding insets the card from the screen edges, the
    // background fills what remains with the medium shape, and the second padding insets the photo
    // inside that card.
    Box(
      modifier = modifier
        .padding(horizontal = spacings.medium.size)
        .background(
          color = colors.surfaceVariant,
          shape = shapes.medium,
        )
        .padding(all = spacings.medium.size)
        .clip(shape = shapes.medium),
      contentAlignment = Alignment.Center,
    ) {
      Image(
        modifier = Modifier
          .clip(RoundedCornerShape(20.dp))
          .aspectRatio(1.6f),
        painter = painter,
        contentDescription = null,
      )
    }
  }
}
