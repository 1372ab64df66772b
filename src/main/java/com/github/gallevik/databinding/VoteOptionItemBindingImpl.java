/*
 * Shows one vote option from a VoteState: its option text, its count text and a voted mark that is
 * hidden when the option is not voted. setVote stores the state, sets flag 0x1 and requests a
 * rebind, while invalidateAll sets flag 0x2. executeBindings takes and clears the flags under the
 * lock. If either bit is set, it reads the state once and pushes all three values. No view has a
 * plain id, so mapBindings places every view by its binding tag.
 */
package com.github.gallevik.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.gallevik.BR;

/**
 * Binds a VoteState to the option card. No local fields are observed, so a changed state shows
 * only after setVote or invalidateAll.
 */
public class VoteOptionItemBindingImpl extends VoteOptionItemBinding  {

    /**
     * Both are null because there are no includes and no views found only by id, so all four slots
     * are filled from the tags on the views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public VoteOptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private VoteOptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the option text and slot 2 is the count, but the parent lists the count before
        // the text, so these two casts cross.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Each view's binding tag is cleared once mapBindings has placed it.
        this.voteOptionCard.setTag(null);
        this.voteOptionCount.setTag(null);
        this.voteOptionText.setTag(null);
        this.voteOptionVoted.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation. It still passes the 0x3 test in
                // executeBindings, so a full pass rereads mVote.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, which tells the caller that this layout has no such
        // variable.
        if (BR.vote == variableId) {
            // A value that is not a VoteState throws ClassCastException here.
            setVote((com.github.gallevik.data.VoteState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVote(@Nullable com.github.gallevik.data.VoteState Vote) {
        // The field is set before the flag is raised, so the pass that follows reads this value.
        this.mVote = Vote;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the change at once, but the views change only when the requested
        // pass runs.
        notifyPropertyChanged(BR.vote);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A setVote that arrives during this pass
        // therefore sets a fresh bit and gets a pass of its own.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voteOption = null;
        java.lang.String voteCountText = null;
        com.github.gallevik.data.VoteState vote = mVote;
        boolean voteIsVoted = false;
        boolean voteIsVotedInverse = false;

        // Example: after setVote the flags are 0x1, and 0x1 & 0x3 is 1, so the values are read.
        // With flags at 0, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vote the three values keep their defaults: both texts stay null and
                // voted stays false.
                if (vote != null) {
                    // read vote.option
                    voteOption = vote.getOption();
                    // read vote.countText
                    voteCountText = vote.getCountText();
                    // read vote.isVoted()
                    voteIsVoted = vote.isVoted();
                }


                // read !vote.isVoted(). A null vote hides the mark.
                voteIsVotedInverse = !voteIsVoted;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // A null text leaves the view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voteOptionCount, voteCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voteOptionText, voteOption);
            // Receives the inverse of isVoted, so true, meaning not voted or no vote at all, is
            // the case that hides the mark.
            com.github.gallevik.base.ViewBinding.bindGone(this.voteOptionVoted, voteIsVotedInverse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vote
        flag 1 (0x2L): null
    flag mapping end*/
}
