/*
 * Holds the typed handle to the preferences layout: twenty-three final view fields
 * (ConstraintLayout rows, two SwitchMaterials, divider Views and MaterialTextViews) plus a
 * bindable SettingsViewModel. Instances come from inflate, which builds
 * R.layout.fragment_preferences, or from bind on a tree already inflated from that layout. Both
 * paths go through ViewDataBinding, which returns the concrete subclass, and that subclass feeds
 * its located views into the protected constructor. Writing the view model is left to the abstract
 * setVm, whose implementation uses it to set the checked state of the two switches.
 */
package com.github.gallevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gallevik.R;
import com.github.gallevik.ui.settings.SettingsViewModel;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentPreferencesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout blockWords;

  @NonNull
  public final ConstraintLayout clearAnnouncement;

  @NonNull
  public final ConstraintLayout clearCache;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * During binding its checked state is set from dark_mode() of the view model's current
   * preferences, or false when any link in that chain is null.
   */
  @NonNull
  public final SwitchMaterial darkThemeSwitch;

  @NonNull
  public final View divider26;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider36;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final ConstraintLayout loggingDevice;

  /**
   * During binding its checked state is set from fold_hollows() of the view model's current
   * preferences, or false when any link in that chain is null.
   */
  @NonNull
  public final SwitchMaterial switch6;

  @NonNull
  public final MaterialTextView textView10;

  @NonNull
  public final MaterialTextView textView11;

  @NonNull
  public final MaterialTextView textView12;

  @NonNull
  public final MaterialTextView textView21;

  @NonNull
  public final MaterialTextView textView22;

  @NonNull
  public final MaterialTextView textView31;

  @NonNull
  public final MaterialTextView textView32;

  @NonNull
  public final MaterialTextView textView7;

  @NonNull
  public final MaterialTextView textView8;

  @NonNull
  public final MaterialTextView textView9;

  /**
   * Written by the subclass's setVm, which also flags a rebind and notifies BR.vm listeners. It is
   * null until that call.
   */
  @Bindable
  protected SettingsViewModel mVm;

  /**
   * The arguments are positional, and many share a type (six ConstraintLayouts, five Views, nine
   * MaterialTextViews), so a swapped argument would compile and silently bind the wrong view.
   */
  protected FragmentPreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout blockWords, ConstraintLayout clearAnnouncement,
      ConstraintLayout clearCache, ConstraintLayout constraintLayout2,
      ConstraintLayout constraintLayout3, SwitchMaterial darkThemeSwitch, View divider26,
      View divider3, View divider36, View divider5, View divider6, ConstraintLayout loggingDevice,
      SwitchMaterial switch6, MaterialTextView textView10, MaterialTextView textView11,
      MaterialTextView textView12, MaterialTextView textView21, MaterialTextView textView22,
      MaterialTextView textView31, MaterialTextView textView32, MaterialTextView textView7,
      MaterialTextView textView8, MaterialTextView textView9) {
    // _localFieldCount sizes the base class's observed-field table. The subclass passes 1, one
    // entry for the userPrefs LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.blockWords = blockWords;
    this.clearAnnouncement = clearAnnouncement;
    this.clearCache = clearCache;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.darkThemeSwitch = darkThemeSwitch;
    this.divider26 = divider26;
    this.divider3 = divider3;
    this.divider36 = divider36;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.loggingDevice = loggingDevice;
    this.switch6 = switch6;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  public abstract void setVm(@Nullable SettingsViewModel vm);

  @Nullable
  public SettingsViewModel getVm() {
    // Returns the stored reference, with no rebind or copy involved.
    return mVm;
  }

  @NonNull
  public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component. With attachToRoot false, root only supplies layout
    // params and receives no child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_preferences and returns the binding for its root, typed
    // through the generic argument.
    return ViewDataBinding.<FragmentPreferencesBinding>inflateInternal(inflater, R.layout.fragment_preferences, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload below, so the result is never attached to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes are not resolved against any container.
    return ViewDataBinding.<FragmentPreferencesBinding>inflateInternal(inflater, R.layout.fragment_preferences, null, false, component);
  }

  public static FragmentPreferencesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreferencesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_preferences, because the
    // lookup is keyed by that layout id.
    return (FragmentPreferencesBinding)bind(component, view, R.layout.fragment_preferences);
  }
}
