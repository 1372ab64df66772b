/*
 * Fills a message item from a MessageState: title, body and time go to text views, and a quoted
 * post's id, tag and markdown content fill a nested block shown or hidden by hasQuote. Only
 * setMessage and invalidateAll mark work, as bits 0x1 and 0x2 in mDirtyFlags. No field is
 * observed, so changes inside an existing MessageState reach the views only when setMessage is
 * called again. executeBindings then reads every value and writes every view in one pass.
 */
package com.github.gallevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.gallevik.BR;
import com.github.gallevik.R;
import com.github.gallevik.base.ViewBinding;

public class MessageItemBindingImpl extends MessageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 9 and 10 hold the post card and the expanded layout, which have ids but no
        // expressions; slots 0 to 8 are the root and the views that carry bindings.
        sViewsWithIds.put(R.id.post_card, 9);
        sViewsWithIds.put(R.id.expanded, 10);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * 0x1 means a message was set and 0x2 means everything is invalid; -1 covers all bits until
     * the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public MessageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root, eight bound views and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MessageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; slot 0, the root, doubles as messageCard, and slot 4 is a
        // layout without an id, kept only as mboundView4 so the quote block can be hidden.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (com.google.android.material.card.MaterialCardView) bindings[9]
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[6]
        );
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // The layout tags that mapBindings used to place these views in their slots are cleared
        // once placement is done.
        this.messageBody.setTag(null);
        this.messageCard.setTag(null);
        this.messageTime.setTag(null);
        this.messageTitle.setTag(null);
        this.postContent.setTag(null);
        this.postId.setTag(null);
        this.postTag.setTag(null);
        this.postTagView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.message is handled; any other id returns false and changes nothing.
        if (BR.message == variableId) {
            setMessage((com.github.gallevik.data.MessageState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.github.gallevik.data.MessageState Message) {
        this.mMessage = Message;
        synchronized (this) {
            // Bit 0x1 is inside mask 0x3, so the next executeBindings rewrites every view of the
            // item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageTimeString = null;
        com.github.gallevik.data.MessageState message = mMessage;
        int messageQuotePostStateMaxLines = 0;
        java.lang.String messageTitleString = null;
        android.text.Spanned messageQuotePostStateMd = null;
        java.lang.String messageQuotePostStateId = null;
        java.lang.String messageTextBody = null;
        boolean messageHasQuote = false;
        com.github.gallevik.data.PostState messageQuotePostState = null;
        boolean messageNotHasQuote = false;
        java.lang.String messageQuotePostStateTag = null;
        boolean messageQuotePostStateTagNull = false;

        // Only bits 0x1 and 0x2 exist, so this mask matches on every pass that follows setMessage
        // or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message every string stays null, maxLines stays 0 and hasQuote stays
                // false, so the texts are cleared and bindGone receives true for the quote block.
                if (message != null) {
                    // read message.hasQuote()
                    messageHasQuote = message.hasQuote();
                    // read message.textBody()
                    messageTextBody = message.textBody();
                    // read message.title()
                    messageTitleString = message.title();
                    // read message.timeString()
                    messageTimeString = message.timeString();
                    // read message.getQuotePostState()
                    messageQuotePostState = message.getQuotePostState();
                }


                // read !message.hasQuote()
                messageNotHasQuote = !messageHasQuote;


                // Without quote state, id, tag and content stay null and maxLines 0, so the
                // tag-null flag becomes true. Example: a tag of "x" gives false for postTagView,
                // while a null tag gives true.
                if (messageQuotePostState != null) {
                    // read message.getQuotePostState().getMd()
                    messageQuotePostStateMd = messageQuotePostState.getMd();
                    // read message.getQuotePostState().id()
                    messageQuotePostStateId = messageQuotePostState.id();
                    // read message.getQuotePostState().tag()
                    messageQuotePostStateTag = messageQuotePostState.tag();
                    // read message.getQuotePostState().getMaxLines()
                    messageQuotePostStateMaxLines = messageQuotePostState.getMaxLines();
                }


                // read message.getQuotePostState().tag() == null
                messageQuotePostStateTagNull = (messageQuotePostStateTag) == (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // bindGone receives true exactly when the message has no quote, or when message is
            // null.
            ViewBinding.bindGone(this.mboundView4, messageNotHasQuote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageBody, messageTextBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTime, messageTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTitle, messageTitleString);
            // maxLines is applied before the content text is set; with no quote state it is 0.
            this.postContent.setMaxLines(messageQuotePostStateMaxLines);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postContent, messageQuotePostStateMd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postId, messageQuotePostStateId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postTag, messageQuotePostStateTag);
            // postTagView gets true from the tag-null check, so the tag card follows whether tag()
            // returned null.
            ViewBinding.bindGone(this.postTagView, messageQuotePostStateTagNull);
        }
    }
}
