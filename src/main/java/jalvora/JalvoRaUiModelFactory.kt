package jalvora

import javax.inject.Inject

/**
 * Makes the notes sheet's UI models for the menu view model; its callers take it by injection and
 * call no member of it yet.
 */
class JalvoRaUiModelFactory @Inject constructor()
