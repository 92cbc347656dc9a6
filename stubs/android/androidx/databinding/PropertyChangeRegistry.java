// Stand-in for androidx data binding's PropertyChangeRegistry (runtime not served): the callback list of a BaseObservable.
package androidx.databinding;

/**
 * Unlike the library class, it has no notifyChange(sender, fieldId); callers use notifyCallbacks
 * directly.
 */
public class PropertyChangeRegistry
        extends CallbackRegistry<Observable.OnPropertyChangedCallback, Observable, Void> {

    private static final CallbackRegistry.NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void> NOTIFIER =
            new CallbackRegistry.NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void>() {
                @Override
                public void onNotifyCallback(Observable.OnPropertyChangedCallback callback, Observable sender,
                                             int fieldId, Void unused) {
                    callback.onPropertyChanged(sender, fieldId);
                }
            };

    public PropertyChangeRegistry() {
        super(NOTIFIER);
    }
}
