package com.telvinor.android.search.di

import com.telvinor.android.di.base.baseComponent
import com.telvinor.android.di.outer.bffOuterDependencies
import com.telvinor.android.di.outer.outerDependencies
import com.telvinor.android.di.search.SearchDataComponent
import com.telvinor.android.search.fragment.SearchFragment

/** Injects the search screen from its component, on the data graph of the application's dependencies. */
fun SearchFragment.inject() = with(requireContext()) {
    SearchComponent.getInstance(
        SearchDataComponent.getInstance(baseComponent(), outerDependencies(), bffOuterDependencies())
    ).inject(this@inject)
}
