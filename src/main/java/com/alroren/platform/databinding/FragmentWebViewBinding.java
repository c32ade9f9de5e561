/*
 * Declares the binding for the web view layout: a single WebView reference and a bindable view
 * model field, plus static methods that inflate the layout or bind an existing view and return the
 * concrete binding the data binding library creates. The view model setter is abstract and is
 * supplied by the concrete binding.
 */
package com.alroren.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alroren.platform.R;
import com.alroren.platform.WebViewFragmentViewModel;

public abstract class FragmentWebViewBinding extends ViewDataBinding {
  @NonNull
  public final WebView mainWebView;

  /**
   * Null until setViewModelWeb stores a value; getViewModelWeb returns whatever is stored there.
   */
  @Bindable
  protected WebViewFragmentViewModel mViewModelWeb;

  protected FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView mainWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainWebView = mainWebView;
  }

  public abstract void setViewModelWeb(@Nullable WebViewFragmentViewModel ViewModelWeb);

  @Nullable
  public WebViewFragmentViewModel getViewModelWeb() {
    return mViewModelWeb;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_web_view and adds it to root when attachToRoot is true; otherwise root is
    // used only to build the root view's layout params.
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned WebView to a container.
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, null, false, component);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_web_view inflation.
    return (FragmentWebViewBinding)bind(component, view, R.layout.fragment_web_view);
  }
}
