package menufeaturetoggles

import javax.inject.Inject

/** The menu header's feature, injected into the menu landing page. */
class MenuHeaderFeature @Inject constructor()
