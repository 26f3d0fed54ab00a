package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Pairs the latest values of this and [other], emitting on every change of either; a side that
 * has not emitted yet is null in the pair.
 */
fun <A, B> LiveData<A>.zip2(other: LiveData<B>): LiveData<Pair<A?, B?>> =
    MediatorLiveData<Pair<A?, B?>>().also { zipped ->
        zipped.addSource(this) { zipped.value = it to other.value }
        zipped.addSource(other) { zipped.value = value to it }
    }
