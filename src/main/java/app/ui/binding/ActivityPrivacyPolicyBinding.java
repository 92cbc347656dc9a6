/*
 * Declares the privacy-policy screen's view handles (a header, a progress bar and a web view) and
 * a TermsViewModel slot. A concrete subclass fills that slot and reacts to it through
 * setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.terms.web.TermsViewModel;

/**
 * Same view shape and view model type as ActivityAboutUsBinding, but a separate class bound to the
 * privacy-policy layout, so the two bindings are not interchangeable.
 */
public abstract class ActivityPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final View headerLayout;

  @NonNull
  public final View progressBar;

  @NonNull
  public final WebView webView;

  /**
   * Stays null until a subclass's setViewModel stores a model, and getViewModel returns whatever
   * was stored last.
   */
  protected TermsViewModel viewModel;

  public ActivityPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerLayout, View progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  public TermsViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable TermsViewModel viewModel);
}
