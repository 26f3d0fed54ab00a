/*
 * Merges two to four LiveData sources into one MediatorLiveData by keeping the latest value of
 * each source in local variables captured by an update closure, which runs after every source
 * change. The Pair variant emits on every change, even while values are missing. The other
 * variants stay silent until every required value has arrived. observeOnce wraps a lambda in an
 * Observer that detaches itself on its first delivery.
 */
package app.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

// Композиция: LiveData + LiveData -> Pair (пара отправляется при каждом изменении, значения могут быть null)
fun <A : Any, B : Any> combineWith(a: LiveData<A>, b: LiveData<B>): LiveData<Pair<A?, B?>> {
    val media = MediatorLiveData<Pair<A?, B?>>()
    // These captured variables start as null and hold each source's latest value between
    // callbacks.
    var valueA: A? = null
    var valueB: B? = null

    fun update() {
        // The pair is emitted on every change, so the first emission can be (a, null) before b has
        // ever emitted.
        media.value = valueA to valueB
    }

    // The mediator observes its sources only while it has active observers. A source that already
    // holds a value delivers it when the mediator becomes active.
    media.addSource(a) {
        valueA = it
        update()
    }
    media.addSource(b) {
        valueB = it
        update()
    }
    return media
}

// Композиция: два LiveData -> результат с трансформацией
fun <A : Any, B : Any, R> combineWith(
    a: LiveData<A>,
    b: LiveData<B>,
    transform: (A, B) -> R
): LiveData<R> {
    val media = MediatorLiveData<R>()
    var valueA: A? = null
    var valueB: B? = null

    fun update() {
        val ca = valueA
        val cb = valueB
        // transform runs only after both values are cached, and then on every later change. For
        // example, a emits 1 and nothing happens; b emits 2 and transform(1, 2) runs; a emits 3
        // and transform(3, 2) runs.
        if (ca != null && cb != null) {
            media.value = transform(ca, cb)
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
    return media
}

// Композиция: три LiveData -> Triple
fun <A : Any, B : Any, C : Any> combineWith(
    a: LiveData<A>,
    b: LiveData<B>,
    c: LiveData<C>
): LiveData<Triple<A, B, C>> {
    val media = MediatorLiveData<Triple<A, B, C>>()
    var valueA: A? = null
    var valueB: B? = null
    var valueC: C? = null

    fun update() {
        val ca = valueA;
        val cb = valueB;
        val cc = valueC
        // No Triple is emitted until all three sources have produced a value.
        if (ca != null && cb != null && cc != null) {
            media.value = Triple(ca, cb, cc)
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

// Композиция: три LiveData -> результат с трансформацией
fun <A : Any, B : Any, C : Any, R> combineWith(
    a: LiveData<A>,
    b: LiveData<B>,
    c: LiveData<C>,
    transform: (A, B, C) -> R
): LiveData<R> {
    val media = MediatorLiveData<R>()
    var valueA: A? = null;
    var valueB: B? = null;
    var valueC: C? = null

    fun update() {
        val ca = valueA;
        val cb = valueB;
        val cc = valueC
        if (ca != null && cb != null && cc != null) {
            media.value = transform(ca, cb, cc)
        }
    }

    media.addSource(a) {
        valueA = it; update()
    }
    media.addSource(b) {
        valueB = it; update()
    }
    media.addSource(c) {
        valueC = it; update()
    }
    return media
}

// Композиция: четыре LiveData -> результат с трансформацией (четвёртое значение может быть null)
fun <A : Any, B : Any, C : Any, D : Any, R> combineWith(
    a: LiveData<A>,
    b: LiveData<B>,
    c: LiveData<C>,
    d: LiveData<D>,
    transform: (A, B, C, D?) -> R
): LiveData<R> {
    val media = MediatorLiveData<R>()
    var valueA: A? = null;
    var valueB: B? = null;
    var valueC: C? = null;
    var valueD: D? = null

    fun update() {
        val ca = valueA;
        val cb = valueB;
        val cc = valueC;
        val cd = valueD
        // d is left out of the check, so transform gets null for d until d emits.
        if (ca != null && cb != null && cc != null) {
            media.value = transform(ca, cb, cc, cd)
        }
    }

    media.addSource(a) {
        valueA = it; update()
    }
    media.addSource(b) {
        valueB = it; update()
    }
    media.addSource(c) {
        valueC = it; update()
    }
    media.addSource(d) {
        valueD = it; update()
    }
    return media
}

// Получает одно значение, после чего наблюдатель отписывается
fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            // Removing the observer before the callback means the callback runs at most once. If
            // the owner is destroyed before any value arrives, it never runs.
            removeObserver(this)
            observer(value)
        }
    })
}
