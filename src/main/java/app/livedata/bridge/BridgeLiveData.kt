package app.livedata.bridge

import j.r.o

/** Subclass of [o] whose values are pushed in by [ForwardingObserver]. */
internal class BridgeLiveData<T : Any> : o<T>()
