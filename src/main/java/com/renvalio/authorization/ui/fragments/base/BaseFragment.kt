package com.renvalio.authorization.ui.fragments.base

import androidx.fragment.app.Fragment

/**
 * Common base type for the authorization screens; adds nothing to Fragment yet.
 */
abstract class BaseFragment : Fragment()
