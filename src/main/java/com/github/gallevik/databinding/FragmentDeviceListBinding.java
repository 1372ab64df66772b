/*
 * Declares the two views of fragment_device_list, a RecyclerView and the SwipeRefreshLayout around
 * it. Its static methods inflate that layout, or bind an existing view, through ViewDataBinding.
 * Calls without a component use DataBindingUtil.getDefaultComponent(). No variable setter is
 * declared, so an instance only exposes the views.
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

public abstract class FragmentDeviceListBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Public and final, and set once in the constructor from the view the subclass found for the
   * list's id.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView deviceListRecycle;
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  /**
   * Receives the two views already cast by the subclass and stores them for callers.
   */
  protected FragmentDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView deviceListRecycle,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceListRecycle = deviceListRecycle;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_device_list, adds it to root only when attachToRoot is true, and returns
    // its binding.
    return ViewDataBinding.<FragmentDeviceListBinding>inflateInternal(inflater, R.layout.fragment_device_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must place getRoot() itself.
    return ViewDataBinding.<FragmentDeviceListBinding>inflateInternal(inflater, R.layout.fragment_device_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeviceListBinding)bind(component, view, R.layout.fragment_device_list);
  }
}
