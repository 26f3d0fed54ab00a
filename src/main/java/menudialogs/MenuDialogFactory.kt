package menudialogs

import javax.inject.Inject

/** The menu landing page's dialog factory, injected into the page. */
class MenuDialogFactory @Inject constructor()
