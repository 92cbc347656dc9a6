// Stand-in for Kodein 6's androidx glue (kodein-di-framework-android-x, not served for 6.x): `by closestKodein()` in an androidx Fragment gives the Application's Kodein.
package org.kodein.di.android.x

import androidx.fragment.app.Fragment
import org.kodein.di.android.KodeinPropertyDelegateProvider

/** Resolved on first use, so the fragment must be attached by then. */
fun closestKodein(): KodeinPropertyDelegateProvider<Fragment> =
    KodeinPropertyDelegateProvider { org.kodein.di.android.closestKodein(it.requireContext()) }
