// Stand-in for Kodein 6's Android glue (kodein-di-framework-android, not served for 6.x): `by closestKodein()` in an Activity or other Context gives the Application's Kodein.
package org.kodein.di.android

import android.content.Context
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.LazyKodein
import kotlin.reflect.KProperty

/** Gives a property delegate that looks the Kodein up (from the receiver T) on first use. */
class KodeinPropertyDelegateProvider<in T>(private val find: (T) -> Kodein) {
    operator fun provideDelegate(thisRef: T, property: KProperty<*>?): LazyKodein = LazyKodein { find(thisRef) }
}

/** The Kodein of the Context's Application, which must be KodeinAware. */
fun closestKodein(context: Context): Kodein = (context.applicationContext as KodeinAware).kodein

fun closestKodein(): KodeinPropertyDelegateProvider<Context> = KodeinPropertyDelegateProvider { closestKodein(it) }
