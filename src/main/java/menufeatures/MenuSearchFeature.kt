package menufeatures

import javax.inject.Inject

/** The menu search's feature, injected into the menu landing page. */
class MenuSearchFeature @Inject constructor()
