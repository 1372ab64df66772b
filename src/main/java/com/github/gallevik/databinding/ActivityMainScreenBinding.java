/*
 * Stores the main screen's views as non-null final references fixed at construction. The
 * parameters come in name order, not in the order the layout assigns. The static inflate overloads
 * inflate the layout by resource id, with the shorter forms filling in the default component and,
 * without a parent, a detached root. The bind overloads wrap a view already inflated from that
 * layout.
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
 * Binding for the activity_main_screen layout. It has no variables and holds the page pager and
 * the four buttons of the bottom row.
 */
public abstract class ActivityMainScreenBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonMessages;
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonRandom;
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonSettings;
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonTimeline;
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 mainPager;

  /**
   * The caller supplies the views already cast; the local field count is passed on to the base
   * class unchanged.
   */
  protected ActivityMainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton buttonMessages,
      com.google.android.material.button.MaterialButton buttonRandom,
      com.google.android.material.button.MaterialButton buttonSettings,
      com.google.android.material.button.MaterialButton buttonTimeline,
      androidx.viewpager2.widget.ViewPager2 mainPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMessages = buttonMessages;
    this.buttonRandom = buttonRandom;
    this.buttonSettings = buttonSettings;
    this.buttonTimeline = buttonTimeline;
    this.mainPager = mainPager;
  }

  @NonNull
  public static ActivityMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true and a root is given, the
    // inflated tree is added to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainScreenBinding>inflateInternal(inflater, R.layout.activity_main_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a root with no parent and no layout params from
    // one.
    return ViewDataBinding.<ActivityMainScreenBinding>inflateInternal(inflater, R.layout.activity_main_screen, null, false, component);
  }

  public static ActivityMainScreenBinding bind(@NonNull View view) {
    // Uses the default component; the view must already have been inflated from
    // activity_main_screen.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the activity_main_screen layout, or the cast fails.
    return (ActivityMainScreenBinding)bind(component, view, R.layout.activity_main_screen);
  }
}
