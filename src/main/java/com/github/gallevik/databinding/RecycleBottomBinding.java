/*
 * Holds typed references to a list footer's four views: a progress bar and buttons for loading
 * more, a network error and no more items. Its static inflate and bind methods create or wrap the
 * R.layout.recycle_bottom view tree through ViewDataBinding and return this abstract type. When no
 * component is given, they use DataBindingUtil's default component.
 */
package com.github.gallevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gallevik.R;
import com.google.android.material.button.MaterialButton;

public abstract class RecycleBottomBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar bottomLoading;

  @NonNull
  public final MaterialButton loadMore;

  @NonNull
  public final MaterialButton networkError;

  @NonNull
  public final MaterialButton noMore;

  /**
   * Each view is stored once in a final field; the local field count goes straight to
   * ViewDataBinding.
   */
  protected RecycleBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar bottomLoading, MaterialButton loadMore, MaterialButton networkError,
      MaterialButton noMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLoading = bottomLoading;
    this.loadMore = loadMore;
    this.networkError = networkError;
    this.noMore = noMore;
  }

  @NonNull
  public static RecycleBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecycleBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates recycle_bottom and adds it to parent only when attachToParent is true.
    return ViewDataBinding.<RecycleBottomBinding>inflateInternal(inflater, R.layout.recycle_bottom, parent, attachToParent, component);
  }

  @NonNull
  public static RecycleBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecycleBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the footer root is created detached and not sized against a
    // container.
    return ViewDataBinding.<RecycleBottomBinding>inflateInternal(inflater, R.layout.recycle_bottom, null, false, component);
  }

  public static RecycleBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecycleBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from recycle_bottom, whose layout id selects the
    // binding class.
    return (RecycleBottomBinding)ViewDataBinding.bind(component, view, R.layout.recycle_bottom);
  }
}
