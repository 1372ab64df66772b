/*
 * Holds the typed handle to the post-detail layout: one final field for each view that has an ID,
 * plus a bindable PostDetailViewModel slot. Callers get an instance from inflate, which builds
 * R.layout.fragment_post_detail, or from bind, which wraps a view tree already inflated from that
 * layout. Both paths go through ViewDataBinding, which returns the concrete subclass; that
 * subclass passes the views it located into the protected constructor. The view model can be read
 * here, but only the abstract setVm writes it.
 */
package com.github.gallevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.gallevik.R;
import com.github.gallevik.ui.postdetail.PostDetailViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentPostDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final RecyclerView detailRecycle;

  @NonNull
  public final FloatingActionButton fabRefresh;

  @NonNull
  public final TextInputEditText replyEditText;

  @NonNull
  public final TextInputLayout replyHint;

  @NonNull
  public final ImageButton replyImage;

  @NonNull
  public final ProgressBar replyProgress;

  @NonNull
  public final ImageButton replySubmit;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout tmp;

  /**
   * Holds whatever setVm last stored; getVm returns it as is, so it stays null until a view model
   * is set.
   */
  @Bindable
  protected PostDetailViewModel mVm;

  /**
   * The arguments are positional, and two pairs share a type (two LinearLayouts, two
   * ImageButtons), so swapping bottomBar with tmp, or replyImage with replySubmit, would compile
   * and bind the wrong view.
   */
  protected FragmentPostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBar, RecyclerView detailRecycle, FloatingActionButton fabRefresh,
      TextInputEditText replyEditText, TextInputLayout replyHint, ImageButton replyImage,
      ProgressBar replyProgress, ImageButton replySubmit, SwipeRefreshLayout swipeRefresh,
      LinearLayout tmp) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0
    // because this layout watches none.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.detailRecycle = detailRecycle;
    this.fabRefresh = fabRefresh;
    this.replyEditText = replyEditText;
    this.replyHint = replyHint;
    this.replyImage = replyImage;
    this.replyProgress = replyProgress;
    this.replySubmit = replySubmit;
    this.swipeRefresh = swipeRefresh;
    this.tmp = tmp;
  }

  public abstract void setVm(@Nullable PostDetailViewModel vm);

  @Nullable
  public PostDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component. LayoutInflater rules apply: with attachToRoot true
    // the new tree is added to root, and with it false root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPostDetailBinding>inflateInternal(inflater, R.layout.fragment_post_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root's layout_ attributes are not
    // resolved against any container.
    return ViewDataBinding.<FragmentPostDetailBinding>inflateInternal(inflater, R.layout.fragment_post_detail, null, false, component);
  }

  public static FragmentPostDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPostDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_post_detail, because the
    // lookup is keyed by that layout id.
    return (FragmentPostDetailBinding)bind(component, view, R.layout.fragment_post_detail);
  }
}
