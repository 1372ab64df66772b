/*
 * Binds one PostState onto the post card layout. The constructor locates every view, setPost
 * stores the state and raises a dirty bit, and executeBindings later copies the state's texts,
 * line limit, star icon and visibility flags onto the views. A long mDirtyFlags word, guarded by
 * synchronized(this), is the state shared between the setters and the binding pass; any set bit
 * means the views are stale. The first pass depends on invalidateAll, which the constructor calls,
 * so that the fixed drawables of the random-mode star row are applied. The views held by the
 * parent and the four private mboundView fields are written only inside executeBindings.
 */
package com.github.gallevik.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.gallevik.BR;
import com.github.gallevik.R;
import com.github.gallevik.base.ViewBinding;
import com.github.gallevik.data.PostState;
import com.github.gallevik.network.ApiResponse;

/**
 * A single variable, post, drives every bound view. No observable fields are registered, so only
 * setPost and invalidateAll can schedule a rebind.
 */
public class CardPostBindingImpl extends CardPostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the 29-entry bindings array. These six views are never written
        // by executeBindings and sit at slots 23 to 28, after slots 0 to 22, which the constructor
        // fills from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expanded, 23);
        sViewsWithIds.put(R.id.post_avatar, 24);
        sViewsWithIds.put(R.id.post_tag_timeline, 25);
        sViewsWithIds.put(R.id.post_tag_random, 26);
        sViewsWithIds.put(R.id.quote_linear_layout, 27);
        sViewsWithIds.put(R.id.redirects_text, 28);
    }
    // views
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView17;
    /**
     * mboundView18 has no id and is reached only through slot 18; its visibility follows
     * isRandomBottomShow. mboundView17 above it, from slot 17, shows the more-comments text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * mboundView4 and mboundView8, from slots 4 and 8, follow random mode and fold state
     * respectively.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // calculated dirtyFlags: 0x1 = post changed, 0x2 = invalidateAll
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and fills a 29-slot array, using sViewsWithIds for
     * views that are found only by id. The private constructor then hands the slots out.
     */
    public CardPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's parameter order, not slot order, so each index must match the
     * view type at that slot; a mismatched index throws ClassCastException at the cast. The local
     * field count of 0 matches onFieldChange never reporting a change.
     */
    private CardPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[27]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            );
        this.mboundView17 = (com.google.android.material.textview.MaterialTextView) bindings[17];
        // Clears the tag mapBindings used to locate this view, and the same is done for each bound
        // view below.
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.postCard.setTag(null);
        this.postContent.setTag(null);
        this.postId.setTag(null);
        this.postImage.setTag(null);
        this.postQuoteContent.setTag(null);
        this.postQuoteId.setTag(null);
        this.postTime.setTag(null);
        this.quotePostCard.setTag(null);
        this.randomReplyNum.setTag(null);
        this.randomStarButton.setTag(null);
        this.randomStarImg.setTag(null);
        this.randomStarNum.setTag(null);
        this.randomTagView.setTag(null);
        this.recyclerComments.setTag(null);
        this.recyclerVotes.setTag(null);
        this.redirectsCard.setTag(null);
        this.starButton.setTag(null);
        this.starNum.setTag(null);
        this.timelineTagView.setTag(null);
        // Records this binding on the root view, so a later lookup from the root finds it.
        setRootTag(root);
        // mDirtyFlags starts at -1, with all bits set, and is replaced by 0x2 here. The first
        // executeBindings therefore runs both the post block and the drawable block that runs only
        // on full invalidation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending 0x1. Every block that 0x1 selects
                // is also selected by 0x2, because the post blocks test the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the initial -1 before the constructor's
            // invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.post is accepted; any other id returns false and changes nothing. A value of
        // another type throws ClassCastException at the cast.
        if (BR.post == variableId) {
            setPost((com.github.gallevik.data.PostState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPost(@Nullable com.github.gallevik.data.PostState Post) {
        // The field is written before the dirty bit, so a pass triggered by that bit reads the new
        // state. Null is allowed and binds every view to the defaults declared in executeBindings.
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that post changed.
        notifyPropertyChanged(BR.post);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields tracked, field changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setPost arriving during this pass sets
        // a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mPost is read once, so the whole pass uses one state even if setPost runs concurrently.
        PostState post = mPost;
        ApiResponse.Post postPostData = null;
        String postReplyNum = null;
        String postLikeNum = null;
        String postMoreCommentsText = null;
        String postQuoteId = null;
        String postTimeString = null;
        String postQuoteText = null;
        String postId = null;
        boolean postInRandomMode = false;
        boolean postHasImage = false;
        boolean postIsShowRandomTag = false;
        boolean postHasNoQuote = false;
        boolean postShowHasMoreComments = false;
        boolean postIsFold = false;
        boolean postIsRandomBottomShow = false;
        boolean postHaveRedirectOtherThanQuote = false;
        int postMaxLines = 0;
        boolean postHasNoVotes = false;
        boolean postHasNoComments = false;
        boolean postIsShowTimelineTag = false;
        boolean postAttention = false;
        Drawable starButtonDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (post != null) {
                postInRandomMode = post.isInRandomMode();
                postReplyNum = post.replyNum();
                postHasImage = post.hasImage();
                postPostData = post.getPost_data();
                postLikeNum = post.likeNum();
                postIsShowRandomTag = post.isShowRandomTag();
                postHasNoQuote = post.hasNoQuote();
                postShowHasMoreComments = post.showHasMoreComments();
                postMoreCommentsText = post.getMoreCommentsText();
                postIsFold = post.isFold();
                postIsRandomBottomShow = post.isRandomBottomShow();
                postHaveRedirectOtherThanQuote = post.haveRedirectOtherThanQuote();
                postMaxLines = post.getMaxLines();
                postQuoteId = post.quoteId();
                postHasNoVotes = post.hasNoVotes();
                postHasNoComments = post.hasNoComments();
                postTimeString = post.timeString();
                postQuoteText = post.quoteText();
                postId = post.id();
                postIsShowTimelineTag = post.isShowTimelineTag();
            }
            // Attention comes from the nested post data. It stays false when either the post or
            // its data is null, which selects ic_star_alt.
            if (postPostData != null) {
                postAttention = postPostData.getAttention();
            }
            dirtyFlags |= postAttention ? 0x8L : 0x4L;
            // filled star when the post is followed
            starButtonDrawable = AppCompatResources.getDrawable(this.starButton.getContext(),
                    postAttention ? R.drawable.ic_star : R.drawable.ic_star_alt);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, postMoreCommentsText);
            // The second bindGone argument is negated for show-style flags (more comments, random
            // bottom row, image, random and timeline tags, redirects). It is passed unchanged for
            // hide-style flags (random mode, fold, no quote, no comments, no votes).
            ViewBinding.bindGone(this.mboundView17, !postShowHasMoreComments);
            ViewBinding.bindGone(this.mboundView18, !postIsRandomBottomShow);
            ViewBinding.bindGone(this.mboundView4, postInRandomMode);
            ViewBinding.bindGone(this.mboundView8, postIsFold);
            // Reapplied on every pass; a null post yields 0.
            this.postContent.setMaxLines(postMaxLines);
            TextViewBindingAdapter.setText(this.postId, postId);
            ViewBinding.bindGone(this.postImage, !postHasImage);
            TextViewBindingAdapter.setText(this.postQuoteContent, postQuoteText);
            TextViewBindingAdapter.setText(this.postQuoteId, postQuoteId);
            TextViewBindingAdapter.setText(this.postTime, postTimeString);
            ViewBinding.bindGone(this.quotePostCard, postHasNoQuote);
            TextViewBindingAdapter.setText(this.randomReplyNum, postReplyNum);
            // The same like-count string feeds both randomStarNum and starNum.
            TextViewBindingAdapter.setText(this.randomStarNum, postLikeNum);
            ViewBinding.bindGone(this.randomTagView, !postIsShowRandomTag);
            ViewBinding.bindGone(this.recyclerComments, postHasNoComments);
            ViewBinding.bindGone(this.recyclerVotes, postHasNoVotes);
            ViewBinding.bindGone(this.redirectsCard, !postHaveRedirectOtherThanQuote);
            ImageViewBindingAdapter.setImageDrawable(this.starButton, starButtonDrawable);
            // The star button, starNum and mboundView8 all take postIsFold, so folding toggles all
            // three together.
            ViewBinding.bindGone(this.starButton, postIsFold);
            TextViewBindingAdapter.setText(this.starNum, postLikeNum);
            ViewBinding.bindGone(this.starNum, postIsFold);
            ViewBinding.bindGone(this.timelineTagView, !postIsShowTimelineTag);
        }
        // These two drawables do not depend on post, so only full invalidation (construction or
        // invalidateAll) sets them. A setPost alone leaves whatever was set before.
        if ((dirtyFlags & 0x2L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.randomStarButton,
                    AppCompatResources.getDrawable(this.randomStarButton.getContext(), R.drawable.ic_comment));
            ImageViewBindingAdapter.setImageDrawable(this.randomStarImg,
                    AppCompatResources.getDrawable(this.randomStarImg.getContext(), R.drawable.ic_star_count));
        }
    }
}
