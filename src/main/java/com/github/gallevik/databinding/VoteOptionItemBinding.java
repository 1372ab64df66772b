/*
 * Declares the four views of the vote option card, its one variable mVote and the static ways to
 * get a binding. setVote is left to the subclass, which stores the value, marks it dirty and asks
 * for a rebind. getVote only returns the field. The inflate and bind overloads without a component
 * fill in DataBindingUtil's default component. They end in inflateInternal or bind with
 * R.layout.vote_option_item.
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
import com.github.gallevik.data.VoteState;

/**
 * Binding for the vote_option_item layout. It holds the card root, the option text, its count, the
 * voted mark and the vote variable.
 */
public abstract class VoteOptionItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.card.MaterialCardView voteOptionCard;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView voteOptionCount;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView voteOptionText;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView voteOptionVoted;

  @Bindable
  protected VoteState mVote;

  /**
   * The subclass passes the views in this order: card, count, text, voted mark. All three text
   * views share one type, so swapping two of them would still compile but would bind the wrong
   * view.
   */
  protected VoteOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.card.MaterialCardView voteOptionCard,
      com.google.android.material.textview.MaterialTextView voteOptionCount,
      com.google.android.material.textview.MaterialTextView voteOptionText,
      com.google.android.material.textview.MaterialTextView voteOptionVoted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voteOptionCard = voteOptionCard;
    this.voteOptionCount = voteOptionCount;
    this.voteOptionText = voteOptionText;
    this.voteOptionVoted = voteOptionVoted;
  }

  /**
   * May be null. The implementation then shows empty texts and treats the option as not voted.
   */
  public abstract void setVote(@Nullable VoteState vote);

  @Nullable
  public VoteState getVote() {
    // Returns the last value given to setVote, which can differ from what the views show until the
    // pending pass has run.
    return mVote;
  }

  @NonNull
  public static VoteOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoteOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VoteOptionItemBinding>inflateInternal(inflater, R.layout.vote_option_item, root, attachToRoot, component);
  }

  @NonNull
  public static VoteOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoteOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root to a container
    // itself.
    return ViewDataBinding.<VoteOptionItemBinding>inflateInternal(inflater, R.layout.vote_option_item, null, false, component);
  }

  public static VoteOptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoteOptionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the vote_option_item layout, or the cast fails.
    return (VoteOptionItemBinding)bind(component, view, R.layout.vote_option_item);
  }
}
