/*
 * Shows one AnnouncementState on the card: its text goes into postContent, and whether the text
 * and the redirect list are empty is passed to bindGone for the text card and the redirects card.
 * setAnnouncement and invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes and clears them under the lock and applies the values. No field is observed, so
 * changes inside an AnnouncementState are not picked up until setAnnouncement or invalidateAll
 * runs.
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

public class CardAnnouncementBindingImpl extends CardAnnouncementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // redirectsText, cancelCard and cancelText are found by id at slots 4 to 6, and
        // executeBindings never writes to them.
        sViewsWithIds.put(R.id.redirects_text, 4);
        sViewsWithIds.put(R.id.cancel_card, 5);
        sViewsWithIds.put(R.id.cancel_text, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;

    public CardAnnouncementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, one for each view index 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private CardAnnouncementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed fields. The slots map as follows: cancelCard 5, cancelText 6,
        // postContent 2, redirectsCard 3, redirectsText 4.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root LinearLayout and slot 1 is the card that wraps the text;
        // executeBindings needs slot 1 for bindGone.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.postContent.setTag(null);
        this.redirectsCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with flag 1, which the 0x3 mask in executeBindings still
                // covers.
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
        // Only BR.announcement is accepted; any other id returns false without a change.
        if (BR.announcement == variableId) {
            setAnnouncement((com.github.gallevik.data.AnnouncementState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAnnouncement(@Nullable com.github.gallevik.data.AnnouncementState Announcement) {
        // Stored before flag 0 is raised, so the requested pass reads the new announcement.
        this.mAnnouncement = Announcement;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.announcement);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setter running during the pass triggers another
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.github.gallevik.data.Redirect> announcementRedirects = null;
        com.github.gallevik.data.AnnouncementState announcement = mAnnouncement;
        boolean announcementRedirectsIsEmpty = false;
        java.lang.String announcementText = null;
        boolean announcementTextIsEmpty = false;

        // 0x3 covers flags 0 and 1.
        if ((dirtyFlags & 0x3L) != 0) {



                if (announcement != null) {
                    // read announcement.redirects
                    announcementRedirects = announcement.getRedirects();
                    // read announcement.text
                    announcementText = announcement.getText();
                }


                // read announcement.redirects.isEmpty()
                announcementRedirectsIsEmpty = announcementRedirects != null ? announcementRedirects.isEmpty() : false;
                // read announcement.text.isEmpty()
                if (announcementText != null) {
                    // Only an actual empty string yields true; for example, text "" gives true,
                    // while null text keeps false.
                    announcementTextIsEmpty = announcementText.isEmpty();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The text card gets the text-is-empty flag, postContent gets the text itself, and
            // redirectsCard gets the redirects-are-empty flag.
            com.github.gallevik.base.ViewBinding.bindGone(this.mboundView1, announcementTextIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postContent, announcementText);
            com.github.gallevik.base.ViewBinding.bindGone(this.redirectsCard, announcementRedirectsIsEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): announcement
        flag 1 (0x2L): null
    flag mapping end*/
}
