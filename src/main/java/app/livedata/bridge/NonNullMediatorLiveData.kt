package app.livedata.bridge

import androidx.lifecycle.MediatorLiveData

/** Subclass of [MediatorLiveData] whose values are pushed in by [ForwardingObserver]. */
internal class NonNullMediatorLiveData<T : Any> : MediatorLiveData<T>()
