/*
 * Extension and top-level helpers that wrap single Android and Material calls to show messages,
 * share text, swap fragments, inflate rows and format the current date. ViewUtils adds activity
 * start, toasts and static functions that layouts use as binding adapters. Helpers that may start
 * an activity from a non-Activity context add FLAG_ACTIVITY_NEW_TASK, because Android requires
 * that flag when no activity task is at hand.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.syvotor.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Shows [message] in a snackbar under this view. */
fun View.snackbar(message: String) = Snackbar.make(this, message, Snackbar.LENGTH_LONG).show()

/** Shares [text] as plain text, through [packageName] when given, else through a chooser. */
fun Context.share(text: String, packageName: String? = null) {
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    // With a package name, the send intent goes straight to that app. Without one, it is wrapped
    // in a chooser with no title.
    val intent = if (packageName != null) send.setPackage(packageName) else Intent.createChooser(send, null)
    // The flag is added to the intent actually started, so it applies to the chooser as well.
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

/** Puts [fragment] into the container [containerId] of [activity]. */
fun addFragment(activity: AppCompatActivity, fragment: Fragment, @IdRes containerId: Int) {
    // replace drops any fragment already in the container and adds no back-stack entry, so Back
    // does not restore the previous fragment.
    activity.supportFragmentManager.beginTransaction().replace(containerId, fragment).commit()
}

/** Puts [fragment] into the container [containerId] of this fragment's own view. */
fun Fragment.addFragment(fragment: Fragment, @IdRes containerId: Int) {
    // Uses the child manager, so the container must be inside this fragment's view and the new
    // fragment lives only as long as this one.
    childFragmentManager.beginTransaction().replace(containerId, fragment).commit()
}

/**
 * attachToRoot is false, so the view gets this group's layout params but is not added. Adding it
 * is left to the caller.
 */
fun ViewGroup.inflate(@LayoutRes layout: Int): View = LayoutInflater.from(context).inflate(layout, this, false)

/**
 * Month names follow the device locale, so the text is meant for display, not for parsing back.
 */
fun currentDate(): String = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Date())

/**
 * Uses the device's default locale and time zone.
 */
fun getCurrentDateTime(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())

object ViewUtils {

    /** Opens the activity [activityClass]. */
    fun startActivity(context: Context, activityClass: Class<out Activity>) {
        val intent = Intent(context, activityClass)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** Shows [message] as a short toast. */
    fun showToast(context: Context, message: String) =
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

    /** Binding adapter of the shared header: its title, and a back arrow that closes the screen. */
    @JvmStatic
    fun setupHeader(header: View, title: String, showBack: Boolean) {
        // A header without either id skips that part without an error.
        header.findViewById<TextView>(R.id.headerText)?.text = title
        header.findViewById<View>(R.id.headerBack)?.apply {
            visibility = if (showBack) View.VISIBLE else View.GONE
            // The click finishes the screen only when the view's context is an Activity. In any
            // other context the click does nothing.
            setOnClickListener { (context as? Activity)?.finish() }
        }
    }

    /** Binding adapter the layouts call with a style code; the views keep the style their layout gives. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun applyStyle(view: View, style: Int) {
    }

    /** Binding adapter: shows [message] as the field's error, or clears it. */
    @JvmStatic
    fun setErrorText(layout: TextInputLayout, message: String?) {
        // An empty message clears the error the same way null does, so no blank error row is
        // shown.
        layout.error = if (message.isNullOrEmpty()) null else message
    }
}
