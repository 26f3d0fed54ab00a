package freeitem

import javax.inject.Inject

/**
 * The menu view model's hook for completing a free item; its callers take it by injection and call
 * no member of it yet.
 */
class FreeItemPresenter @Inject constructor()
