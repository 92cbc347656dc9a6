package app.livedata.bridge

import androidx.lifecycle.Observer

/** Observer which passes any received non-null values to a given [callback] function. */
internal class FunctionObserver<T : Any>(private val callback: (T) -> Unit) : Observer<T> {

    override fun onChanged(t: T?) {
        // Null values never reach the callback.
        t?.let { callback(it) }
    }

}
