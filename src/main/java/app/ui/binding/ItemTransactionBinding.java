/*
 * Base binding for a transaction row. It keeps the amount, date, status, description and type text
 * views and the Transaction they display. A subclass passes the mapped views to the constructor
 * and implements setTransaction. getTransaction returns the protected field, which stays null
 * until a subclass writes it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvotor.data.models.Transaction;

/**
 * Holds the views of a transaction row. Subclasses implement setTransaction to bind a value.
 */
public abstract class ItemTransactionBinding extends ViewDataBinding {

    protected Transaction transaction;
    public final android.widget.TextView amountText;
    public final android.widget.TextView dateText;
    public final android.widget.TextView statusText;
    public final android.widget.TextView descriptionText;
    public final android.widget.TextView typeText;

    /**
     * Argument order must match the subclass's slot casts. Only the five text views are kept as
     * fields.
     */
    public ItemTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView image, android.widget.TextView amountText, android.widget.TextView dateText, android.widget.TextView statusText, android.widget.TextView descriptionText, android.widget.TextView typeText, android.view.View view7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.descriptionText = descriptionText;
        this.typeText = typeText;
    }

    /**
     * Returns the field as stored, so it is null before any setTransaction.
     */
    public Transaction getTransaction() {
        return transaction;
    }

    public abstract void setTransaction(Transaction Transaction);

}
