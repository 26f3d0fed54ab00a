/*
 * Renders a help-centre FAQ screen: a top bar whose search button swaps in an inline search field,
 * and a body chosen by the view model's SearchState. The state flow picks between a shimmering
 * placeholder list, the sectioned article list and an error with a retry button. The search text
 * is kept locally and filters articles in place on every keystroke, while each change is also
 * reported. User actions leave only through onAction as SearchEvent values. A boolean composition
 * local from getEnabledState() is shared by the rows: the loading path provides true to show
 * placeholders and block clicks, the content path provides false.
 */
package faq.article

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.helpcentre.article.FaqArticleListViewModel
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import faq.model.FaqArticle
import faq.model.FaqSection
import helpcentre.res.R as StringsR
import helpcentre.HelpErrorWithRetry
import helpcentre.getEnabledState
import jet.ui.compose.JetAppBar
import jet.ui.compose.defaultUpButton
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.compose.isSoftKeyboardOpen

/**
 * Holds the search text and search-view visibility itself, reads the view model's state, and turns
 * every user action into a SearchEvent passed to onAction.
 */
@Composable
fun FaqArticleListScreenLayout(
    viewModel: FaqArticleListViewModel,
    isSearchActive: Boolean,
    onAction: (SearchEvent) -> Unit,
) {
    // Saveable, so the typed text survives recreation; the same value feeds both the text field
    // and the list filter.
    var searchText by rememberSaveable {
        mutableStateOf("")
    }
    // isSearchActive only seeds the first value; later changes to the parameter do not reopen or
    // close the view, because this state is not keyed on it.
    var isSearchViewVisible by rememberSaveable {
        mutableStateOf(isSearchActive)
    }
    val keyboardController = LocalSoftwareKeyboardController.current

    /**
     * Used to track whether the software keyboard is open.
     * Used for deciding, when the up button is clicked while the search view is shown,
     * whether to just hide the keyboard or close the screen.
     */
    val isKeyboardOpen by isSoftKeyboardOpen()
    // Collected with lifecycle awareness and read as a plain value, so each new state recomposes
    // the whole scaffold.
    val state = viewModel.state.collectAsStateWithLifecycle().value
    Scaffold(
        topBar = {
            JetAppBar(
                title = stringResource(StringsR.string.title_activity_help_centre),
                navigationIcon = defaultUpButton(
                    onClick = {
                        // Used for deciding if the search text box should be closed.
                        if (isSearchViewVisible) {
                            // With the view open, there are three outcomes. With empty text, the
                            // view just closes. With text and the keyboard shut, Close is sent.
                            // With text and the keyboard open, only the keyboard is hidden.
                            if (searchText.isEmpty()) {
                                isSearchViewVisible = false
                            } else {
                                if (!isKeyboardOpen) {
                                    onAction(SearchEvent.Close)
                                } else {
                                    keyboardController?.hide()
                                }
                            }
                            // Sent on every up press while the search view was visible, whichever
                            // branch ran above.
                            onAction(SearchEvent.SearchStarted)
                        } else {
                            // With no search view shown, the up button simply asks to close the
                            // screen.
                            onAction(SearchEvent.Close)
                        }
                    },
                ),
                actions = {
                    val isContent = state is SearchState.Content
                    AnimatedVisibility(visible = isContent && !isSearchViewVisible) {
                        // Shown only while content is loaded and the search view is hidden, so
                        // during loading or error neither the button nor the field appears.
                        IconButton(
                            modifier = Modifier.testTag("TAG_FAQ_SEARCH_BUTTON"),
                            onClick = {
                                // Request focus will be called when the search view is shown.
                                if (!isSearchViewVisible) {
                                    // Reports the start of a search only when opening; the toggle
                                    // then shows the view, whose own effect requests focus.
                                    onAction(SearchEvent.SearchStarted)
                                }
                                isSearchViewVisible = !isSearchViewVisible
                            },
                        ) {
                            Icon(
                                imageVector = Icons.Filled.Search,
                                contentDescription = stringResource(StringsR.string.search),
                            )
                        }
                    }
                    AnimatedVisibility(visible = isContent && isSearchViewVisible) {
                        // Each edit is reported first and then stored locally, so the list below
                        // is refiltered from searchText without waiting on the view model.
                        TopAppBarSearchView(
                            text = searchText,
                            placeholder = stringResource(StringsR.string.hint_search_topic),
                            onTextChanged = {
                                onAction(SearchEvent.SearchInputChanged(it))
                                searchText = it
                            },
                            onClearClicked = {
                                onAction(SearchEvent.SearchClear)
                                searchText = ""
                            },
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                },
            )
        },
        backgroundColor = JetTheme.colors.surfaceVariant,
        content = { paddingValues: PaddingValues ->
            val modifier = Modifier.padding(paddingValues)
            when (state) {
                is SearchState.Loading -> {
                    // The loading body is the real list filled with sample data under shimmer
                    // placeholders.
                    FaqArticleListLoading(modifier = modifier)
                }
                is SearchState.Content -> {
                    // Providing false hides the placeholders and enables article clicks in every
                    // row below.
                    CompositionLocalProvider(getEnabledState() provides false) {
                        FaqArticleList(
                            filteredTerm = searchText,
                            sectionArticles = (state as SearchState.Content).data,
                            lazyListState = rememberLazyListState(),
                            onArticleClick = {
                                onAction(
                                    SearchEvent.ArticleClicked(it),
                                )
                            },
                            modifier = modifier,
                        )
                    }
                }
                // Matched by equality, so Error is a single value; the error view gets no scaffold
                // padding.
                SearchState.Error -> {
                    FaqArticleListError(
                        onRetryButtonClicked = {
                            onAction(SearchEvent.Retry)
                        },
                    )
                }
                else -> {}
            }
        },
    )
}

@Composable
fun TopAppBarSearchView(
    text: String,
    placeholder: String,
    onTextChanged: (String) -> Unit,
    onClearClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the same requester survives recomposition; it is attached to the text field
    // below and used by the launch effect.
    val focusRequester = remember {
        FocusRequester()
    }

    // Pressing the keyboard's search key only drops focus, since filtering already happens as the
    // text changes.
    val focusManager = LocalFocusManager.current

    Row(
        modifier = modifier.fillMaxHeight(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Single-line field whose placeholder is drawn by the decoration box rather than by a hint
        // property.
        BasicTextField(
            value = text,
            onValueChange = { nextText -> onTextChanged(nextText) },
            modifier = Modifier
                .weight(1f)
                .focusRequester(focusRequester)
                .testTag("TAG_FAQ_SEARCH_FIELD"),
            textStyle = JetTheme.typography.body.copy(color = JetTheme.colors.onSurface),
            keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { focusManager.clearFocus() }),
            singleLine = true,
            maxLines = 1,
            cursorBrush = SolidColor(JetTheme.colors.onSurface),
            decorationBox = { innerTextField ->
                Box {
                    // The placeholder sits in the same Box as the real field, so it shows under
                    // the cursor and vanishes on the first character.
                    if (text.isEmpty()) {
                        Text(
                            text = placeholder,
                            color = JetTheme.colors.onSurface,
                            style = JetTheme.typography.body,
                        )
                    }
                    innerTextField()
                }
            },
        )
        // The clear button fades in only once there is text, so an empty field never offers it.
        AnimatedVisibility(
            visible = text.isNotEmpty(),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            IconButton(
                modifier = Modifier
                    .testTag("TAG_FAQ_SEARCH_CLEAR_FIELD"),
                onClick = { onClearClicked() },
            ) {
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = stringResource(StringsR.string.clear),
                )
            }
        }
    }

    // Keyed on Unit, so focus is requested once each time the view enters composition, which
    // happens each time the search view is opened.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FaqArticleList(
    filteredTerm: String,
    sectionArticles: ImmutableMap<FaqSection, ImmutableList<FaqArticle>>,
    lazyListState: LazyListState,
    modifier: Modifier = Modifier,
    onArticleClick: (article: FaqArticle) -> Unit = {},
) {
    // Draws each section as a sticky header followed by its matching articles, each row trailed by
    // a divider.
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(JetTheme.colors.background)
            .testTag("TAG_FAQ_ARTICLE_LIST"),
        state = lazyListState,
    ) {
        // Tracks whether any section has been emitted yet, so that only the first visible section
        // gets a divider above its header.
        var isFirstSection = true
        sectionArticles.forEach {
            // Case-insensitive substring match on title or description; an empty term matches
            // every article, because any string contains "". For example, "pay" keeps an article
            // titled "Payment methods".
            val filteredArticles = it.value.filter { article ->
                article.title.contains(
                    filteredTerm,
                    ignoreCase = true,
                ) || article.description.contains(
                    filteredTerm,
                    ignoreCase = true,
                )
            }
            // A section whose articles are all filtered out is skipped entirely, header included.
            if (filteredArticles.isNotEmpty()) {
                // The header is composed later, so the flag's current value is taken here.
                val showDivider = isFirstSection
                // The header stays pinned at the top while its own articles scroll, which needs
                // the experimental opt-in above.
                stickyHeader {
                    FaqArticleListSectionRow(sectionName = it.key.name, showDivider = showDivider)
                }
                // Clicks are disabled while the enabled-state local is true, which is the loading
                // path.
                itemsIndexed(filteredArticles) { _, article ->
                    FaqArticleListArticleRow(
                        articleTitle = article.title,
                        modifier = Modifier.clickable(
                            enabled = !getEnabledState().current,
                            onClick = {
                                onArticleClick(article)
                            },
                        ),
                    )
                    // Each article row is followed by its own divider, including the last one in a
                    // section.
                    FaqArticleListDivider()
                }
                // Cleared only after a section was actually emitted. If section A is fully
                // filtered out, section B still gets showDivider true.
                isFirstSection = false
            }
        }
    }
}

@Composable
fun FaqArticleListSectionRow(sectionName: String, showDivider: Boolean = false) {
    // The extra top divider separates the first header from the app bar area above it.
    if (showDivider) {
        FaqArticleListDivider()
    }
    Column {
        Row(
            modifier = Modifier
                .background(JetTheme.colors.surfaceVariant)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // At least 48dp tall, with the text centred vertically inside; while the local is
            // true, a shimmering rounded placeholder covers it.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 48.dp)
                    .wrapContentHeight()
                    .placeholder(
                        visible = getEnabledState().current,
                        shape = CircleShape,
                        highlight = PlaceholderHighlight.shimmer(),
                    ),
                text = sectionName,
                color = JetTheme.colors.onSurface,
                style = JetTheme.typography.subheading,
            )
        }
        // Closes the header with a divider before the first article row.
        FaqArticleListDivider()
    }
}

/**
 * Full-width 1dp line in the theme divider colour, shared by headers and article rows.
 */
@Composable
private fun FaqArticleListDivider() {
    Divider(
        modifier = Modifier,
        thickness = 1.dp,
        color = JetTheme.colors.divider,
    )
}

@Composable
fun FaqArticleListArticleRow(articleTitle: String, modifier: Modifier = Modifier) {
    // The caller's modifier, holding clickable, comes first, so the touch area includes the 16dp
    // padding, while the background and placeholder cover only the area inside it.
    Text(
        text = articleTitle,
        modifier = modifier
            .testTag("TAG_FAQ_ARTICLE_ITEM")
            .padding(16.dp)
            .background(JetTheme.colors.surface)
            .fillMaxWidth()
            .placeholder(
                visible = getEnabledState().current,
                shape = CircleShape,
                highlight = PlaceholderHighlight.shimmer(),
            ),
        color = JetTheme.colors.onSurface,
        style = JetTheme.typography.body,
    )
}

@androidx.compose.ui.tooling.preview.Preview
@Composable
fun FaqArticleListError(onRetryButtonClicked: () -> Unit) {
    // Forwards the retry click unchanged to the caller's handler.
    HelpErrorWithRetry(
        errorMessage = stringResource(StringsR.string.error_loading_articles),
        modifier = Modifier,
        onRetryButtonClicked = { onRetryButtonClicked() },
    )
}

@Preview
@Composable
fun FaqArticleListLoading(modifier: Modifier = Modifier) {
    // Providing true turns every row into a shimmering placeholder and disables clicks. The empty
    // filter term keeps all six sample articles.
    CompositionLocalProvider(getEnabledState() provides true) {
        FaqArticleList(
            filteredTerm = "",
            sectionArticles = sampleSections(),
            lazyListState = rememberLazyListState(),
            modifier = modifier,
        )
    }
}

/**
 * Only the title argument carries data; the rest are empty strings, zero and empty lists, since
 * placeholder rows show nothing but a title.
 */
private fun sampleArticle(articleTitle: String) = FaqArticle(
    "",
    articleTitle,
    "",
    "",
    "",
    0,
    listOf(),
    listOf(),
    listOf(),
)

/**
 * persistentMapOf keeps insertion order, so Section 1 with Articles 1 to 3 renders before Section
 * 2 with Articles 4 to 6.
 */
private fun sampleSections() = persistentMapOf(
    sampleSection("Section 1") to listOf(
        sampleArticle("Article 1"),
        sampleArticle("Article 2"),
        sampleArticle("Article 3"),
    ).toImmutableList(),
    sampleSection("Section 2") to listOf(
        sampleArticle("Article 4"),
        sampleArticle("Article 5"),
        sampleArticle("Article 6"),
    ).toImmutableList(),
)

/**
 * Only the name is shown by the section header; the id and count are left empty and zero.
 */
private fun sampleSection(sectionName: String) = FaqSection(
    sectionId = "",
    name = sectionName,
    forwardCount = 0,
)
