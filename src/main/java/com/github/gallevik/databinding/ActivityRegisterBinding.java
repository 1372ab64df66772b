/*
 * Gives typed access to the activity_register layout's hint text, code and password input layouts,
 * register button and progress bar. The inflate overloads and both bind methods all end in
 * ViewDataBinding with the activity_register id. The concrete subclass that ViewDataBinding
 * creates fills the final fields once through this constructor. Nothing here holds data or listens
 * for changes, so callers read the fields and wire behavior themselves.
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
 * Binding for the activity_register layout. It has no variables and holds the hint, the code and
 * password fields, the register button and its progress bar.
 */
public abstract class ActivityRegisterBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonRegister;
  /**
   * These are the TextInputLayout wrappers, not the edit texts they contain.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout codeTextField;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout passwordTextField;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView registerHint;
  @NonNull
  public final android.widget.ProgressBar registerProgress;

  /**
   * The five views come in field-name order; codeTextField and passwordTextField share a type, so
   * swapping them would still compile.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton buttonRegister,
      com.google.android.material.textfield.TextInputLayout codeTextField,
      com.google.android.material.textfield.TextInputLayout passwordTextField,
      com.google.android.material.textview.MaterialTextView registerHint,
      android.widget.ProgressBar registerProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRegister = buttonRegister;
    this.codeTextField = codeTextField;
    this.passwordTextField = passwordTextField;
    this.registerHint = registerHint;
    this.registerProgress = registerProgress;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root as well as bound.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout's root gets no layout parameters from its XML until the
    // caller adds it to a container.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the activity_register layout, or the cast fails.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
