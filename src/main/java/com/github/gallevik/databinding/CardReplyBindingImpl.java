/*
 * Binds a ReplyState to the reply card's views. setReply and invalidateAll record a dirty bit
 * under the object lock and ask for a rebind; executeBindings later takes and clears those bits,
 * reads the reply's image flag, redirect list, time string and comment data, and writes them into
 * six views. The constructor finds the views once, from a twelve-slot array that mapBindings fills
 * from the inflated root. The only shared state is mDirtyFlags, and every method that touches it
 * does so inside synchronized(this); the reply itself is held in the parent's mReply.
 */
package com.github.gallevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gallevik.BR;
import com.github.gallevik.R;
import com.github.gallevik.data.ReplyState;

public class CardReplyBindingImpl extends CardReplyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views that carry no binding expression to fixed slots 7 to 11 of
     * the bindings array; mapBindings fills slots 0 to 6 from the inflated layout itself.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.comment_avatar, 7);
        sViewsWithIds.put(R.id.reply_tag_view, 8);
        sViewsWithIds.put(R.id.reply_tag, 9);
        sViewsWithIds.put(R.id.post_deleted, 10);
        sViewsWithIds.put(R.id.redirects_text, 11);
    }

    public CardReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 12 slots, one for each index 0 to 11 used by the casts below; a smaller count
        // would make those casts index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CardReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable fields, then hands each slot to the parent, cast to the view type
        // the layout holds there; slot 0 is the root LinearLayout, and a changed view type in the
        // layout makes the matching cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clears the tags the bound views were located by, so those layout tag values do not stay
        // on the views after lookup.
        this.commentImage.setTag(null);
        this.commentName.setTag(null);
        this.expanded.setTag(null);
        this.postContent.setTag(null);
        this.postDeletedView.setTag(null);
        this.redirectsCard.setTag(null);
        this.replyTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even if setReply is never
        // called; in that case the reply is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; it replaces the flags rather than ORing into
                // them, because a full pass also covers the reply bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work, including the all-bits -1 the field starts with.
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
        // Only the reply variable is recognised; any other id returns false so the caller knows
        // nothing was stored, and a value of the wrong type throws ClassCastException at the cast.
        if (BR.reply == variableId) {
            setReply((ReplyState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReply(@Nullable ReplyState Reply) {
        this.mReply = Reply;
        synchronized(this) {
            // Bit 0x1 marks the reply as changed; ORing keeps a pending 0x2 from an earlier
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the reply change before the view update is
        // scheduled.
        notifyPropertyChanged(BR.reply);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given zero observable fields, so no field change ever triggers a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen in one locked step, so a setReply that arrives during
            // this pass sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.github.gallevik.data.Redirect> replyRedirects = null;
        com.github.gallevik.network.ApiResponse.Comment replyCommentData = null;
        boolean replyHasImage = false;
        java.lang.String replyCommentDataName = null;
        com.github.gallevik.data.ReplyState reply = mReply;
        boolean replyRedirectsIsEmpty = false;
        java.lang.String replyCommentDataText = null;
        boolean replyNotHasImage = false;
        boolean replyCommentDataNotDeleted = false;
        boolean replyCommentDataDeleted = false;
        java.lang.String replyAccurateTimeString = null;

        // Mask 0x3 covers both the reply bit and the full-rebind bit; either one makes every value
        // below be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null reply leaves every value at its default: replyNotHasImage and
                // replyCommentDataNotDeleted become true, replyRedirectsIsEmpty stays false, and
                // the three text views receive null.
                if (reply != null) {
                    // read reply.hasImage()
                    replyHasImage = reply.hasImage();
                    // read reply.redirects
                    replyRedirects = reply.getRedirects();
                    // read reply.accurateTimeString()
                    replyAccurateTimeString = reply.accurateTimeString();
                    // read reply.comment_data
                    replyCommentData = reply.getComment_data();
                }

                if (replyCommentData != null) {
                    // read reply.comment_data.deleted
                    replyCommentDataDeleted = replyCommentData.getDeleted();
                    // read reply.comment_data.name
                    replyCommentDataName = replyCommentData.getName();
                    // read reply.comment_data.text
                    replyCommentDataText = replyCommentData.getText();
                }

                // A null redirect list leaves replyRedirectsIsEmpty false, the same as a non-empty
                // list; only a list that is present and empty makes it true.
                if (replyRedirects != null) {
                    // read reply.redirects.isEmpty()
                    replyRedirectsIsEmpty = replyRedirects.isEmpty();
                }

                // read !reply.hasImage()
                replyNotHasImage = !replyHasImage;

                // read !reply.comment_data.deleted
                replyCommentDataNotDeleted = !replyCommentDataDeleted;
        }
        // Both checks use the same mask, so the views are written only when the values above were
        // recomputed; otherwise they keep what they last showed.
        if ((dirtyFlags & 0x3L) != 0) {
            // bindGone receives negated flags: a reply without an image passes true for
            // commentImage, and a comment whose deleted is false passes true for postDeletedView.
            com.github.gallevik.base.ViewBinding.bindGone(this.commentImage, replyNotHasImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentName, replyCommentDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postContent, replyCommentDataText);
            com.github.gallevik.base.ViewBinding.bindGone(this.postDeletedView, replyCommentDataNotDeleted);
            com.github.gallevik.base.ViewBinding.bindGone(this.redirectsCard, replyRedirectsIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyTime, replyAccurateTimeString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
