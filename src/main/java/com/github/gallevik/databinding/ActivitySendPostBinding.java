/*
 * Gives callers direct, typed references into the activity_send_post layout, so no id lookup is
 * needed. The static inflate and bind overloads pass the layout id to ViewDataBinding, which
 * builds the concrete subclass. That subclass's constructor calls this one, which stores each view
 * once in a final field. No state is shared and nothing is observed, so the only order rule is to
 * inflate or bind before reading the fields.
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
 * Binding for the activity_send_post layout. It has no variables and holds the draft fragment
 * container, the send button and its progress bar.
 */
public abstract class ActivitySendPostBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonSendPost;
  @NonNull
  public final android.widget.FrameLayout draftContainer;
  @NonNull
  public final android.widget.ProgressBar sendPostProgress;

  /**
   * Views arrive in field-name order: button, container, then progress bar.
   */
  protected ActivitySendPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton buttonSendPost,
      android.widget.FrameLayout draftContainer,
      android.widget.ProgressBar sendPostProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSendPost = buttonSendPost;
    this.draftContainer = draftContainer;
    this.sendPostProgress = sendPostProgress;
  }

  @NonNull
  public static ActivitySendPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding whether or not the view was attached to root.
    return ViewDataBinding.<ActivitySendPostBinding>inflateInternal(inflater, R.layout.activity_send_post, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached.
    return ViewDataBinding.<ActivitySendPostBinding>inflateInternal(inflater, R.layout.activity_send_post, null, false, component);
  }

  public static ActivitySendPostBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the activity_send_post layout, or the cast fails.
    return (ActivitySendPostBinding)bind(component, view, R.layout.activity_send_post);
  }
}
