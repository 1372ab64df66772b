/*
 * Declares the binding for the card_reply layout. It keeps references to the twelve views a
 * subclass passes in, holds the current ReplyState, and offers static inflate and bind factories
 * that resolve R.layout.card_reply through the data-binding library. setReply is left to a
 * subclass, and getReply returns the last stored state.
 */
package com.github.gallevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gallevik.R;
import com.github.gallevik.data.ReplyState;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("unchecked")
public abstract class CardReplyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView commentAvatar;

  @NonNull
  public final ImageView commentImage;

  @NonNull
  public final TextView commentName;

  @NonNull
  public final LinearLayout expanded;

  @NonNull
  public final MaterialTextView postContent;

  @NonNull
  public final TextView postDeleted;

  @NonNull
  public final CardView postDeletedView;

  @NonNull
  public final CardView redirectsCard;

  @NonNull
  public final TextView redirectsText;

  @NonNull
  public final TextView replyTag;

  @NonNull
  public final CardView replyTagView;

  @NonNull
  public final MaterialTextView replyTime;

  @Bindable
  protected ReplyState mReply;

  /**
   * Views are assigned in parameter order, so a subclass must pass them in exactly this sequence.
   */
  protected CardReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView commentAvatar, ImageView commentImage, TextView commentName, LinearLayout expanded,
      MaterialTextView postContent, TextView postDeleted, CardView postDeletedView,
      CardView redirectsCard, TextView redirectsText, TextView replyTag, CardView replyTagView,
      MaterialTextView replyTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentAvatar = commentAvatar;
    this.commentImage = commentImage;
    this.commentName = commentName;
    this.expanded = expanded;
    this.postContent = postContent;
    this.postDeleted = postDeleted;
    this.postDeletedView = postDeletedView;
    this.redirectsCard = redirectsCard;
    this.redirectsText = redirectsText;
    this.replyTag = replyTag;
    this.replyTagView = replyTagView;
    this.replyTime = replyTime;
  }

  public abstract void setReply(@Nullable ReplyState reply);

  @Nullable
  public ReplyState getReply() {
    // Null before setReply is first called or after it receives null.
    return mReply;
  }

  @NonNull
  public static CardReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component; attachToRoot true adds the new view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.card_reply and returns the binding tied to the new hierarchy.
    return ViewDataBinding.<CardReplyBinding>inflateInternal(inflater, R.layout.card_reply, root, attachToRoot, component);
  }

  @NonNull
  public static CardReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the caller to add the root view.
    return ViewDataBinding.<CardReplyBinding>inflateInternal(inflater, R.layout.card_reply, null, false, component);
  }

  public static CardReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast assumes it was inflated from card_reply.
    return (CardReplyBinding)bind(component, view, R.layout.card_reply);
  }
}
