/*
 * Base binding for a referral level row. It keeps the root layout and the members, amount and
 * level text views handed in by a subclass, along with the Levels value those views show.
 * setLevels is left to the subclass, which stores the value and requests a rebind. getLevels
 * returns the stored field, which is null before any set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syvotor.data.db.entities.Levels;

/**
 * Base for one row bound to a Levels entry, kept in levels. The constructor's view argument is not
 * stored.
 */
public abstract class ItemReferralDataBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final TextView membersText;
    public final TextView amountText;
    public final TextView levelText;
    protected Levels levels;


    public ItemReferralDataBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, View view, TextView membersText, TextView amountText, TextView levelText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.membersText = membersText;
        this.amountText = amountText;
        this.levelText = levelText;
    }

    public Levels getLevels() {
        return levels;
    }

    public abstract void setLevels(Levels levels);
}
