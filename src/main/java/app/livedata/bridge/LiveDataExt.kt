package app.livedata.bridge

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner

/** A LiveData that follows this one and leaves out its null values. */
fun <T : Any> LiveData<T>.nonNull(): LiveData<T> =
    NonNullMediatorLiveData<T>().also { it.addSource(this, ForwardingObserver(it)) }

/** Observes the non-null values of this LiveData with [callback]. */
fun <T : Any> LiveData<T>.observe(owner: LifecycleOwner, callback: (T) -> Unit) =
    observe(owner, FunctionObserver(callback))
