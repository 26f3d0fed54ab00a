/*
 * Builds the onboarding screen that tells the user about a migration and waits for them to
 * acknowledge it. BrirenixMigrationRoute connects a view model and the system bar colours to
 * BrirenixMigrationScreen. The screen's button calls the view model, and the route navigates only
 * when the view model's state reports OnMigrationAcknowledged. The screen pins the button to the
 * bottom and gives the remaining height to TopSection. TopSection and AdjustableContent form a
 * measure-and-react loop: the content reports its height, and once that exceeds the available
 * space the column becomes top-aligned and scrollable and a read-more button appears.
 */
package app.onboarding.brirenix

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.accompanist.systemuicontroller.SystemUiController
import kotlinx.coroutines.launch
import pie.components.ButtonVariant2
import pie.components.PieButton
import pie.components.SizeMode
import effects.LifecycleEffect
import events.CollectEvents
import app.viewmodel.ViewModelFactory
import onboarding.ButtonBottomPadding
import onboarding.MaxContentWidth
import onboarding.R
import designsystem.button.TextIconButton
import app.elevation.AppTheme
import pie.extensions.pxToDp
import brirenix.migration.BrirenixMigrationViewModel
import brirenix.migration.MigrationState
import icons.R as IconsR

@Composable
private fun TopSection(modifier: Modifier = Modifier) {
  // BoxWithConstraints exposes maxHeight, the height ConstraintLayout leaves above the button.
  // AdjustableContent uses BoxScope.align, so it must run inside this box.
  BoxWithConstraints(modifier = modifier) {
    // Starts at 0.dp, so the first frame is always laid out as non-scrollable. Each height report
    // writes here and recomposes with a fresh comparison; for example, 700.dp of content in a
    // 600.dp box sets isScrollable to true.
    var contentHeight by remember { mutableStateOf(0.dp) }
    AdjustableContent(
      isScrollable = contentHeight > maxHeight,
      onContentHeightMeasured = { contentHeight = it },
    )
  }
}

@Composable
private fun TextAndGraphicSection(modifier: Modifier = Modifier) {
  Column(
    modifier = modifier,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // A null contentDescription marks the graphic as decorative for accessibility services, and
    // the test tag lets UI tests locate it.
    Image(
      painter = painterResource(id = R.drawable.onboarding_brirenix_graphic),
      contentDescription = null,
      modifier =
        Modifier.width(300.dp)
          .padding(horizontal = AppTheme.spacing.small.dp)
          .testTag("TAG_MIGRATION_ICON"),
    )

    Spacer(modifier = Modifier.height(height = AppTheme.spacing.large.dp))

    // A fixed suffix is appended in code after the localized title instead of living in the string
    // resource.
    Text(
      text = stringResource(id = R.string.onboarding_migration_title) + " \u2728",
      style = AppTheme.typography.heading.copy(color = AppTheme.colors.contentDefault),
      modifier = Modifier.padding(horizontal = 16.dp),
      textAlign = TextAlign.Center,
    )

    Spacer(modifier = Modifier.height(height = AppTheme.spacing.medium.dp))

    Text(
      text = stringResource(id = R.string.onboarding_migration_description),
      style = AppTheme.typography.body.copy(color = AppTheme.colors.contentDefault),
      modifier = Modifier.padding(horizontal = AppTheme.spacing.large.dp),
      textAlign = TextAlign.Center,
    )

    // This trailing space is part of the column, so it counts toward the measured content height.
    Spacer(modifier = Modifier.height(height = AppTheme.spacing.xLarge.dp))
  }
}

/**
 * A click only forwards to the view model; onMigrationAcknowledged runs later, when the collected
 * state emits OnMigrationAcknowledged. The default view model is built with the supplied factory.
 */
@Composable
fun BrirenixMigrationRoute(
  onMigrationAcknowledged: () -> Unit,
  getViewModelFactory: () -> ViewModelFactory,
  systemUiController: SystemUiController,
  modifier: Modifier = Modifier,
  migrationViewModel: BrirenixMigrationViewModel = viewModel(factory = getViewModelFactory()),
) {
  // Theme colours are read during composition and captured by the onResume lambda, which cannot
  // read composition locals itself.
  val backgroundColor = AppTheme.colors.background
  val isLight = AppTheme.colors.isLight

  // Runs again on every resume, so the bars are restored after returning from another screen.
  // Icons are dark when the theme is light.
  LifecycleEffect(
    onResume = {
      systemUiController.setStatusBarColor(color = Color.Transparent, darkIcons = isLight)
      systemUiController.setSystemBarsColor(color = backgroundColor, darkIcons = isLight)
    }
  )

  // State values other than OnMigrationAcknowledged are ignored here.
  CollectEvents(migrationViewModel.state) {
    if (it == MigrationState.OnMigrationAcknowledged) {
      onMigrationAcknowledged()
    }
  }

  BrirenixMigrationScreen(
    onMigrationAcknowledgedClicked = migrationViewModel::onMigrationAcknowledged,
    modifier = modifier,
  )
}

@Composable
fun BrirenixMigrationScreen(
  onMigrationAcknowledgedClicked: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // The background is applied before systemBarsPadding, so it fills behind the system bars while
  // both children stay inset from them.
  ConstraintLayout(
    modifier =
      modifier.fillMaxSize().background(color = AppTheme.colors.background).systemBarsPadding()
  ) {
    val (acknowledgeButton, topSection) = createRefs()

    // Padding is chained after constrainAs, so it insets the button inside its constrained box.
    // The width fills the parent but is capped at MaxContentWidth.
    PieButton(
      text = stringResource(id = R.string.onboarding_migration_acknowledge),
      variant = ButtonVariant2.Primary,
      sizeMode = SizeMode.Fluid,
      modifier =
        Modifier.constrainAs(acknowledgeButton) {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints.atMost(MaxContentWidth)
            height = Dimension.wrapContent
          }
          .padding(
            bottom = ButtonBottomPadding,
            start = AppTheme.spacing.large.dp,
            end = AppTheme.spacing.large.dp,
          ),
      onClick = { onMigrationAcknowledgedClicked() },
    )

    // Fills the space above the button.
    TopSection(
      modifier =
        Modifier.constrainAs(topSection) {
          // The height set here becomes TopSection's maxHeight, which decides whether the content
          // scrolls.
          bottom.linkTo(acknowledgeButton.top)
          start.linkTo(parent.start)
          end.linkTo(parent.end)
          top.linkTo(parent.top)
          width = Dimension.fillToConstraints.atMost(MaxContentWidth)
          height = Dimension.fillToConstraints
        }
    )
  }
}

/**
 * Lays out the text and graphic column and reports its height upward. The isScrollable flag passed
 * back in picks both the arrangement and the modifier chain.
 */
@Composable
private fun BoxScope.AdjustableContent(
  isScrollable: Boolean,
  onContentHeightMeasured: (Dp) -> Unit,
) {
  // This scope belongs to the composition, so a running scroll animation is cancelled when the
  // content leaves.
  val coroutineScope = rememberCoroutineScope()
  // The scroll state is remembered outside the keyed blocks, so it survives when the mode flips.
  val contentScrollState: ScrollState = rememberScrollState()
  // Keyed on isScrollable, so it is rebuilt only when the mode changes. Scrolling content starts
  // at the top, and fitting content is centred vertically.
  val columnAlignment by
    remember(key1 = isScrollable) {
      mutableStateOf<Arrangement.Vertical>(
        value = if (isScrollable) Arrangement.Top else Arrangement.Center
      )
    }
  val columnModifier by
    remember(key1 = isScrollable) {
      val baseModifier = Modifier.animateContentSize()
      mutableStateOf<Modifier>(
        value =
          if (isScrollable) {
            // fillMaxWidth and wrapContentHeight are chained ahead of verticalScroll.
            baseModifier.fillMaxWidth()
              .wrapContentHeight()
              .verticalScroll(state = contentScrollState)
          } else {
            // unbounded = true lets the column measure at its full natural height even when that
            // exceeds the box. The reported height can then pass maxHeight and trigger scrolling.
            baseModifier.fillMaxSize().wrapContentHeight(unbounded = true)
          }
      )
    }
  val density = LocalDensity.current
  // onGloballyPositioned comes after columnModifier and align, so it reports the size of the whole
  // modified column after each layout pass.
  Column(
    verticalArrangement = columnAlignment,
    horizontalAlignment = Alignment.CenterHorizontally,
    modifier =
      columnModifier.align(alignment = Alignment.BottomCenter).onGloballyPositioned { coordinates ->
        // Reports the measured height of the content in dp.
        onContentHeightMeasured(pxToDp(coordinates.size.height, density))
      },
  ) {
    TextAndGraphicSection()
  }
  // The read-more button exists only in scrollable mode and sits at the bottom end, drawn over the
  // content.
  if (isScrollable) {
    // The click scrolls to maxValue, the full scroll range, which brings the bottom of the content
    // into view.
    TextIconButton(
      text = stringResource(id = R.string.onboarding_welcome_read_more),
      icon = painterResource(id = IconsR.drawable.ic_pie_chevron_chevron_down),
      modifier =
        Modifier.align(alignment = Alignment.BottomEnd)
          .padding(end = AppTheme.spacing.large.dp, bottom = AppTheme.spacing.xLarge.dp)
          .testTag("TAG_MIGRATION_SCROLL_TO_BOTTOM"),
      onClick = { coroutineScope.launch { contentScrollState.animateScrollTo(contentScrollState.maxValue) } },
    )
  }
}
