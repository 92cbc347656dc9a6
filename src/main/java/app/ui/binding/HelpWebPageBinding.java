package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import b.a.a.a.privacypolicy.PrivacyPolicyViewModel;

/**
 * Same view shape as WebPageBinding but paired with PrivacyPolicyViewModel, so the two bindings
 * are not interchangeable.
 */
public abstract class HelpWebPageBinding extends ViewDataBinding {
  @NonNull
  public final View headerLayout;

  @NonNull
  public final View progressBar;

  @NonNull
  public final WebView webView;

  public PrivacyPolicyViewModel mViewModel;

  public HelpWebPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerLayout, View progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable PrivacyPolicyViewModel viewModel);
}
