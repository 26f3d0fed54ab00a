package foryou

import app.braze2.ContentCardTracker
import auth.AuthStateProvider
import com.braze.Braze
import com.renvalio.offers.scaffold.ContentCardsViewModel
import javax.inject.Inject

/**
 * The offers tab's content cards view model: the scaffold's refresh, voucher and tracking
 * behaviour over the app's Braze cards.
 */
class ForYouScaffold @Inject constructor(
    braze: Braze,
    analytics: ContentCardTracker,
    authStateProvider: AuthStateProvider,
) : ContentCardsViewModel(braze, analytics, authStateProvider)
