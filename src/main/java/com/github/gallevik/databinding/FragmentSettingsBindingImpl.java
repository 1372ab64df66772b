/*
 * Binds a settings screen to a SettingsViewModel. Three switches mirror the view model's push
 * LiveData booleans, all three are enabled or disabled together by its show-notification LiveData,
 * and a text view shows its contact email. setVm, invalidateAll and LiveData changes reported
 * through onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and updates just the views whose mask overlaps them.
 * The four observed LiveData are local fields 0 to 3, and both the onFieldChange cases and the
 * updateLiveDataRegistration calls use those same numbers.
 */
package com.github.gallevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.gallevik.BR;
import com.github.gallevik.R;
import com.github.gallevik.ui.settings.SettingsViewModel;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view that has an id but no binding expression to its slot in the bindings
        // array, slots 5 to 14; slots 0 to 4 hold the root and the four views that carry
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notifications, 5);
        sViewsWithIds.put(R.id.notification_title, 6);
        sViewsWithIds.put(R.id.preferences, 7);
        sViewsWithIds.put(R.id.contact_us, 8);
        sViewsWithIds.put(R.id.contact_us_title, 9);
        sViewsWithIds.put(R.id.rules, 10);
        sViewsWithIds.put(R.id.tos, 11);
        sViewsWithIds.put(R.id.privacy, 12);
        sViewsWithIds.put(R.id.change_pw, 13);
        sViewsWithIds.put(R.id.logout, 14);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit set of pending work: 0x1, 0x2, 0x4 and 0x8 are the show-notification, favorited,
     * reply-me and system-message LiveData, 0x10 means the vm variable was set, and 0x20 means
     * everything. Starting at -1 marks all of it dirty until the constructor's invalidateAll
     * replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root, the four bound views and the ten id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one per LiveData; the casts take each view
        // from its slot, for example slot 1 is the system-message switch and slot 4 the contact
        // email text.
        super(bindingComponent, root, 4
                , (android.widget.LinearLayout) bindings[13]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (android.widget.LinearLayout) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[9]
                , (android.widget.LinearLayout) bindings[14]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[12]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
        );
        // The bound views carry layout tags that mapBindings uses to place them in their slots;
        // once placed, those tags are cleared.
        this.contactEmail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pushFavorited.setTag(null);
        this.pushReplyMe.setTag(null);
        this.pushSystemMsg.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views even before a view
        // model is set; with vm still null the switches come out unchecked and disabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone matches every mask tested in executeBindings, so all view groups are
            // rewritten on the next pass.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from the variable, a LiveData or invalidateAll, means some view
            // still lags behind its data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the vm variable is known here; any other id leaves state untouched and returns
        // false.
        if (BR.vm == variableId) {
            setVm((SettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable SettingsViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x10 is in every vm-dependent mask, so a new view model rereads all four LiveData,
            // re-registers them as local fields and rereads the contact email.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration, 0 to 3, so each cast
        // matches what was registered under that id; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeVmShowNotification((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeVmPushFavorited((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeVmPushReplyMe((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeVmPushSystemMsg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmShowNotification(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowNotification, int fieldId) {
        // Only a whole-object change (BR._all) dirties the views and returns true; any other field
        // id returns false and queues nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x1 feeds mask 0x31, which rereads the value and resets the enabled state of
                // all three switches.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmPushFavorited(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPushFavorited, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x2 feeds mask 0x32, so only the favorited switch's checked state is
                // refreshed.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmPushReplyMe(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPushReplyMe, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x4 feeds mask 0x34, touching only the reply-me switch's checked state.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmPushSystemMsg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPushSystemMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x8 feeds mask 0x38, touching only the system-message switch's checked
                // state.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the bits in one locked step means a change arriving while views
            // are being written sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmContactEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPushFavorited = null;
        com.github.gallevik.ui.settings.SettingsViewModel vm = mVm;
        java.lang.Boolean vmShowNotificationGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowNotification = null;
        java.lang.Boolean vmPushFavoritedGetValue = null;
        boolean vmShowNotificationBoolean = false;
        java.lang.Boolean vmPushReplyMeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPushReplyMe = null;
        java.lang.Boolean vmPushSystemMsgGetValue = null;
        boolean vmPushReplyMeBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPushSystemMsg = null;
        boolean vmPushSystemMsgBoolean = false;
        boolean vmPushFavoritedBoolean = false;

        // 0x3f is the union of all six bits. Example: after only setVm, dirtyFlags is 0x10, which
        // matches 0x31, 0x32, 0x34, 0x38 and 0x30, so every value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                if (vm != null) {
                    // read vm.ShowNotification
                    vmShowNotification = vm.getShowNotification();
                }
                // Registration runs even when vm is null, in which case null is passed; a non-null
                // LiveData is observed so its later value changes come back as onFieldChange case
                // 0.
                updateLiveDataRegistration(0, vmShowNotification);


                // A null vm, a null LiveData or an unset value all leave the Boolean null, and
                // safeUnbox then yields false, so the switches end up disabled rather than failing
                // on unboxing.
                if (vmShowNotification != null) {
                    // read vm.ShowNotification.getValue()
                    vmShowNotificationGetValue = vmShowNotification.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.ShowNotification.getValue())
                vmShowNotificationBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmShowNotificationGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (vm != null) {
                    // read vm.PushFavorited
                    vmPushFavorited = vm.getPushFavorited();
                }
                updateLiveDataRegistration(1, vmPushFavorited);


                if (vmPushFavorited != null) {
                    // read vm.PushFavorited.getValue()
                    vmPushFavoritedGetValue = vmPushFavorited.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.PushFavorited.getValue())
                vmPushFavoritedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmPushFavoritedGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (vm != null) {
                    // read vm.PushReplyMe
                    vmPushReplyMe = vm.getPushReplyMe();
                }
                updateLiveDataRegistration(2, vmPushReplyMe);


                if (vmPushReplyMe != null) {
                    // read vm.PushReplyMe.getValue()
                    vmPushReplyMeGetValue = vmPushReplyMe.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.PushReplyMe.getValue())
                vmPushReplyMeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmPushReplyMeGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (vm != null) {
                    // read vm.PushSystemMsg
                    vmPushSystemMsg = vm.getPushSystemMsg();
                }
                updateLiveDataRegistration(3, vmPushSystemMsg);


                if (vmPushSystemMsg != null) {
                    // read vm.PushSystemMsg.getValue()
                    vmPushSystemMsgGetValue = vmPushSystemMsg.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.PushSystemMsg.getValue())
                vmPushSystemMsgBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmPushSystemMsgGetValue);
            }


            // The contact email comes from a plain getter and is not observed, so it is reread
            // only when vm is set or everything is invalidated; a later change in the view model
            // reaches the text only then.
            if ((dirtyFlags & 0x30L) != 0) {


                if (vm != null) {
                    // read vm.ContactEmail
                    vmContactEmail = vm.getContactEmail();
                }
            }
        }
        // With vm null, vmContactEmail stays null and the text is set to null.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactEmail, vmContactEmail);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pushFavorited, vmPushFavoritedBoolean);
        }
        // Example: the show-notification LiveData turning false sets 0x1; mask 0x31 matches and
        // all three switches are disabled, while their checked states, guarded by 0x32, 0x34 and
        // 0x38, stay as they were.
        if ((dirtyFlags & 0x31L) != 0) {

            this.pushFavorited.setEnabled(vmShowNotificationBoolean);
            this.pushReplyMe.setEnabled(vmShowNotificationBoolean);
            this.pushSystemMsg.setEnabled(vmShowNotificationBoolean);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pushReplyMe, vmPushReplyMeBoolean);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pushSystemMsg, vmPushSystemMsgBoolean);
        }
    }
}
