/*
 * Gives typed access to the activity_welcome views that have ids and carries one bindable
 * variable, vm. The static inflate and bind overloads pass the layout id to ViewDataBinding, which
 * creates the concrete subclass. That subclass fills the final view fields through this
 * constructor and implements setVm. Callers set vm after inflating, and getVm returns whatever mVm
 * currently holds.
 */
package com.github.gallevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gallevik.R;
import com.github.gallevik.ui.login.WelcomeViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the activity_welcome views that have an id, plus the WelcomeViewModel whose loading state
 * the subclass binds to the progress bar, the three board buttons and the hint.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageViewWelcomeHeader;

  @NonNull
  public final ProgressBar progressbarWelcomeLoading;

  @NonNull
  public final MaterialButton selectOther;

  @NonNull
  public final MaterialButton selectPku;

  @NonNull
  public final MaterialButton selectThu;

  @NonNull
  public final MaterialTextView textViewWelcomeAuthRequired;

  @NonNull
  public final MaterialTextView textViewWelcomeChooseSchool;

  @NonNull
  public final MaterialTextView textViewWelcomeChooseSchoolAlt;

  @Bindable
  protected WelcomeViewModel mVm;

  /**
   * Views arrive in field-name order. The three buttons share a type, so a swapped argument would
   * compile and bind the wrong view.
   */
  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imageViewWelcomeHeader, ProgressBar progressbarWelcomeLoading,
      MaterialButton selectOther, MaterialButton selectPku, MaterialButton selectThu,
      MaterialTextView textViewWelcomeAuthRequired, MaterialTextView textViewWelcomeChooseSchool,
      MaterialTextView textViewWelcomeChooseSchoolAlt) {
    // _localFieldCount is forwarded unchanged; it is the number of observable fields the subclass
    // registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewWelcomeHeader = imageViewWelcomeHeader;
    this.progressbarWelcomeLoading = progressbarWelcomeLoading;
    this.selectOther = selectOther;
    this.selectPku = selectPku;
    this.selectThu = selectThu;
    this.textViewWelcomeAuthRequired = textViewWelcomeAuthRequired;
    this.textViewWelcomeChooseSchool = textViewWelcomeChooseSchool;
    this.textViewWelcomeChooseSchoolAlt = textViewWelcomeChooseSchoolAlt;
  }

  /**
   * The implementation marks the binding dirty and requests a rebind, and observes the vm's
   * loading LiveData once a lifecycle owner is set.
   */
  public abstract void setVm(@Nullable WelcomeViewModel vm);

  /**
   * Returns mVm as is, with no copy and no null check.
   */
  @Nullable
  public WelcomeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is also added to root.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_welcome, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the activity_welcome root, or the cast fails.
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
