/*
 * Declares the views of the card_device layout and the DeviceState they display, with static
 * factories that inflate that layout or bind a view already inflated from it. A subclass passes
 * the five views to the constructor and implements setDevice.
 */
package com.github.gallevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gallevik.R;
import com.github.gallevik.data.DeviceState;
import com.google.android.material.button.MaterialButton;

public abstract class CardDeviceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout caption;

  @NonNull
  public final TextView deviceLoginDate;

  @NonNull
  public final TextView deviceModel;

  @NonNull
  public final TextView deviceSystem;

  @NonNull
  public final MaterialButton logoutButton;

  /**
   * Written by the subclass's setDevice and returned by getDevice; it is null until a value is
   * set.
   */
  @Bindable
  protected DeviceState mDevice;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields, and each view is
   * kept in a final field.
   */
  protected CardDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout caption, TextView deviceLoginDate, TextView deviceModel, TextView deviceSystem,
      MaterialButton logoutButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caption = caption;
    this.deviceLoginDate = deviceLoginDate;
    this.deviceModel = deviceModel;
    this.deviceSystem = deviceSystem;
    this.logoutButton = logoutButton;
  }

  public abstract void setDevice(@Nullable DeviceState device);

  @Nullable
  public DeviceState getDevice() {
    return mDevice;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated card joins root.
   */
  @NonNull
  public static CardDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates card_device with the given component, and the result is typed to
    // this class.
    return ViewDataBinding.<CardDeviceBinding>inflateInternal(inflater, R.layout.card_device, root, attachToRoot, component);
  }

  @NonNull
  public static CardDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardDeviceBinding>inflateInternal(inflater, R.layout.card_device, null, false, component);
  }

  @NonNull
  public static CardDeviceBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind resolves a binding for the card_device layout id, and the cast narrows it to
    // this class.
    return (CardDeviceBinding)bind(component, view, R.layout.card_device);
  }
}
