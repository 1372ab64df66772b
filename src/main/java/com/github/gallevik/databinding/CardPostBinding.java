/*
 * Declares the twenty-five views of the card_post layout and the PostState they present, along
 * with static factories that inflate card_post or bind a view already inflated from it. A subclass
 * passes every view to the single constructor, which stores each one in a final field, and
 * implements setPost; getPost returns whatever mPost holds.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class CardPostBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor; none is reassigned later.
   */
  @NonNull
  public final LinearLayout expanded;

  @NonNull
  public final ImageView postAvatar;

  @NonNull
  public final MaterialCardView postCard;

  @NonNull
  public final MaterialTextView postContent;

  @NonNull
  public final MaterialTextView postId;

  @NonNull
  public final ImageView postImage;

  @NonNull
  public final MaterialTextView postQuoteContent;

  @NonNull
  public final MaterialTextView postQuoteId;

  @NonNull
  public final TextView postTagRandom;

  @NonNull
  public final TextView postTagTimeline;

  @NonNull
  public final MaterialTextView postTime;

  @NonNull
  public final LinearLayout quoteLinearLayout;

  @NonNull
  public final MaterialCardView quotePostCard;

  @NonNull
  public final MaterialTextView randomReplyNum;

  @NonNull
  public final ImageView randomStarButton;

  @NonNull
  public final ImageView randomStarImg;

  @NonNull
  public final MaterialTextView randomStarNum;

  @NonNull
  public final CardView randomTagView;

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

  @NonNull
  public final CardView timelineTagView;

  /**
   * Written by the subclass's setPost and returned by getPost; it is null until a value is set.
   */
  @Bindable
  protected PostState mPost;

  /**
   * Views are assigned by position and the parameters follow the field order. With eight
   * MaterialTextView and five ImageView parameters, swapping two arguments of the same type still
   * compiles but binds the wrong view, so any change must keep the subclass's argument order in
   * step.
   */
  protected CardPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout expanded, ImageView postAvatar, MaterialCardView postCard,
      MaterialTextView postContent, MaterialTextView postId, ImageView postImage,
      MaterialTextView postQuoteContent, MaterialTextView postQuoteId, TextView postTagRandom,
      TextView postTagTimeline, MaterialTextView postTime, LinearLayout quoteLinearLayout,
      MaterialCardView quotePostCard, MaterialTextView randomReplyNum, ImageView randomStarButton,
      ImageView randomStarImg, MaterialTextView randomStarNum, CardView randomTagView,
      RecyclerView recyclerComments, RecyclerView recyclerVotes, CardView redirectsCard,
      TextView redirectsText, ImageView starButton, MaterialTextView starNum,
      CardView timelineTagView) {
    // _localFieldCount goes to ViewDataBinding as the number of observed fields before any view is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.expanded = expanded;
    this.postAvatar = postAvatar;
    this.postCard = postCard;
    this.postContent = postContent;
    this.postId = postId;
    this.postImage = postImage;
    this.postQuoteContent = postQuoteContent;
    this.postQuoteId = postQuoteId;
    this.postTagRandom = postTagRandom;
    this.postTagTimeline = postTagTimeline;
    this.postTime = postTime;
    this.quoteLinearLayout = quoteLinearLayout;
    this.quotePostCard = quotePostCard;
    this.randomReplyNum = randomReplyNum;
    this.randomStarButton = randomStarButton;
    this.randomStarImg = randomStarImg;
    this.randomStarNum = randomStarNum;
    this.randomTagView = randomTagView;
    this.recyclerComments = recyclerComments;
    this.recyclerVotes = recyclerVotes;
    this.redirectsCard = redirectsCard;
    this.redirectsText = redirectsText;
    this.starButton = starButton;
    this.starNum = starNum;
    this.timelineTagView = timelineTagView;
  }

  /**
   * A subclass decides how a PostState is applied to the views.
   */
  public abstract void setPost(@Nullable PostState post);

  @Nullable
  public PostState getPost() {
    return mPost;
  }

  @NonNull
  public static CardPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated card is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates card_post with the given component, and the result is typed to this
    // class.
    return ViewDataBinding.<CardPostBinding>inflateInternal(inflater, R.layout.card_post, root, attachToRoot, component);
  }

  @NonNull
  public static CardPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardPostBinding>inflateInternal(inflater, R.layout.card_post, null, false, component);
  }

  @NonNull
  public static CardPostBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind resolves a binding for the card_post layout id, and the cast narrows it to
    // this class.
    return (CardPostBinding)bind(component, view, R.layout.card_post);
  }
}
