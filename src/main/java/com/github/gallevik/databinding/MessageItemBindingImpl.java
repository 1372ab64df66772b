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

/**
 * Binds a MessageState to a message row, including an optional quoted post.
 */
public class MessageItemBindingImpl extends MessageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only post_card and expanded are found by id. Slots 0 to 8 are bound views, giving 11
        // slots in all.
        sViewsWithIds.put(R.id.post_card, 9);
        sViewsWithIds.put(R.id.expanded, 10);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Bits: 0x1 is a new message and 0x2 is a full refresh. Every bind pass checks their union,
     * 0x3.
     */
    private long mDirtyFlags = -1L;

    public MessageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MessageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so MessageState is not observed. Changing it in place shows
        // up only after setMessage or invalidateAll.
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
            // 0x2 is never set by setMessage. It is still caught by the 0x3 mask, so a full
            // refresh rebinds everything.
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
            // The flags are copied and cleared under the lock, so a setMessage during this pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vMessageTime = null;
        com.github.gallevik.data.MessageState vMessage = mMessage;
        int quotePostStateMaxLinesInt0Int8 = 0;
        java.lang.String vMessageTitle = null;
        android.text.Spanned vMessageQuotePostStateMd = null;
        java.lang.String vMessageQuotePostStateIdJavaLangString = null;
        java.lang.String vMessageBody = null;
        boolean vMessageHasQuote = false;
        com.github.gallevik.data.PostState vMessageQuotePostState = null;
        boolean vMessageNotHasQuote = false;
        java.lang.String vMessageQuotePostStateTagJavaLangString = null;
        boolean vMessageQuotePostStateTagNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message, hasQuote stays false and every text stays null. The quote
                // block is then hidden and the text views are emptied.
                if (vMessage != null) {
                    // read message.hasQuote()
                    vMessageHasQuote = vMessage.hasQuote();
                    // read message.textBody()
                    vMessageBody = vMessage.textBody();
                    // read message.title()
                    vMessageTitle = vMessage.title();
                    // read message.timeString()
                    vMessageTime = vMessage.timeString();
                    // read message.getQuotePostState()
                    vMessageQuotePostState = vMessage.getQuotePostState();
                }


                // read !message.hasQuote()
                vMessageNotHasQuote = !vMessageHasQuote;


                // With no quote post, max lines stay 0 and md, id and tag stay null. A null tag
                // also makes the tag check below true.
                if (vMessageQuotePostState != null) {
                    // read message.getQuotePostState().getMd()
                    vMessageQuotePostStateMd = vMessageQuotePostState.getMd();
                    // read message.getQuotePostState().id()
                    vMessageQuotePostStateIdJavaLangString = vMessageQuotePostState.id();
                    // read message.getQuotePostState().tag()
                    vMessageQuotePostStateTagJavaLangString = vMessageQuotePostState.tag();
                    // read message.getQuotePostState().getMaxLines()
                    quotePostStateMaxLinesInt0Int8 = vMessageQuotePostState.getMaxLines();
                }


                // read message.getQuotePostState().tag() == null
                vMessageQuotePostStateTagNull = (vMessageQuotePostStateTagJavaLangString) == (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The flag is true when the message has no quote.
            ViewBinding.bindGone(this.mboundView4, vMessageNotHasQuote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageBody, vMessageBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTime, vMessageTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTitle, vMessageTitle);
            // For example, with no quote post this gets 0 from the default above.
            this.postContent.setMaxLines(quotePostStateMaxLinesInt0Int8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postContent, vMessageQuotePostStateMd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postId, vMessageQuotePostStateIdJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postTag, vMessageQuotePostStateTagJavaLangString);
            // The flag is true when the quoted post has no tag, including when there is no quoted
            // post.
            ViewBinding.bindGone(this.postTagView, vMessageQuotePostStateTagNull);
        }
    }
}
