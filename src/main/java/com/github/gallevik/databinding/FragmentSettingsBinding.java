/*
 * Holds the typed handle to the settings layout: fourteen final view fields (eight LinearLayout
 * rows, three MaterialTextViews and three SwitchMaterials) plus a bindable SettingsViewModel. This
 * is the same view-model type as the preferences binding. Instances come from inflate, which
 * builds R.layout.fragment_settings, or from bind on a tree already inflated from that layout.
 * Both paths go through ViewDataBinding, which returns the concrete subclass that fills the
 * constructor, while setVm stays abstract for that subclass to implement.
 */
package com.github.gallevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gallevik.R;
import com.github.gallevik.ui.settings.SettingsViewModel;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout changePw;

  @NonNull
  public final MaterialTextView contactEmail;

  @NonNull
  public final LinearLayout contactUs;

  @NonNull
  public final MaterialTextView contactUsTitle;

  @NonNull
  public final LinearLayout logout;

  @NonNull
  public final MaterialTextView notificationTitle;

  @NonNull
  public final LinearLayout notifications;

  @NonNull
  public final LinearLayout preferences;

  @NonNull
  public final LinearLayout privacy;

  @NonNull
  public final SwitchMaterial pushFavorited;

  @NonNull
  public final SwitchMaterial pushReplyMe;

  @NonNull
  public final SwitchMaterial pushSystemMsg;

  @NonNull
  public final LinearLayout rules;

  @NonNull
  public final LinearLayout tos;

  /**
   * Holds whatever the subclass's setVm last stored, and getVm returns it as is. It stays null
   * until a view model is set.
   */
  @Bindable
  protected SettingsViewModel mVm;

  /**
   * The arguments are positional, and most share a type (eight LinearLayouts, three
   * MaterialTextViews, three SwitchMaterials), so a swapped argument would compile and bind the
   * wrong view.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout changePw, MaterialTextView contactEmail, LinearLayout contactUs,
      MaterialTextView contactUsTitle, LinearLayout logout, MaterialTextView notificationTitle,
      LinearLayout notifications, LinearLayout preferences, LinearLayout privacy,
      SwitchMaterial pushFavorited, SwitchMaterial pushReplyMe, SwitchMaterial pushSystemMsg,
      LinearLayout rules, LinearLayout tos) {
    // _localFieldCount sizes the base class's observed-field table. Its value comes from the
    // concrete subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.changePw = changePw;
    this.contactEmail = contactEmail;
    this.contactUs = contactUs;
    this.contactUsTitle = contactUsTitle;
    this.logout = logout;
    this.notificationTitle = notificationTitle;
    this.notifications = notifications;
    this.preferences = preferences;
    this.privacy = privacy;
    this.pushFavorited = pushFavorited;
    this.pushReplyMe = pushReplyMe;
    this.pushSystemMsg = pushSystemMsg;
    this.rules = rules;
    this.tos = tos;
  }

  public abstract void setVm(@Nullable SettingsViewModel vm);

  @Nullable
  public SettingsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component. LayoutInflater rules apply: with attachToRoot true
    // the new tree is added to root, and with it false root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_settings and returns the binding for its root, typed
    // through the generic argument.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root's layout_ attributes are not
    // resolved against a container.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_settings, because the lookup
    // is keyed by that layout id.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
