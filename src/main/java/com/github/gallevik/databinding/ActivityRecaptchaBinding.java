/*
 * Gives typed access to the activity_recaptcha layout. The static inflate and bind entry points
 * hand the layout id to ViewDataBinding, which builds the concrete subclass and returns it through
 * this abstract type. Callers then reach the WebView through the public field, which the subclass
 * constructor fills once.
 */
package com.github.gallevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gallevik.R;

/**
 * Binding for the activity_recaptcha layout. It has no variables and holds the captcha WebView.
 */
public abstract class ActivityRecaptchaBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Set once by the constructor from the mapped view tree, and final, so it names the same WebView
   * for the life of the binding.
   */
  @NonNull
  public final android.webkit.WebView recaptchaWebView;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * subclass passes 0.
   */
  protected ActivityRecaptchaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.webkit.WebView recaptchaWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recaptchaWebView = recaptchaWebView;
  }

  @NonNull
  public static ActivityRecaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingUtil holds as the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecaptchaBinding>inflateInternal(inflater, R.layout.activity_recaptcha, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back unattached.
    return ViewDataBinding.<ActivityRecaptchaBinding>inflateInternal(inflater, R.layout.activity_recaptcha, null, false, component);
  }

  public static ActivityRecaptchaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecaptchaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the activity_recaptcha layout, or the cast fails.
    return (ActivityRecaptchaBinding)bind(component, view, R.layout.activity_recaptcha);
  }
}
