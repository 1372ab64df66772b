/*
 * Binds TimelineViewModel pages into a RecyclerView: an optional announcement row, one card per
 * post, and a footer showing the load state. attach wires the model's LiveData, pull-to-refresh
 * and load-on-scroll. Each post card gets nested adapters for its vote options and comment
 * previews. openRedirect is shared by every clickable part and opens either a post's detail or a
 * web address.
 */
package com.github.gallevik.ui.mainscreen.timeline

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.gallevik.data.AnnouncementState
import com.github.gallevik.data.PostState
import com.github.gallevik.data.Redirect
import com.github.gallevik.data.ReplyState
import com.github.gallevik.data.VoteState
import com.github.gallevik.data.model.GalleVikPreferences
import com.github.gallevik.databinding.CardAnnouncementBinding
import com.github.gallevik.databinding.CardPostBinding
import com.github.gallevik.databinding.CardSimpleReplyBinding
import com.github.gallevik.databinding.RecycleBottomBinding
import com.github.gallevik.ui.postdetail.PostDetailActivity
import com.github.gallevik.utils.ImageLoader
import com.github.gallevik.utils.MarkdownBuilder
import com.github.gallevik.utils.Utils.BottomStatus

/** Opens a post's detail or a web address. */
fun Context.openRedirect(r: Redirect) {
    // A post number takes precedence over the address. If no app can view the address, the address
    // is shown in a toast instead.
    try {
        startActivity(
            if (r.pid != null) Intent(this, PostDetailActivity::class.java).putExtra("pid", r.pid)
            else Intent(Intent.ACTION_VIEW, Uri.parse(r.url))
        )
    } catch (e: android.content.ActivityNotFoundException) {
        Toast.makeText(this, r.url, Toast.LENGTH_SHORT).show()
    }
}

/** Post cards of a TimelineViewModel, after an optional announcement, with a footer row. */
class PostAdapter(private val owner: LifecycleOwner, private val model: TimelineViewModel) :
    RecyclerView.Adapter<PostAdapter.Holder>() {
    /**
     * One holder type for all rows; onBindViewHolder branches on the binding's class.
     */
    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Setting an announcement with the same text does nothing, so onResume can set it repeatedly
     * without redrawing the list.
     */
    var announcement: AnnouncementState? = null
        set(value) {
            if (field?.text != value?.text) { field = value; notifyDataSetChanged() }
        }
    private var posts = listOf<PostState>()
    /**
     * A copy of model.bottom, so the footer and the scroll listener can read it without going
     * through LiveData.
     */
    private var bottom = BottomStatus.IDLE
    /**
     * Created in the first onCreateViewHolder because it needs a Context; the bind methods rely on
     * a holder having been created first.
     */
    private lateinit var md: MarkdownBuilder
    /**
     * Rows before the posts: 1 with an announcement, else 0.
     */
    private val head get() = if (announcement == null) 0 else 1

    /** Shows the model's pages in [recycler]: load more at the end, pull to refresh. */
    fun attach(recycler: RecyclerView, swipe: SwipeRefreshLayout) {
        recycler.adapter = this
        // Each page replaces the whole list, so every row is rebound.
        model.posts.observe(owner) { posts = it; notifyDataSetChanged() }
        model.bottom.observe(owner) {
            bottom = it
            // The swipe spinner stops for every state except REFRESHING, for example after NO_MORE
            // or NETWORK_ERROR.
            if (it != BottomStatus.REFRESHING) swipe.isRefreshing = false
            // Only the footer, which is always the last row, needs redrawing.
            notifyItemChanged(itemCount - 1)
        }
        model.errorMsg.observe(owner) { e ->
            e.getContentIfNotHandledOrReturnNull()?.let {
                Toast.makeText(recycler.context, it, Toast.LENGTH_SHORT).show()
            }
        }
        swipe.setOnRefreshListener { model.refresh() }
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) being false means the list is at its bottom. Requiring
                // IDLE stops repeated scroll events from asking again while a page loads, and
                // stops automatic retries after an error; the footer tap handles retries.
                if (!rv.canScrollVertically(1) && bottom == BottomStatus.IDLE) model.more()
            }
        })
    }

    /**
     * Head row, posts, then always one footer row; an announcement and 10 posts give 12 rows.
     */
    override fun getItemCount() = head + posts.size + 1

    /**
     * 0 is the announcement, 1 a post, 2 the footer. With head 1 and 10 posts, position 0 is type
     * 0, positions 1 to 10 are type 1, and position 11 is type 2.
     */
    override fun getItemViewType(position: Int) =
        if (position < head) 0 else if (position < itemCount - 1) 1 else 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        if (!::md.isInitialized) md = MarkdownBuilder(parent.context)
        val b = when (viewType) {
            0 -> CardAnnouncementBinding.inflate(inflater, parent, false)
            1 -> CardPostBinding.inflate(inflater, parent, false).apply {
                recyclerComments.layoutManager = LinearLayoutManager(parent.context)
                recyclerVotes.layoutManager = LinearLayoutManager(parent.context)
            }
            else -> RecycleBottomBinding.inflate(inflater, parent, false).apply {
                // Tapping load-more and tapping the error view both ask for the next page; more()
                // allows it after an error.
                loadMore.setOnClickListener { model.more() }
                networkError.setOnClickListener { model.more() }
            }
        }
        (b.root.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = viewType != 1
        return Holder(b)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Each branch matches a binding type created in onCreateViewHolder.
        when (val b = holder.binding) {
            is CardAnnouncementBinding -> bindAnnouncement(b, announcement!!)
            is CardPostBinding -> bindPost(b, posts[position - head])
            is RecycleBottomBinding -> {
                // Only the footer view matching bottom is visible. INVISIBLE rather than GONE
                // keeps the footer's height steady between states.
                fun show(v: View, s: BottomStatus) {
                    v.visibility = if (bottom == s) View.VISIBLE else View.INVISIBLE
                }
                show(b.loadMore, BottomStatus.IDLE)
                show(b.noMore, BottomStatus.NO_MORE)
                show(b.networkError, BottomStatus.NETWORK_ERROR)
                show(b.bottomLoading, BottomStatus.REFRESHING)
            }
        }
    }

    private fun bindAnnouncement(b: CardAnnouncementBinding, a: AnnouncementState) {
        b.announcement = a
        // Pending bindings run now, so the rendered text set next comes after the bound values.
        b.executePendingBindings()
        b.postContent.text = md.build(a.text)
        // Only the first redirect is opened.
        b.redirectsCard.setOnClickListener { it.context.openRedirect(a.redirects.first()) }
        b.cancelCard.setOnClickListener {
            // Saving the dismissed text makes updateAnnouncement hide it until the board's
            // announcement text changes.
            it.context.getSharedPreferences(GalleVikPreferences.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString("dismissed_announcement", a.text).apply()
            // Goes through the setter, which removes the row and redraws the list.
            announcement = null
        }
    }

    private fun bindPost(b: CardPostBinding, p: PostState) {
        val data = p.post_data
        // Shared by the card, the vote options and the comment previews; each of them opens this
        // post's detail.
        val open = View.OnClickListener { it.context.openRedirect(Redirect(data.pid, null)) }
        b.post = p
        b.executePendingBindings()
        // p.md was rendered when the PostState was built, while the quote is rendered here on
        // every bind.
        b.postContent.text = p.md
        b.postQuoteContent.text = md.build(p.quoteText())
        b.postTagTimeline.text = p.tag()
        b.postTagRandom.text = p.tag()
        // Without an image the drawable is cleared, because a recycled holder still shows the
        // previous post's picture.
        if (p.hasImage()) ImageLoader.load(owner.lifecycleScope, b.postImage, data.url)
        else b.postImage.setImageDrawable(null)
        b.postCard.setOnClickListener(open)
        b.quotePostCard.setOnClickListener { it.context.openRedirect(Redirect(p.quote?.pid, null)) }
        b.redirectsCard.setOnClickListener {
            // Picks the first redirect that is not the quoted post, so this card and the quote
            // card don't lead to the same place.
            it.context.openRedirect(p.redirects.first { r -> r.pid == null || r.pid != p.quote?.pid })
        }
        // The init callback makes each vote option's card open the post detail.
        b.recyclerVotes.adapter = VoteAdapter { it.voteOptionCard.setOnClickListener(open) }.apply {
            list.value = VoteState.fromVote(data.vote)
        }
        // A new adapter is made for every bind, holding this post's comments; its rows reuse
        // Holder and share md.
        b.recyclerComments.adapter = object : RecyclerView.Adapter<Holder>() {
            override fun getItemCount() = p.comments.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
                CardSimpleReplyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            override fun onBindViewHolder(holder: Holder, position: Int) {
                val r = holder.binding as CardSimpleReplyBinding
                r.reply = ReplyState(p.comments[position])
                r.executePendingBindings()
                r.postContent.text = md.build(p.comments[position].text)
                r.root.setOnClickListener(open)
            }
        }
    }
}
