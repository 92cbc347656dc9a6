/*
 * Holds the splash screen's SplashViewModel for its binding. getViewModel returns whatever the
 * subclass's setViewModel last stored, or null before any call.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.splash.SplashViewModel;

/**
 * Base binding of the splash layout. No splash view is read by code, so it holds only the view
 * model; ActivitySplashBindingImpl supplies setViewModel.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {

    protected SplashViewModel mViewModel;

    public ActivitySplashBinding(Object bindingComponent, View root, int localFieldCount) {
        // localFieldCount is the number of observed fields; the splash implementation passes 0.
        super(bindingComponent, root, localFieldCount);
    }

    public SplashViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(SplashViewModel viewModel);
}
