/*
 * Binds a PostState onto the post detail card. setPost records the state and a dirty bit, and
 * executeBindings later writes the id, exact time, content line limit, total-comment text, like
 * count and star icon. It also sets the visibility of the image, deleted notice, comment and vote
 * lists, and redirects card. mDirtyFlags, guarded by synchronized(this), is shared between the
 * setters and the binding pass. Unlike CardPostBindingImpl, it has no block reserved for full
 * invalidation, and its star row follows random mode rather than fold state.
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
import com.github.gallevik.data.Redirect;
import com.github.gallevik.network.ApiResponse;

import java.util.List;

public class CardPostDetailBindingImpl extends CardPostDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take slots 12 to 16 of the 17-entry array and are never written during
        // binding. Slots 0 to 11 are filled from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.post_avatar, 12);
        sViewsWithIds.put(R.id.post_tag_view, 13);
        sViewsWithIds.put(R.id.post_tag, 14);
        sViewsWithIds.put(R.id.post_deleted, 15);
        sViewsWithIds.put(R.id.redirects_text, 16);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    // calculated dirtyFlags: 0x1 = post changed, 0x2 = invalidateAll
    private  long mDirtyFlags = -1L;

    public CardPostDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 17 slots, which the private constructor then hands out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CardPostDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for example, slot 0, the
        // root LinearLayout, is passed first as expanded.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Clears the tags mapBindings used to find each view; mboundView10 has no id and is
        // reached only through slot 10.
        this.expanded.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.postContent.setTag(null);
        this.postDeletedView.setTag(null);
        this.postId.setTag(null);
        this.postImage.setTag(null);
        this.postTime.setTag(null);
        this.recyclerComments.setTag(null);
        this.recyclerVotes.setTag(null);
        this.redirectsCard.setTag(null);
        this.starButton.setTag(null);
        this.starNum.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1 and is replaced by 0x2 here, and the binding pass treats that
        // the same as a post change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; a dropped 0x1 is covered because every block tests the
                // mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.post is accepted; other ids return false. A value of another type throws
        // ClassCastException.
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
        // Set before the dirty bit so the scheduled pass reads this state; null binds every view
        // to defaults.
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.post);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing outside setPost and invalidateAll marks the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setPost during this pass sets a new bit and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostState post = mPost;
        ApiResponse.Post postPostData = null;
        String postTotalCommentText = null;
        boolean postInRandomMode = false;
        boolean postHasImage = false;
        int postMaxLines = 0;
        String postLikeNum = null;
        String postAccurateTimeString = null;
        boolean postHasNoVotes = false;
        List<Redirect> postRedirects = null;
        String postId = null;
        Drawable starButtonDrawable = null;
        boolean postHasNoComments = false;
        boolean postRedirectsIsEmpty = false;
        boolean postDeleted = false;
        boolean postAttention = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if (post != null) {
                postInRandomMode = post.isInRandomMode();
                postMaxLines = post.getMaxLines();
                postHasNoVotes = post.hasNoVotes();
                postHasImage = post.hasImage();
                postPostData = post.getPost_data();
                postTotalCommentText = post.getTotalCommentText();
                postHasNoComments = post.hasNoComments();
                postLikeNum = post.likeNum();
                postAccurateTimeString = post.accurateTimeString();
                postRedirects = post.getRedirects();
                postId = post.id();
            }
            // Deleted and attention both come from the nested data. A post without data counts as
            // not deleted and not followed, which selects ic_star_alt.
            if (postPostData != null) {
                postDeleted = postPostData.getDeleted();
                postAttention = postPostData.getAttention();
            }
            dirtyFlags |= postAttention ? 0x8L : 0x4L;
            // Only a non-null empty list sets postRedirectsIsEmpty. A null list leaves it false and the
            // redirects card visible.
            if (postRedirects != null) {
                postRedirectsIsEmpty = postRedirects.isEmpty();
            }
            // filled star when the post is followed
            starButtonDrawable = postAttention
                    ? AppCompatResources.getDrawable(this.starButton.getContext(), R.drawable.ic_star)
                    : AppCompatResources.getDrawable(this.starButton.getContext(), R.drawable.ic_star_alt);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, postTotalCommentText);
            this.postContent.setMaxLines(postMaxLines);
            // postDeletedView receives !postDeleted: a deleted post passes false and any other
            // passes true.
            ViewBinding.bindGone(this.postDeletedView, !postDeleted);
            TextViewBindingAdapter.setText(this.postId, postId);
            ViewBinding.bindGone(this.postImage, !postHasImage);
            TextViewBindingAdapter.setText(this.postTime, postAccurateTimeString);
            ViewBinding.bindGone(this.recyclerComments, postHasNoComments);
            ViewBinding.bindGone(this.recyclerVotes, postHasNoVotes);
            // Receives true only for a non-null, empty redirect list.
            ViewBinding.bindGone(this.redirectsCard, postRedirectsIsEmpty);
            ImageViewBindingAdapter.setImageDrawable(this.starButton, starButtonDrawable);
            // starButton and starNum both take postInRandomMode, so random mode toggles them
            // together.
            ViewBinding.bindGone(this.starButton, postInRandomMode);
            TextViewBindingAdapter.setText(this.starNum, postLikeNum);
            ViewBinding.bindGone(this.starNum, postInRandomMode);
        }
    }
}
