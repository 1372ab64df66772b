/*
 * Declares the views of the search_top binding and the static ways to obtain one. The inflate
 * overloads without a component pass DataBindingUtil's default component to their deprecated
 * twins, and those call inflateInternal with R.layout.search_top. bind does the same for a view
 * that is already inflated. The concrete views come from the subclass constructor, which hands
 * them over in the order of this constructor's parameters.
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
 * Binding for the search_top layout. It has no variables and holds the card root, its description
 * and the button row that code fills.
 */
public abstract class SearchTopBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout searchTopButtons;
  @NonNull
  public final com.google.android.material.card.MaterialCardView searchTopCard;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView searchTopDescription;

  /**
   * Takes views that are already cast from the bindings array. _localFieldCount is the number of
   * observed fields, and the subclass passes 0.
   */
  protected SearchTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout searchTopButtons,
      com.google.android.material.card.MaterialCardView searchTopCard,
      com.google.android.material.textview.MaterialTextView searchTopDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchTopButtons = searchTopButtons;
    this.searchTopCard = searchTopCard;
    this.searchTopDescription = searchTopDescription;
  }

  @NonNull
  public static SearchTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params. When it is true, the new view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchTopBinding>inflateInternal(inflater, R.layout.search_top, root, attachToRoot, component);
  }

  @NonNull
  public static SearchTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams until the
    // caller adds the view somewhere.
    return ViewDataBinding.<SearchTopBinding>inflateInternal(inflater, R.layout.search_top, null, false, component);
  }

  public static SearchTopBinding bind(@NonNull View view) {
    // Uses the default component, as the one-argument inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the search_top layout, or the cast fails.
    return (SearchTopBinding)bind(component, view, R.layout.search_top);
  }
}
