/*
 * Click handler for one drawer row. The position captured at bind time picks what happens: an
 * activity to launch, the share helper, or an external store page. Each of these is started from
 * the adapter's context.
 */
package app.drawer

import android.content.Intent
import android.net.Uri
import android.view.View
import com.syvotor.R
import com.syvotor.ui.main.network.MyNetworkActivity
import com.syvotor.ui.main.settings.SettingsActivity
import com.syvotor.ui.main.support.policy.PrivacyPolicyActivity
import com.syvotor.ui.main.wallet.MyBalanceActivity
import app.util.share

class DrawerItemClickListener(val adapter: DrawerAdapter, val position: Int):
    View.OnClickListener{

    override fun onClick(view: View?) {
        // Positions outside 0 to 5 do nothing, since this when has no else branch.
        when (position) {
            0 -> adapter.context.apply {
                startActivity(Intent(this, MyBalanceActivity::class.java), null)
            }

            1 -> adapter.context.apply {
                startActivity(Intent(this, MyNetworkActivity::class.java), null)
            }

            2 -> adapter.context.apply {
                // userId is read from the adapter only at click time, so it reflects whatever user
                // row has loaded by then and may be null.
                share(getString(R.string.sharing_message, adapter.userId))
            }

            3 -> adapter.context.apply {
                startActivity(Intent(this, PrivacyPolicyActivity::class.java), null)
            }

            4 -> adapter.context.apply {
                startActivity(Intent(this, SettingsActivity::class.java), null)
            }

            5 -> adapter.context.apply {
                // ACTION_VIEW on the store listing address lets the system choose the app that
                // handles it.
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.syvotor")
                )
                startActivity(intent)
            }
        }
    }

}
