/*
 * Declares the message RecyclerView and its SwipeRefreshLayout for fragment_message, together with
 * a MessageViewModel variable. Its static methods inflate the layout or bind an existing view
 * through ViewDataBinding. The subclass implements setVm, and getVm returns whatever was stored,
 * or null before the first call. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentMessageBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView messageListRecycle;
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
  /**
   * Written only by the subclass's setVm.
   */
  @Bindable
  protected com.github.gallevik.ui.messages.MessageViewModel mVm;

  /**
   * Stores the two views passed by the subclass; the count tells the parent how many observable
   * fields to track.
   */
  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView messageListRecycle,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageListRecycle = messageListRecycle;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Abstract: storing the model and any rebind are left to the subclass.
   */
  public abstract void setVm(@Nullable com.github.gallevik.ui.messages.MessageViewModel vm);

  @Nullable
  public com.github.gallevik.ui.messages.MessageViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_message and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the parent's binding for this view and layout id to this type.
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
