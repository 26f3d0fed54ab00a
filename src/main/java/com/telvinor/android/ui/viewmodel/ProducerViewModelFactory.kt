/*
 * Each create call invokes producer, casts its result to Provider<T> and returns get(). The
 * requested modelClass plays no part in what comes back.
 */
package com.telvinor.android.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ProducerViewModelFactory(private val producer: () -> Any) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return (producer.invoke() as Provider<T>).get()
    }
}
