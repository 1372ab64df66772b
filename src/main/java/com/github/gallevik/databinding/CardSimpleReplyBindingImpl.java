/*
 * Binds a ReplyState to the simple reply card. setReply stores the reply, sets a dirty bit under
 * the object lock and requests a rebind; executeBindings then takes and clears the bits and copies
 * the comment's name and text into two text views. The constructor maps four view slots from the
 * inflated root and marks everything dirty, so a first pass runs even when no reply has been set.
 */
package com.github.gallevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gallevik.BR;
import com.github.gallevik.R;
import com.github.gallevik.data.ReplyState;

public class CardSimpleReplyBindingImpl extends CardSimpleReplyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only expanded, which has no binding expression, is located by id, at slot 3; slots 0 to
        // 2 hold the root and the two bound text views.
        sViewsWithIds.put(R.id.expanded, 3);
    }

    public CardSimpleReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3, which match the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardSimpleReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clears the tags on the root and on the two text views; expanded was found by id and is
        // left as it is.
        this.commentName.setTag(null);
        this.expanded2.setTag(null);
        this.postContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full rebind; it overwrites the flags because that pass covers the
                // reply bit as well.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at -1, with every bit set, so the binding reports pending work from
            // the moment it is built.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // 0x1 marks the reply as changed; ORing keeps any pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reply);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen together under the lock, so a concurrent setReply sets a
            // new bit for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String replyCommentDataText = null;
        com.github.gallevik.network.ApiResponse.Comment replyCommentData = null;
        com.github.gallevik.data.ReplyState reply = mReply;
        java.lang.String replyCommentDataName = null;

        // Either bit in 0x3 triggers the reads. For example, after setReply(null) dirtyFlags is
        // 0x1, the null checks skip every read, and both text views are set to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (reply != null) {
                    // read reply.comment_data
                    replyCommentData = reply.getComment_data();
                }

                // A reply without comment data behaves like a null reply: name and text stay null.
                if (replyCommentData != null) {
                    // read reply.comment_data.name
                    replyCommentDataName = replyCommentData.getName();
                    // read reply.comment_data.text
                    replyCommentDataText = replyCommentData.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Writes happen under the same mask, so when no bit is set the views keep their last
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentName, replyCommentDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postContent, replyCommentDataText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
