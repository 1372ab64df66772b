/*
 * Declares the views of the card_announcement layout and the AnnouncementState they display,
 * together with static factories that inflate that layout or bind a view already inflated from it.
 * A subclass passes the views to the constructor and implements setAnnouncement.
 */
package com.github.gallevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gallevik.R;
import com.github.gallevik.data.AnnouncementState;
import com.google.android.material.textview.MaterialTextView;

public abstract class CardAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final CardView cancelCard;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final MaterialTextView postContent;

  @NonNull
  public final CardView redirectsCard;

  @NonNull
  public final TextView redirectsText;

  /**
   * Written by the subclass's setAnnouncement and returned by getAnnouncement; it is null until a
   * value is set.
   */
  @Bindable
  protected AnnouncementState mAnnouncement;

  /**
   * _localFieldCount is passed through to ViewDataBinding as the number of observed fields, and
   * the views are stored exactly as given.
   */
  protected CardAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cancelCard, TextView cancelText, MaterialTextView postContent, CardView redirectsCard,
      TextView redirectsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelCard = cancelCard;
    this.cancelText = cancelText;
    this.postContent = postContent;
    this.redirectsCard = redirectsCard;
    this.redirectsText = redirectsText;
  }

  public abstract void setAnnouncement(@Nullable AnnouncementState announcement);

  @Nullable
  public AnnouncementState getAnnouncement() {
    return mAnnouncement;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated card is added to
   * root.
   */
  @NonNull
  public static CardAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed to inflateInternal along with the card_announcement layout id; the
    // result is typed to this class.
    return ViewDataBinding.<CardAnnouncementBinding>inflateInternal(inflater, R.layout.card_announcement, root, attachToRoot, component);
  }

  @NonNull
  public static CardAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardAnnouncementBinding>inflateInternal(inflater, R.layout.card_announcement, null, false, component);
  }

  @NonNull
  public static CardAnnouncementBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardAnnouncementBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind resolves a binding for the card_announcement layout id, and the cast narrows
    // it to this class.
    return (CardAnnouncementBinding)bind(component, view, R.layout.card_announcement);
  }
}
