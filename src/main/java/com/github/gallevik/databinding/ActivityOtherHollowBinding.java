/*
 * Declares the typed handle for the config screen: the config field, continue button and progress
 * bar as non-null final references, plus a bindable OtherHollowViewModel that the concrete
 * subclass sets. The inflate overloads load activity_other_hollow by resource id, supplying the
 * default component and a detached root when none is given. bind wraps an already inflated view of
 * that layout. Whether setting the model redraws views depends on the subclass's setVm.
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
 * Binding for the activity_other_hollow layout. It holds the config address field, the continue
 * button, its progress bar and an OtherHollowViewModel variable.
 */
public abstract class ActivityOtherHollowBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonContinue;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout configTextField;
  @NonNull
  public final android.widget.ProgressBar otherHollowProgress;

  /**
   * Read by getVm and by the subclass's binding pass, which treats a null model as not loading.
   */
  @Bindable
  protected com.github.gallevik.ui.login.OtherHollowViewModel mVm;

  protected ActivityOtherHollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton buttonContinue,
      com.google.android.material.textfield.TextInputLayout configTextField,
      android.widget.ProgressBar otherHollowProgress) {
    // The local field count reserves observable slots in the base class; the subclass passes 1 for
    // the loading LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.configTextField = configTextField;
    this.otherHollowProgress = otherHollowProgress;
  }

  /**
   * The subclass's setter both stores the model and requests a rebind.
   */
  public abstract void setVm(@Nullable com.github.gallevik.ui.login.OtherHollowViewModel vm);

  @Nullable
  public com.github.gallevik.ui.login.OtherHollowViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityOtherHollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherHollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOtherHollowBinding>inflateInternal(inflater, R.layout.activity_other_hollow, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtherHollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherHollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent and with attachToRoot false, the root gets no layout params from a parent.
    return ViewDataBinding.<ActivityOtherHollowBinding>inflateInternal(inflater, R.layout.activity_other_hollow, null, false, component);
  }

  public static ActivityOtherHollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtherHollowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the activity_other_hollow layout, or the cast fails.
    return (ActivityOtherHollowBinding)bind(component, view, R.layout.activity_other_hollow);
  }
}
