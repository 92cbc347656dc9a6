// Stand-in for androidx data binding's ViewDataBinding (runtime not served): maps tagged views, observes LiveData/Observable fields and reruns the bindings.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.library.R;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public abstract class ViewDataBinding extends BaseObservable {

    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final String LAYOUT_TAG_PREFIX = "layout/";

    private final View mRoot;
    /** One registration per observed field of the generated class (LiveData or Observable). */
    private final FieldListener[] mLocalFieldObservers;

    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private LifecycleEventObserver mOnStartListener;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            // Bindings of a detached view wait until it is attached again.
            if (!mRoot.isAttachedToWindow()) {
                mRoot.removeOnAttachStateChangeListener(mRootAttachedListener);
                mRoot.addOnAttachStateChangeListener(mRootAttachedListener);
                return;
            }
            executePendingBindings();
        }
    };

    private final View.OnAttachStateChangeListener mRootAttachedListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            v.removeOnAttachStateChangeListener(this);
            mRebindRunnable.run();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    };

    /** Calls no overridable method: the subclass fields are not assigned yet. */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // The bindingComponent argument is ignored and is never stored. Unlike the library
        // constructor, no check is made that the caller runs on a looper thread, so no
        // IllegalStateException is thrown off the UI thread.
        mRoot = root;
        mLocalFieldObservers = new FieldListener[localFieldCount];
    }

    protected static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    public View getRoot() {
        return mRoot;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /**
     * Observes the registered LiveData with this owner from now on, and runs pending bindings when
     * the owner starts.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null && mOnStartListener != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                // Unlike the library, whose start listener keeps only a weak reference to the
                // binding, this anonymous observer holds the binding strongly for as long as it
                // stays registered with the owner.
                mOnStartListener = new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_START) {
                            executePendingBindings();
                        }
                    }
                };
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
        for (FieldListener listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.setLifecycleOwner(lifecycleOwner);
            }
        }
    }

    /** Marks an included binding as contained: its rebinds and pending executions go through this one. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /**
     * Schedules one executePendingBindings on the main looper. A contained binding asks its
     * container; with a lifecycle owner that has not started, ON_START does it instead.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        LifecycleOwner owner = mLifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // The library posts the rebind as a Choreographer frame callback. This stub posts it to a
        // new main-looper Handler instead, so it runs with the next queued message rather than at
        // the next frame.
        new Handler(Looper.getMainLooper()).post(mRebindRunnable);
    }

    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    /** Runs an included binding's own pending bindings from its container's executeBindings. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        // Unlike the library, no OnRebindCallback is told before or after the rebind, and none can
        // halt it before executeBindings runs.
        mIsExecutingPendingBindings = true;
        executeBindings();
        mIsExecutingPendingBindings = false;
    }

    /**
     * Observes the LiveData for field localFieldId (null stops observing). Returns false when the
     * field already observes that LiveData.
     */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        return updateRegistration(localFieldId, observable, true);
    }

    /** Same as updateLiveDataRegistration, for an Observable (property-change callbacks). */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable, false);
    }

    private boolean updateRegistration(int localFieldId, Object target, boolean liveData) {
        FieldListener listener = mLocalFieldObservers[localFieldId];
        if (target == null) {
            if (listener == null) {
                return false;
            }
            listener.unregister();
            mLocalFieldObservers[localFieldId] = null;
            return true;
        }
        if (listener != null) {
            if (listener.target == target) {
                return false;
            }
            listener.unregister();
        }
        listener = new FieldListener(localFieldId);
        mLocalFieldObservers[localFieldId] = listener;
        if (liveData) {
            listener.observe((LiveData<?>) target, mLifecycleOwner);
        } else {
            listener.observe((Observable) target);
        }
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        // The library ignores changes reported while a LiveData observer is being registered. This
        // stub does not: observing a LiveData that already holds a value, with a started owner,
        // delivers that value at once, and it reaches onFieldChange and may request a rebind.
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    /**
     * Fills an array of numBindings views: the root tag "layout/name_N" and "binding_N" tags give
     * slot N, other views with an id get the slot viewsWithIds gives that id. Included binding
     * layouts listed in includes are bound and stored instead of their views.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
                                    IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object tag = view.getTag();
        int slot = -1;
        if (tag instanceof String) {
            String text = (String) tag;
            if (isRoot && text.startsWith(LAYOUT_TAG_PREFIX)) {
                slot = parseSlot(text, text.lastIndexOf('_') + 1);
            } else if (text.startsWith(BINDING_TAG_PREFIX)) {
                slot = parseSlot(text, BINDING_TAG_PREFIX.length());
            }
        }
        if (slot >= 0) {
            if (bindings[slot] == null) {
                bindings[slot] = view;
            }
        } else if (view.getId() > 0 && viewsWithIds != null) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] includedLayouts = includes != null && slot >= 0 ? includes.layouts[slot] : null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Unlike the library, an included layout whose root is a merge, with several sibling
            // views sharing the layout name, is not bound as one View[] group. Only a child tagged
            // exactly layout/name_0 is matched, and the rest are walked as ordinary views.
            int row = includedLayouts == null ? -1 : findInclude(includedLayouts, child.getTag());
            if (row >= 0) {
                bindings[includes.indexes[slot][row]] =
                        DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[slot][row]);
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** Position of the layout whose root tag "layout/name_0" the child carries, or -1. */
    private static int findInclude(String[] layouts, Object childTag) {
        if (!(childTag instanceof String)) {
            return -1;
        }
        for (int i = 0; i < layouts.length; i++) {
            if ((LAYOUT_TAG_PREFIX + layouts[i] + "_0").equals(childTag)) {
                return i;
            }
        }
        return -1;
    }

    private static int parseSlot(String tag, int start) {
        if (start <= 0 || start >= tag.length()) {
            return -1;
        }
        for (int i = start; i < tag.length(); i++) {
            if (!Character.isDigit(tag.charAt(i))) {
                return -1;
            }
        }
        return Integer.parseInt(tag.substring(start));
    }

    static ViewDataBinding getBinding(View view) {
        return view == null ? null : (ViewDataBinding) view.getTag(R.id.dataBinding);
    }

    /**
     * For each bound view that includes binding layouts: the layout names, the slots their
     * bindings go to, and their layout ids (row = slot of the including view).
     */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }
    }

    /** The registration of one observed field: a LiveData observer or a property-change callback. */
    private class FieldListener extends Observable.OnPropertyChangedCallback implements Observer<Object> {
        private final int localFieldId;
        Object target;
        private LiveData<?> liveData;
        private LifecycleOwner owner;

        FieldListener(int localFieldId) {
            this.localFieldId = localFieldId;
        }

        void observe(Observable observable) {
            target = observable;
            observable.addOnPropertyChangedCallback(this);
        }

        @SuppressWarnings("unchecked")
        void observe(LiveData<?> data, LifecycleOwner lifecycleOwner) {
            target = data;
            liveData = data;
            owner = lifecycleOwner;
            if (lifecycleOwner != null) {
                ((LiveData<Object>) data).observe(lifecycleOwner, this);
            }
        }

        @SuppressWarnings("unchecked")
        void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
            // Like the other field listeners, this one is an inner class that holds the binding
            // strongly, where the library's listeners hold it through a weak reference.
            if (liveData == null || owner == lifecycleOwner) {
                return;
            }
            liveData.removeObserver(this);
            owner = lifecycleOwner;
            if (lifecycleOwner != null) {
                ((LiveData<Object>) liveData).observe(lifecycleOwner, this);
            }
        }

        void unregister() {
            if (liveData != null) {
                liveData.removeObserver(this);
            } else if (target != null) {
                ((Observable) target).removeOnPropertyChangedCallback(this);
            }
            target = null;
        }

        @Override
        public void onChanged(Object value) {
            handleFieldChange(localFieldId, liveData, 0);
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            handleFieldChange(localFieldId, sender, propertyId);
        }
    }
}
