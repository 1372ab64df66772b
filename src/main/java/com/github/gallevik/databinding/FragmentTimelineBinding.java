/*
 * Holds typed references to the eight views of the timeline fragment layout and offers static ways
 * to get one. inflate builds the layout fresh, optionally inside a parent, while bind wraps a view
 * that is already inflated. The overloads without a component pass DataBindingUtil's default
 * component. All of them go through ViewDataBinding with R.layout.fragment_timeline, which
 * produces the concrete subclass.
 */
package com.github.gallevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.gallevik.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentTimelineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomSend;

  @NonNull
  public final FloatingActionButton fabRefresh;

  @NonNull
  public final ImageButton searchIcon;

  @NonNull
  public final MaterialTextView searchText;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView timelineRecycle;

  @NonNull
  public final ConstraintLayout tmp;

  @NonNull
  public final MaterialCardView topSearch;

  /**
   * The subclass supplies each view from its bindings array along with the local field count; the
   * fields are final, so they stay fixed for the life of the binding.
   */
  protected FragmentTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottomSend, FloatingActionButton fabRefresh, ImageButton searchIcon,
      MaterialTextView searchText, SwipeRefreshLayout swipeRefresh, RecyclerView timelineRecycle,
      ConstraintLayout tmp, MaterialCardView topSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSend = bottomSend;
    this.fabRefresh = fabRefresh;
    this.searchIcon = searchIcon;
    this.searchText = searchText;
    this.swipeRefresh = swipeRefresh;
    this.timelineRecycle = timelineRecycle;
    this.tmp = tmp;
    this.topSearch = topSearch;
  }

  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component so callers need not supply one; attachToParent decides
    // whether the new root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentTimelineBinding>inflateInternal(inflater, R.layout.fragment_timeline, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the root is not sized against any container's
    // layout params.
    return ViewDataBinding.<FragmentTimelineBinding>inflateInternal(inflater, R.layout.fragment_timeline, null, false, component);
  }

  public static FragmentTimelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimelineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_timeline, whose layout id is
    // passed so the matching binding class is chosen.
    return (FragmentTimelineBinding)ViewDataBinding.bind(component, view, R.layout.fragment_timeline);
  }
}
