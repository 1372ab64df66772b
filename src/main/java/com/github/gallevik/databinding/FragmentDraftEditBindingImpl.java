/*
 * Builds this binding from an inflated tree and tracks one variable, a DraftViewModel. The
 * constructor maps the root and sixteen views with ids into slots, hands them to the superclass in
 * its parameter order, tags the root and schedules a pass. setVariable routes the vm id to setVm,
 * which sets dirty bit 0 and requests a rebind; invalidateAll sets bit 1 instead. Every path
 * shares mDirtyFlags under the instance lock, and executeBindings resets it to 0.
 */
package com.github.gallevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.gallevik.BR;
import com.github.gallevik.R;

/**
 * No expression in this layout reads vm: setVm stores it and notifies, and a binding pass only
 * clears the pending state. Every view is found by its id.
 */
public class FragmentDraftEditBindingImpl extends FragmentDraftEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each view id gets a slot from 1 to 16; the options and their buttons alternate, so
        // option n sits in slot 2n+5 and its button in slot 2n+6, for example option 4 in slot 13
        // and button 4 in slot 14.
        sViewsWithIds.put(R.id.draft_tag, 1);
        sViewsWithIds.put(R.id.draft_text, 2);
        sViewsWithIds.put(R.id.draft_image_wrapper, 3);
        sViewsWithIds.put(R.id.draft_image, 4);
        sViewsWithIds.put(R.id.draft_remove_image, 5);
        sViewsWithIds.put(R.id.draft_vote, 6);
        sViewsWithIds.put(R.id.draft_vote_option1, 7);
        sViewsWithIds.put(R.id.draft_vote_button1, 8);
        sViewsWithIds.put(R.id.draft_vote_option2, 9);
        sViewsWithIds.put(R.id.draft_vote_button2, 10);
        sViewsWithIds.put(R.id.draft_vote_option3, 11);
        sViewsWithIds.put(R.id.draft_vote_button3, 12);
        sViewsWithIds.put(R.id.draft_vote_option4, 13);
        sViewsWithIds.put(R.id.draft_vote_button4, 14);
        sViewsWithIds.put(R.id.draft_vote_cancel_or_confirm, 15);
        sViewsWithIds.put(R.id.draft_vote_add_option, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentDraftEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root ScrollView in slot 0 and the sixteen views with ids in 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass constructor's parameter order, not slot order: the first is
     * the ImageView in slot 4, and the add-option button in slot 16 comes seventh.
     */
    private FragmentDraftEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nothing is observed, so the local field count is 0. The cast indices must match the
        // sViewsWithIds table.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.Spinner) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            );
        // The root must be a ScrollView, or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all flag.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass runs, because the initial value has every bit
            // set and invalidateAll leaves 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is handled; a non-null value that is not a DraftViewModel throws
        // ClassCastException in the cast.
        if (BR.vm == variableId) {
            setVm((com.github.gallevik.ui.sendpost.DraftViewModel) variable);
        }
        else {
            // Any other id leaves the state alone and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.github.gallevik.ui.sendpost.DraftViewModel Vm) {
        // Stored first, so anything reacting to notifyPropertyChanged already finds the new value.
        this.mVm = Vm;
        synchronized(this) {
            // ORs in bit 0, so a pending catch-all bit stays set: after construction the flags are
            // 0x2, and setVm makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the superclass was given 0 local fields, so nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
