package com.privomex.age.verification.prinovo.views.fragments

import androidx.fragment.app.Fragment

/**
 * Base of the ID verification fragments. They inject themselves from their activity's component in
 * onAttach, so this base adds nothing to Fragment (Hilt_BaseFragment is the Hilt variant, unused
 * without Hilt's generated components).
 */
abstract class BaseFragment : Fragment()
