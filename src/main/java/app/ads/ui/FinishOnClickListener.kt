package app.ads.ui

import android.app.Activity
import android.view.View

/**
 * An [View.OnClickListener] that finishes the hosting [Activity].
 */
object FinishOnClickListener : View.OnClickListener {

    override fun onClick(view: View) {
        // Throws ClassCastException if the view's context is not itself an Activity.
        val activity = view.context as Activity
        activity.finish()
    }
}
