/*
 * Row click handler for the network level list. Only the row at position 0 opens LevelOneActivity
 * from the adapter's context; other positions ignore the click.
 */
package app.network.main

import android.view.View
import app.util.ViewUtils
import com.syvotor.ui.main.network.levelone.LevelOneActivity

class LevelClickListener(
    private val adapter: ReferralAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (position == 0)
            ViewUtils.startActivity(adapter.context, LevelOneActivity::class.java)
    }
}
