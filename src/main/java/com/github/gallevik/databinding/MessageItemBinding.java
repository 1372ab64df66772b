/*
 * Declares typed view references for a message list item, including a quoted-post card with its
 * id, tag and content views, and holds the MessageState the item shows. setMessage is abstract, so
 * storing the state and refreshing the views happen in a subclass. getMessage returns whatever was
 * last stored, or null before any set. Static inflate and bind methods create or wrap a binding
 * for R.layout.message_item, using the default binding component unless one is passed.
 */
package com.github.gallevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gallevik.R;
import com.github.gallevik.data.MessageState;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class MessageItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout expanded;

  @NonNull
  public final TextView messageBody;

  @NonNull
  public final LinearLayout messageCard;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final MaterialCardView postCard;

  @NonNull
  public final MaterialTextView postContent;

  @NonNull
  public final MaterialTextView postId;

  @NonNull
  public final TextView postTag;

  @NonNull
  public final CardView postTagView;

  /**
   * Marked Bindable as the property behind BR.message; it stays null until setMessage assigns it.
   */
  @Bindable
  protected MessageState mMessage;

  /**
   * Each view is stored once from the subclass's bindings array; the local field count goes
   * straight to ViewDataBinding.
   */
  protected MessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout expanded, TextView messageBody, LinearLayout messageCard, TextView messageTime,
      TextView messageTitle, MaterialCardView postCard, MaterialTextView postContent,
      MaterialTextView postId, TextView postTag, CardView postTagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expanded = expanded;
    this.messageBody = messageBody;
    this.messageCard = messageCard;
    this.messageTime = messageTime;
    this.messageTitle = messageTitle;
    this.postCard = postCard;
    this.postContent = postContent;
    this.postId = postId;
    this.postTag = postTag;
    this.postTagView = postTagView;
  }

  public abstract void setMessage(@Nullable MessageState message);

  @Nullable
  public MessageState getMessage() {
    return mMessage;
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates message_item and returns the binding typed as this abstract class, attaching to
    // parent only when attachToParent is true.
    return ViewDataBinding.<MessageItemBinding>inflateInternal(inflater, R.layout.message_item, parent, attachToParent, component);
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is created detached and not sized against a container.
    return ViewDataBinding.<MessageItemBinding>inflateInternal(inflater, R.layout.message_item, null, false, component);
  }

  public static MessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from message_item, whose layout id selects the
    // binding class.
    return (MessageItemBinding)ViewDataBinding.bind(component, view, R.layout.message_item);
  }
}
