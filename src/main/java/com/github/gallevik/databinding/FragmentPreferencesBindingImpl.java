/*
 * Concrete binding for the preferences layout. It maps the tree into a 24-slot array, passes the
 * slots to the parent, and keeps the two switches in step with the view model's userPrefs
 * LiveData. setVm and LiveData changes each OR a bit into mDirtyFlags under the instance lock, and
 * the library later calls executeBindings. That method takes and clears the flags, re-registers
 * the LiveData observer, reads the current preferences, and pushes dark_mode and fold_hollows into
 * the switches. Any null along the vm, LiveData, value chain leaves both switches unchecked.
 */
package com.github.gallevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.gallevik.BR;
import com.github.gallevik.R;

public class FragmentPreferencesBindingImpl extends FragmentPreferencesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slots 1 and 2 are the two switches. The switches have no ID entry
        // here; they are the views carrying bindings, and mapBindings fills them by their binding
        // tags.
        sViewsWithIds.put(R.id.constraintLayout2, 3);
        sViewsWithIds.put(R.id.textView7, 4);
        sViewsWithIds.put(R.id.textView8, 5);
        sViewsWithIds.put(R.id.divider_3, 6);
        sViewsWithIds.put(R.id.constraintLayout3, 7);
        sViewsWithIds.put(R.id.textView9, 8);
        sViewsWithIds.put(R.id.textView10, 9);
        sViewsWithIds.put(R.id.divider_5, 10);
        sViewsWithIds.put(R.id.logging_device, 11);
        sViewsWithIds.put(R.id.textView11, 12);
        sViewsWithIds.put(R.id.textView12, 13);
        sViewsWithIds.put(R.id.divider_6, 14);
        sViewsWithIds.put(R.id.clear_cache, 15);
        sViewsWithIds.put(R.id.textView31, 16);
        sViewsWithIds.put(R.id.textView32, 17);
        sViewsWithIds.put(R.id.divider_36, 18);
        sViewsWithIds.put(R.id.clear_announcement, 19);
        sViewsWithIds.put(R.id.textView21, 20);
        sViewsWithIds.put(R.id.textView22, 21);
        sViewsWithIds.put(R.id.divider_26, 22);
        sViewsWithIds.put(R.id.block_words, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPreferencesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array length: the root, the two switches and the twenty-one ID'd views at
        // slots 3 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentPreferencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count, and it backs local field id 0 used for userPrefs. The
        // indices follow the table above, for example block_words maps to 23, which feeds
        // blockWords.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        // Clears the switches' and root's plain tags once mapping has used them, before setRootTag
        // attaches this binding to the root.
        this.darkThemeSwitch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switch6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the null-labelled full-rebind flag. It replaces the current flags;
                // because executeBindings tests the mask 0x7, this bit alone triggers every read
                // and update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted. An object that is not a SettingsViewModel fails the cast with a
        // ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.github.gallevik.ui.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.github.gallevik.ui.settings.SettingsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // ORs in the vm bit so that pending LiveData changes are kept. For example, 0x1
            // becomes 0x3, and both bits are cleared together in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners first, then schedules the rebind that will read the new view
        // model.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the userPrefs LiveData registered in executeBindings. No other id
            // is in use, so every other id returns false.
            case 0 :
                return onChangeVmUserPrefs((androidx.lifecycle.MutableLiveData<com.github.gallevik.data.model.GalleVikPreferences>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserPrefs(androidx.lifecycle.MutableLiveData<com.github.gallevik.data.model.GalleVikPreferences> VmUserPrefs, int fieldId) {
        // Only the whole-object change id marks the binding dirty. Returning true tells the base
        // class that a rebind is needed, while any narrower field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean vmUserPrefsFoldHollows = false;
        com.github.gallevik.ui.settings.SettingsViewModel vm = mVm;
        boolean vmUserPrefsDarkMode = false;
        androidx.lifecycle.MutableLiveData<com.github.gallevik.data.model.GalleVikPreferences> vmUserPrefs = null;
        com.github.gallevik.data.model.GalleVikPreferences vmUserPrefsGetValue = null;

        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a change arriving
            // during the reads below sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7 covers all three flags, so any change (vm, userPrefs or a full rebind) re-reads the
        // whole chain.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.userPrefs
                    vmUserPrefs = vm.getUserPrefs();
                }
                // Always runs, even with a null LiveData. It moves observation of local field 0 to
                // the view model's current LiveData and drops the one used before.
                updateLiveDataRegistration(0, vmUserPrefs);


                if (vmUserPrefs != null) {
                    // read vm.userPrefs.getValue()
                    vmUserPrefsGetValue = vmUserPrefs.getValue();
                }


                // When the LiveData holds no value yet, both booleans keep their default of false.
                if (vmUserPrefsGetValue != null) {
                    // read vm.userPrefs.getValue().fold_hollows()
                    vmUserPrefsFoldHollows = vmUserPrefsGetValue.fold_hollows();
                    // read vm.userPrefs.getValue().dark_mode()
                    vmUserPrefsDarkMode = vmUserPrefsGetValue.dark_mode();
                }
        }
        // This uses the same mask as above, so the switches are updated whenever the values were
        // re-read.
        if ((dirtyFlags & 0x7L) != 0) {

            // Writes the values read above. A null view model, LiveData or preferences value
            // unchecks both switches.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.darkThemeSwitch, vmUserPrefsDarkMode);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch6, vmUserPrefsFoldHollows);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.userPrefs
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
