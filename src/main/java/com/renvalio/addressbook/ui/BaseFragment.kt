/*
 * Declares an empty abstract Fragment subclass that AddressFragment extends.
 */
package com.renvalio.addressbook.ui

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment()
