// Stand-in for androidx data binding's CompoundButtonBindingAdapter (runtime not served): android:checked.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {

    /** Sets the state only when it differs, so no change listener fires for nothing. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
