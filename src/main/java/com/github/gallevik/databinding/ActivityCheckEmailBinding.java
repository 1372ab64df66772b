/*
 * Gives the e-mail check screen typed access to its three views, each final and non-null. The
 * static inflate creates a fresh tree from activity_check_email, while bind wraps one that was
 * already inflated; both return the subclass that supplies the views. The overloads without a
 * component fall back to DataBindingUtil's default one, and the deprecated ones let callers pass
 * it.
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
 * Binding for the activity_check_email layout. It has no variables and holds the e-mail field, the
 * continue button and its progress bar.
 */
public abstract class ActivityCheckEmailBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonEmailContinue;
  @NonNull
  public final android.widget.ProgressBar checkEmailProgress;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout emailTextField;

  /**
   * A subclass calls this with the views it found by id, in field order.
   */
  protected ActivityCheckEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton buttonEmailContinue,
      android.widget.ProgressBar checkEmailProgress,
      com.google.android.material.textfield.TextInputLayout emailTextField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonEmailContinue = buttonEmailContinue;
    this.checkEmailProgress = checkEmailProgress;
    this.emailTextField = emailTextField;
  }

  @NonNull
  public static ActivityCheckEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is the parent for layout parameters; with attachToRoot true, the new tree is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckEmailBinding>inflateInternal(inflater, R.layout.activity_check_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the tree comes back unattached, as the null and false in the call
    // below show.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckEmailBinding>inflateInternal(inflater, R.layout.activity_check_email, null, false, component);
  }

  /**
   * Use this on a view tree inflated from activity_check_email, such as one set by setContentView.
   */
  public static ActivityCheckEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the activity_check_email layout, or the cast fails.
    return (ActivityCheckEmailBinding)bind(component, view, R.layout.activity_check_email);
  }
}
