/*
 * Abstract data binding for the level_one_list_fragment layout, holding references to its root
 * ConstraintLayout, progress view and RecyclerView plus the LevelOneViewModel they display. The
 * static inflate call returns the concrete binding for that layout, and a subclass must implement
 * setViewModel to store the model and schedule a rebind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotor.R;

import app.network.levelone.LevelOneViewModel;

public abstract class LevelOneListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stays null until setViewModel runs, so getViewModel returns null before a model is attached.
   */
  public LevelOneViewModel mViewModel;

  public LevelOneListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView imageNoData, View progressBar,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LevelOneListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast holds because DataBindingUtil returns the binding object registered for
    // R.layout.level_one_list_fragment; attachToRoot follows the usual LayoutInflater meaning.
    return (LevelOneListFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.level_one_list_fragment, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public LevelOneViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable LevelOneViewModel viewModel);
}
