/*
 * On click, reads the activity's switch as 1 when checked and 0 otherwise. It shows
 * ShowContactToDownFragment with that value only when the activity's visibleToDownline is null or
 * differs from it. For example, with visibleToDownline 1 and the switch checked, nothing is shown.
 */
package app.network.main

import android.view.View
import android.widget.Switch
import app.databinding.Id
import app.ui.showcontact.ShowContactToDownFragment
import com.syvotor.ui.main.network.MyNetworkActivity

class VisibilityToggleListener(private val activity: MyNetworkActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val switchVisibleToDownline = activity.findViewById<Switch>(Id.switchVisibleToDownline)
        val visible = if (switchVisibleToDownline.isChecked) 1 else 0

        if (activity.visibleToDownline == null || activity.visibleToDownline != visible)
            ShowContactToDownFragment.newInstance(visible).show(activity.supportFragmentManager,
                ShowContactToDownFragment.Companion::class.java.simpleName)
    }
}
