package app.livedata.bridge

import androidx.lifecycle.Observer

/** Observer which forwards any received non-null values to a given [NonNullMediatorLiveData]. */
internal class ForwardingObserver<T : Any>(private val liveData: NonNullMediatorLiveData<T>) : Observer<T> {

    override fun onChanged(t: T?) {
        // Null values are dropped rather than forwarded.
        t?.let { liveData.value = it }
    }

}
