/*
 * Declares the views and the reply variable for the card_simple_reply layout. Its static methods
 * inflate that layout, or bind an already inflated view, through ViewDataBinding, and they return
 * an instance whose concrete subclass supplies setReply. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one.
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
import com.github.gallevik.data.ReplyState;

public abstract class CardSimpleReplyBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.textview.MaterialTextView commentName;
  @NonNull
  public final android.widget.LinearLayout expanded;
  @NonNull
  public final android.widget.LinearLayout expanded2;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView postContent;
  /**
   * Holds the reply last passed to setReply, which subclasses read when binding; getReply returns
   * it unchanged and returns null before any set.
   */
  @Bindable
  protected ReplyState mReply;

  /**
   * Stores the four views the subclass found in the inflated layout; _localFieldCount tells the
   * parent how many observable fields to track.
   */
  protected CardSimpleReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textview.MaterialTextView commentName,
      android.widget.LinearLayout expanded, android.widget.LinearLayout expanded2,
      com.google.android.material.textview.MaterialTextView postContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentName = commentName;
    this.expanded = expanded;
    this.expanded2 = expanded2;
    this.postContent = postContent;
  }

  /**
   * Implementations store the reply and schedule a rebind, so the views change only when the
   * bindings next run.
   */
  public abstract void setReply(@Nullable ReplyState reply);

  @Nullable
  public ReplyState getReply() {
    return mReply;
  }

  @NonNull
  public static CardSimpleReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardSimpleReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates card_simple_reply with root as the parent and adds the new view to root only when
    // attachToRoot is true.
    return ViewDataBinding.<CardSimpleReplyBinding>inflateInternal(inflater, R.layout.card_simple_reply, root, attachToRoot, component);
  }

  @NonNull
  public static CardSimpleReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardSimpleReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and never attaches, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<CardSimpleReplyBinding>inflateInternal(inflater, R.layout.card_simple_reply, null, false, component);
  }

  public static CardSimpleReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardSimpleReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view already inflated from this layout id and narrows the result to
    // this type.
    return (CardSimpleReplyBinding)bind(component, view, R.layout.card_simple_reply);
  }
}
