/*
 * Declares the views of fragment_draft_edit and a DraftViewModel variable, plus static methods
 * that inflate that layout or bind an existing view through ViewDataBinding. The views include a
 * text input, a spinner, an image inside a ConstraintLayout with an ImageButton, and a vote
 * LinearLayout of four option inputs, four numbered buttons, an add-option button and a
 * cancel-or-confirm row. The concrete subclass's setVm stores the model, and getVm reads it back.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentDraftEditBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView draftImage;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout draftImageWrapper;
  @NonNull
  public final android.widget.ImageButton draftRemoveImage;
  @NonNull
  public final android.widget.Spinner draftTag;
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText draftText;
  @NonNull
  public final android.widget.LinearLayout draftVote;
  @NonNull
  public final android.widget.ImageButton draftVoteAddOption;
  /**
   * The four vote buttons and the four option inputs are separate fields numbered 1 to 4 rather
   * than arrays, so code that handles every option has to name each field.
   */
  @NonNull
  public final android.widget.ImageButton draftVoteButton1;
  @NonNull
  public final android.widget.ImageButton draftVoteButton2;
  @NonNull
  public final android.widget.ImageButton draftVoteButton3;
  @NonNull
  public final android.widget.ImageButton draftVoteButton4;
  @NonNull
  public final android.widget.LinearLayout draftVoteCancelOrConfirm;
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText draftVoteOption1;
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText draftVoteOption2;
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText draftVoteOption3;
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText draftVoteOption4;
  /**
   * Written by the subclass's setVm; it is null until then, and getVm returns it unchanged.
   */
  @Bindable
  protected com.github.gallevik.ui.sendpost.DraftViewModel mVm;

  /**
   * Takes sixteen views in the order the subclass passes them and assigns each to the matching
   * public field; swapping two arguments of the same type would still compile but attach the wrong
   * view to a field.
   */
  protected FragmentDraftEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView draftImage,
      androidx.constraintlayout.widget.ConstraintLayout draftImageWrapper,
      android.widget.ImageButton draftRemoveImage, android.widget.Spinner draftTag,
      com.google.android.material.textfield.TextInputEditText draftText,
      android.widget.LinearLayout draftVote,
      android.widget.ImageButton draftVoteAddOption,
      android.widget.ImageButton draftVoteButton1,
      android.widget.ImageButton draftVoteButton2,
      android.widget.ImageButton draftVoteButton3,
      android.widget.ImageButton draftVoteButton4,
      android.widget.LinearLayout draftVoteCancelOrConfirm,
      com.google.android.material.textfield.TextInputEditText draftVoteOption1,
      com.google.android.material.textfield.TextInputEditText draftVoteOption2,
      com.google.android.material.textfield.TextInputEditText draftVoteOption3,
      com.google.android.material.textfield.TextInputEditText draftVoteOption4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.draftImage = draftImage;
    this.draftImageWrapper = draftImageWrapper;
    this.draftRemoveImage = draftRemoveImage;
    this.draftTag = draftTag;
    this.draftText = draftText;
    this.draftVote = draftVote;
    this.draftVoteAddOption = draftVoteAddOption;
    this.draftVoteButton1 = draftVoteButton1;
    this.draftVoteButton2 = draftVoteButton2;
    this.draftVoteButton3 = draftVoteButton3;
    this.draftVoteButton4 = draftVoteButton4;
    this.draftVoteCancelOrConfirm = draftVoteCancelOrConfirm;
    this.draftVoteOption1 = draftVoteOption1;
    this.draftVoteOption2 = draftVoteOption2;
    this.draftVoteOption3 = draftVoteOption3;
    this.draftVoteOption4 = draftVoteOption4;
  }

  /**
   * Declared only here; storing the model and any rebind are left to the concrete binding.
   */
  public abstract void setVm(@Nullable com.github.gallevik.ui.sendpost.DraftViewModel vm);

  @Nullable
  public com.github.gallevik.ui.sendpost.DraftViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDraftEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form; it delegates to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDraftEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_draft_edit with root as the parent and attaches it only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentDraftEditBinding>inflateInternal(inflater, R.layout.fragment_draft_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDraftEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDraftEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to a container.
    return ViewDataBinding.<FragmentDraftEditBinding>inflateInternal(inflater, R.layout.fragment_draft_edit, null, false, component);
  }

  /**
   * Binds an existing view of this layout using the default component.
   */
  public static FragmentDraftEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDraftEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the parent's binding for this view and layout id to this type.
    return (FragmentDraftEditBinding)bind(component, view, R.layout.fragment_draft_edit);
  }
}
