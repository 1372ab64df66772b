/*
 * Keeps the config screen in step with the view model's loading flag. setVm stores the model,
 * marks bit 0x2 and asks for a rebind. Each pass reads vm.isLoading(), registers that LiveData in
 * observed slot 0, and feeds the flag and its inverse to bindGone for the button and the progress
 * bar. When the LiveData changes, onFieldChange marks bit 0x1, which leads to the same pass.
 * mDirtyFlags is the state shared by the setter, the change callback and executeBindings.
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

/**
 * Binds the config screen to an OtherHollowViewModel. Its isLoading LiveData is observed, so the
 * progress bar and the continue button swap as soon as the value changes.
 */
public class ActivityOtherHollowBindingImpl extends ActivityOtherHollowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the config field needs an id entry; the progress bar and button, which carry
        // expressions, still land in slots 1 and 2 of the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.config_text_field, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOtherHollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ActivityOtherHollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 is vm.isLoading().
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            );
        // Clears the tags the inflated views carried, on both expression views and the root,
        // before setRootTag stores the binding.
        this.buttonContinue.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.otherHollowProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit and falls inside the 0x7 mask that executeBindings
                // tests, so the first pass binds the views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.github.gallevik.ui.login.OtherHollowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.github.gallevik.ui.login.OtherHollowViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR-ing keeps any pending 0x1 from a LiveData change; the rebind then re-reads
            // isLoading from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLoading, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true to ask for a rebind;
        // any other field id is ignored.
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
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets a fresh
            // bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsLoading = null;
        boolean vmIsLoadingBooleanInverse = false;
        com.github.gallevik.ui.login.OtherHollowViewModel vm = mVm;
        boolean vmIsLoadingBoolean = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.isLoading()
                    vmIsLoading = vm.isLoading();
                }
                // Runs on every pass, with null when vm is null, so slot 0 tracks the LiveData of
                // the current model.
                updateLiveDataRegistration(0, vmIsLoading);


                // read safeUnbox(vm.isLoading().getValue())
                vmIsLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoading != null ? vmIsLoading.getValue() : null);
                // A null vm, LiveData or value counts as not loading: the progress bar is hidden.
                vmIsLoadingBooleanInverse = !vmIsLoadingBoolean;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: isLoading holding true gives bindGone(button, true) and bindGone(progress,
            // false); a null value gives the reverse.
            com.github.gallevik.base.ViewBinding.bindGone(this.buttonContinue, vmIsLoadingBoolean);
            com.github.gallevik.base.ViewBinding.bindGone(this.otherHollowProgress, vmIsLoadingBooleanInverse);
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
