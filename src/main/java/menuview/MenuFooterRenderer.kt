package menuview

import javax.inject.Inject

/** The menu footer's renderer, injected into the menu landing page. */
class MenuFooterRenderer @Inject constructor()
