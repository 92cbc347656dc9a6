package app.livedata.bridge

import android.os.Bundle

/** Lambda that simply ignores any arguments. */
internal object BundleIgnoringLambda : (Bundle) -> Unit {
    /**
     * Does nothing, for use where a (Bundle) -> Unit handler is required.
     */
    override fun invoke(ignored: Bundle) {
    }
}
