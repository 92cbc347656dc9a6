/*
 * Holds typed references to the help-video screen's header, progress view and video list, plus the
 * HelpVideoViewModel that the subclass binds. The constructor only stores the views.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.helpvideo.HelpVideoViewModel;

/**
 * Holds the help-video views for subclasses. The view model type is fixed to HelpVideoViewModel.
 */
public abstract class ActivityHelpVideoBinding extends ViewDataBinding {
    public ActivityHelpVideoBinding(Object bindingComponent, View root, int localFieldCount
        , View headerLayout
        , View progressBar
        , RecyclerView videoList) {
        // The third argument sets how many LiveData fields the subclass observes.
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.progressBar = progressBar;
        // The videoList argument is stored as recyclerViewVideos.
        this.recyclerViewVideos = videoList;
    }
    /**
     * Null until setViewModel runs.
     */
    public HelpVideoViewModel mViewModel;
    public final View headerLayout;
    public final View progressBar;
    /**
     * Assigned once in the constructor. Nothing in these bindings sets its adapter.
     */
    public final RecyclerView recyclerViewVideos;

    public HelpVideoViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(HelpVideoViewModel viewModel);

}
