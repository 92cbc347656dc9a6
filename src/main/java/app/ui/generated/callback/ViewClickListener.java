/*
 * Pairs one ViewClickHandler with a fixed sourceId and passes both to onViewClick on each click.
 * The handler tells views apart only by that id, so each instance bound to the same handler needs
 * its own id.
 */
package app.ui.generated.callback;

import android.view.View;

/**
 * Click callback of the binding classes, in the shape the data-binding compiler generates
 * (OnClickListener with a source id): a click is handed to the listener together with the id the
 * binding gave this instance, so one binding can route several views through one method.
 */
public final class ViewClickListener implements View.OnClickListener {
    final ViewClickHandler mListener;
    final int mSourceId;

    public ViewClickListener(ViewClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onViewClick(mSourceId, callbackArg_0);
    }

    public interface ViewClickHandler {
        void onViewClick(int sourceId, View callbackArg_0);
    }
}
