/*
 * Keeps the welcome screen's progress bar, three select buttons and auth-required text in step
 * with a WelcomeViewModel's isLoading LiveData. setVm, invalidateAll and a change of that LiveData
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits,
 * reads isLoading once, and hands either that boolean or its inverse to bindGone for each bound
 * view. mDirtyFlags is shared between the setters and executeBindings, and it is only read or
 * written while holding the instance lock.
 */
package com.github.gallevik.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.gallevik.BR;
import com.github.gallevik.R;

public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding  {

    /**
     * No included layouts are passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 6 to 8 of the bindings array; these views are found by id, are
        // never bound to data and do not have their tags cleared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView_welcome_header, 6);
        sViewsWithIds.put(R.id.textView_welcome_chooseSchool, 7);
        sViewsWithIds.put(R.id.textView_welcome_chooseSchool_alt, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array, one slot per view index 0 to 8, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ActivityWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and slot 0 is the isLoading LiveData. The
        // casts are positional and must follow the base constructor's parameter order: slot 6 is
        // the header image, slots 1 to 5 are the bound views, and slots 7 and 8 are the two
        // choose-school texts.
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        // The root ConstraintLayout comes from slot 0 and is kept privately because no other class
        // needs it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The bound views were located by their binding tags, and each tag is cleared once its
        // view is captured.
        this.mboundView0.setTag(null);
        this.progressbarWelcomeLoading.setTag(null);
        this.selectOther.setTag(null);
        this.selectPku.setTag(null);
        this.selectThu.setTag(null);
        this.textViewWelcomeAuthRequired.setTag(null);
        // Associates the root view with this binding, so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Sets flag 2 so that the first executeBindings pass computes and applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so all other bits are replaced by flag 2 alone; flag 2
                // is still covered by the 0x7 mask in executeBindings, so everything rebinds.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind was requested and has not executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.vm is the only id accepted; any other id returns false and leaves state unchanged,
        // and a value that is not a WelcomeViewModel makes the cast throw ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.github.gallevik.ui.login.WelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.github.gallevik.ui.login.WelcomeViewModel Vm) {
        // mVm is stored before the flag is raised, so the pass that follows reads the new model;
        // the LiveData itself is registered later, inside executeBindings.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot given to updateLiveDataRegistration; any other id returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLoading, int fieldId) {
        // A LiveData change reports BR._all. Returning true sets flag 0 and tells the caller that
        // a rebind is needed.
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
        // Taking and zeroing the flags under one lock means that a setter running during this pass
        // raises fresh bits and triggers another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsLoading = null;
        boolean vmIsLoadingBooleanInverse = false;
        com.github.gallevik.ui.login.WelcomeViewModel vm = mVm;
        boolean vmIsLoadingBoolean = false;

        // 0x7 covers flags 0 to 2, so any of them recomputes every value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.isLoading()
                    vmIsLoading = vm.isLoading();
                }
                // This runs even when vm is null, and passing null drops whichever LiveData slot 0
                // observed before.
                updateLiveDataRegistration(0, vmIsLoading);


                // read safeUnbox(vm.isLoading().getValue())
                vmIsLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoading != null ? vmIsLoading.getValue() : null);
                vmIsLoadingBooleanInverse = !vmIsLoadingBoolean;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The progress bar gets the inverse while the other four views get the value itself,
            // so the two groups always receive opposite booleans; for example, isLoading true
            // gives the progress bar false and each button and the text true.
            com.github.gallevik.base.ViewBinding.bindGone(this.progressbarWelcomeLoading, vmIsLoadingBooleanInverse);
            com.github.gallevik.base.ViewBinding.bindGone(this.selectOther, vmIsLoadingBoolean);
            com.github.gallevik.base.ViewBinding.bindGone(this.selectPku, vmIsLoadingBoolean);
            com.github.gallevik.base.ViewBinding.bindGone(this.selectThu, vmIsLoadingBoolean);
            com.github.gallevik.base.ViewBinding.bindGone(this.textViewWelcomeAuthRequired, vmIsLoadingBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isLoading()
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
