package viewutils

import javax.inject.Inject

/**
 * Injected into the FAQ article list (FaqArticleListFragment.screenTracker); the screen calls no member of it.
 */
class StateViewHelper @Inject constructor()
