package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

// Three LiveData -> result of the transform, once all three have a value
fun <A : Any, B : Any, C : Any, R> combineTransform3(
    a: LiveData<A>,
    b: LiveData<B>,
    c: LiveData<C>,
    transform: (A, B, C) -> R
): LiveData<R> {
    val media = MediatorLiveData<R>()
    var valueA: A? = null
    var valueB: B? = null
    var valueC: C? = null

    fun update() {
        val ca = valueA
        val cb = valueB
        val cc = valueC
        if (ca != null && cb != null && cc != null) {
            media.value = transform(ca, cb, cc)
        }
    }

    media.addSource(a) {
        valueA = it
        update()
    }
    media.addSource(b) {
        valueB = it
        update()
    }
    media.addSource(c) {
        valueC = it
        update()
    }
    return media
}
