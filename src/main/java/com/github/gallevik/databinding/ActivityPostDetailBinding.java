/*
 * Gives typed access to the post detail screen's single view, stored once by the constructor. The
 * static inflate overloads turn activity_post_detail into this binding, with the shorter forms
 * supplying the default component and, with no parent, a detached root. bind wraps a view already
 * inflated from that layout.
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
 * Binding for the activity_post_detail layout. It has no variables and holds the fragment
 * container root.
 */
public abstract class ActivityPostDetailBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout postDetailContainer;

  /**
   * The subclass passes the root frame, so postDetailContainer and the binding's root are one
   * view.
   */
  protected ActivityPostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout postDetailContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postDetailContainer = postDetailContainer;
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated form takes the component as a plain Object and passes it on unchanged.
    return ViewDataBinding.<ActivityPostDetailBinding>inflateInternal(inflater, R.layout.activity_post_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root gets no layout params from a parent.
    return ViewDataBinding.<ActivityPostDetailBinding>inflateInternal(inflater, R.layout.activity_post_detail, null, false, component);
  }

  public static ActivityPostDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the activity_post_detail layout, or the cast fails.
    return (ActivityPostDetailBinding)bind(component, view, R.layout.activity_post_detail);
  }
}
