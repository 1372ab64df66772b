/*
 * Declares the typed handle for the login layout: three non-null view references fixed at
 * construction and a bindable login view model whose setter a subclass supplies. The static
 * inflate overloads inflate the layout by its resource id and return the binding. The shorter
 * forms fill in the default component and, where no parent is given, inflate detached. The bind
 * overloads wrap a view already inflated from that layout.
 */
package com.github.gallevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gallevik.R;

/**
 * Binding for the activity_login layout. It holds the password field, the login button, the
 * forgotten-password text and a LoginViewModel variable.
 */
public abstract class ActivityLoginBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonLoginContinue;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView forgetPassword;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout loginPasswordTextField;

  @Bindable
  protected com.github.gallevik.ui.login.LoginViewModel mVm;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton buttonLoginContinue,
      com.google.android.material.textview.MaterialTextView forgetPassword,
      com.google.android.material.textfield.TextInputLayout loginPasswordTextField) {
    // The local field count tells the base class how many observable slots to reserve for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLoginContinue = buttonLoginContinue;
    this.forgetPassword = forgetPassword;
    this.loginPasswordTextField = loginPasswordTextField;
  }

  /**
   * The concrete subclass decides whether storing the model also schedules a rebind.
   */
  public abstract void setVm(@Nullable com.github.gallevik.ui.login.LoginViewModel vm);

  @Nullable
  public com.github.gallevik.ui.login.LoginViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; a null root with attachToRoot false gives a detached
    // view tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent and gets no
    // layout params from one.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the activity_login layout, or the cast fails.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
