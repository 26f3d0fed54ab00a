/*
 * Supplies view-model creation extras, using the given provider's result when there is one and
 * otherwise the host activity's default extras.
 */
package com.renvalio.checkout.customerdetails.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProvider: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    override fun invoke() = extrasProvider?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
