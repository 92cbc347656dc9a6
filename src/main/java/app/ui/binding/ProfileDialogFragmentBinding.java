/*
 * Base for the profile dialog binding. A subclass passes it slots for two MaterialButtons and an
 * EditText, but none of them are kept as fields, so no view is reachable through this type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Abstract dialog binding. Only unusedObj, view and localFieldCount reach ViewDataBinding.
 */
public abstract class ProfileDialogFragmentBinding extends ViewDataBinding {

    public ProfileDialogFragmentBinding(Object unusedObj
            , View view
            , int localFieldCount
            , MaterialButton button
            , MaterialButton button1
            , EditText editText) {
        super(unusedObj, view, localFieldCount);
    }

}
