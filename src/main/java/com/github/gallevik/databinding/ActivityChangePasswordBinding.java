/*
 * Declares the typed view fields of the change-password screen and the static ways to get them.
 * inflate builds a new view tree from the layout, and bind attaches to a tree that was already
 * inflated; either way the result is the ActivityChangePasswordBindingImpl subclass that fills the
 * fields. The overloads without a component argument use DataBindingUtil's default component, and
 * the deprecated ones take it explicitly.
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
 * Binding for the activity_change_password layout. It has no variables and holds the two password
 * fields, the change button and its progress bar.
 */
public abstract class ActivityChangePasswordBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Each field is set once in the constructor and stays non-null for the binding's lifetime.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonChangePassword;
  @NonNull
  public final android.widget.ProgressBar changePasswordProgress;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout newPasswordTextField;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout oldPasswordTextField;

  /**
   * The subclass finds the four views by id and passes them here.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton buttonChangePassword,
      android.widget.ProgressBar changePasswordProgress,
      com.google.android.material.textfield.TextInputLayout newPasswordTextField,
      com.google.android.material.textfield.TextInputLayout oldPasswordTextField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonChangePassword = buttonChangePassword;
    this.changePasswordProgress = changePasswordProgress;
    this.newPasswordTextField = newPasswordTextField;
    this.oldPasswordTextField = oldPasswordTextField;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new tree comes back
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  /**
   * For a view already inflated from activity_change_password, such as an activity's content.
   */
  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the activity_change_password layout, or the cast fails.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
