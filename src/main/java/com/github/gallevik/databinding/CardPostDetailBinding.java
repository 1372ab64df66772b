/*
 * Declares the binding for the card_post_detail layout. It holds a reference to each of the
 * sixteen views a subclass passes in, plus the current PostState, and offers static inflate and
 * bind factories that resolve the layout through the data-binding library.
 * CardPostDetailBindingImpl supplies setPost, which stores the state and schedules a rebind;
 * getPost returns whatever was last stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.github.gallevik.R;
import com.github.gallevik.data.PostState;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("unchecked")
public abstract class CardPostDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout expanded;

  @NonNull
  public final ImageView postAvatar;

  @NonNull
  public final MaterialTextView postContent;

  @NonNull
  public final TextView postDeleted;

  @NonNull
  public final CardView postDeletedView;

  @NonNull
  public final MaterialTextView postId;

  @NonNull
  public final ImageView postImage;

  @NonNull
  public final TextView postTag;

  @NonNull
  public final CardView postTagView;

  @NonNull
  public final MaterialTextView postTime;

  @NonNull
  public final RecyclerView recyclerComments;

  @NonNull
  public final RecyclerView recyclerVotes;

  @NonNull
  public final CardView redirectsCard;

  @NonNull
  public final TextView redirectsText;

  @NonNull
  public final ImageView starButton;

  @NonNull
  public final MaterialTextView starNum;

  @Bindable
  protected PostState mPost;

  /**
   * The parent tracks _localFieldCount observable fields. The view parameters are assigned in
   * declaration order, so callers must pass them in exactly this order.
   */
  protected CardPostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout expanded, ImageView postAvatar, MaterialTextView postContent,
      TextView postDeleted, CardView postDeletedView, MaterialTextView postId, ImageView postImage,
      TextView postTag, CardView postTagView, MaterialTextView postTime,
      RecyclerView recyclerComments, RecyclerView recyclerVotes, CardView redirectsCard,
      TextView redirectsText, ImageView starButton, MaterialTextView starNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expanded = expanded;
    this.postAvatar = postAvatar;
    this.postContent = postContent;
    this.postDeleted = postDeleted;
    this.postDeletedView = postDeletedView;
    this.postId = postId;
    this.postImage = postImage;
    this.postTag = postTag;
    this.postTagView = postTagView;
    this.postTime = postTime;
    this.recyclerComments = recyclerComments;
    this.recyclerVotes = recyclerVotes;
    this.redirectsCard = redirectsCard;
    this.redirectsText = redirectsText;
    this.starButton = starButton;
    this.starNum = starNum;
  }

  /**
   * Implementations are expected to store the state and schedule a rebind, as
   * CardPostDetailBindingImpl does.
   */
  public abstract void setPost(@Nullable PostState post);

  @Nullable
  public PostState getPost() {
    // Null before any setPost call or after setPost(null).
    return mPost;
  }

  @NonNull
  public static CardPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. With attachToRoot true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.card_post_detail through inflateInternal and returns the binding tied to
    // the new view hierarchy.
    return ViewDataBinding.<CardPostDetailBinding>inflateInternal(inflater, R.layout.card_post_detail, root, attachToRoot, component);
  }

  @NonNull
  public static CardPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<CardPostDetailBinding>inflateInternal(inflater, R.layout.card_post_detail, null, false, component);
  }

  public static CardPostDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardPostDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated view. The cast assumes the view came from card_post_detail.
    return (CardPostDetailBinding)bind(component, view, R.layout.card_post_detail);
  }
}
