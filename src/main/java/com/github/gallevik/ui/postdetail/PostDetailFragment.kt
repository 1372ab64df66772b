/*
 * Renders a post's card and its comment list, and carries a reply box at the bottom. All state
 * lives in the activity-scoped PostDetailViewModel, and this fragment only observes it. Clicks
 * call into the model: refresh, star, vote, reply, pick image and choose a reply target. The post
 * and replies LiveData feed the inner Adapter, which puts the post card at row 0 and comments
 * after it. Loading starts only when no post is held yet, so recreation reuses what the model
 * already has.
 */
package com.github.gallevik.ui.postdetail

import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.gallevik.base.Event
import com.github.gallevik.base.ViewBinding
import com.github.gallevik.data.PostState
import com.github.gallevik.data.ReplyState
import com.github.gallevik.data.VoteState
import com.github.gallevik.databinding.CardPostDetailBinding
import com.github.gallevik.databinding.CardReplyBinding
import com.github.gallevik.databinding.FragmentPostDetailBinding
import com.github.gallevik.ui.mainscreen.timeline.VoteAdapter
import com.github.gallevik.ui.mainscreen.timeline.openRedirect
import com.github.gallevik.utils.ImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The post's card, then its comments; the bottom bar replies to the post or to a tapped comment. */
class PostDetailFragment : Fragment() {
    /**
     * Activity-scoped, so this is the same instance whose pid PostDetailActivity set and whose
     * report it triggers.
     */
    private val model: PostDetailViewModel by activityViewModels()
    private var _binding: FragmentPostDetailBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; later callbacks must use _binding
     * instead.
     */
    private val binding get() = _binding!!
    private val adapter = Adapter()

    /**
     * The coroutine runs in the fragment's lifecycleScope, not the view's, so the view may already
     * be gone when it finishes.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) lifecycleScope.launch {
            // The picture is read on the IO dispatcher; a null stream ends the coroutine without
            // touching model.image.
            val bytes = withContext(Dispatchers.IO) {
                requireContext().contentResolver.openInputStream(uri)?.use { it.readBytes() }
            } ?: return@launch
            // NO_WRAP gives one line of Base64 without line breaks, and that string is what
            // reply() sends.
            model.image = Base64.encodeToString(bytes, Base64.NO_WRAP)
            // The safe calls skip the preview when the view was destroyed while the bytes were
            // being read.
            _binding?.replyImage?.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPostDetailBinding.inflate(inflater, container, false)
        binding.vm = model
        binding.lifecycleOwner = viewLifecycleOwner
        binding.detailRecycle.layoutManager = LinearLayoutManager(context)
        binding.detailRecycle.adapter = adapter
        binding.swipeRefresh.setOnRefreshListener { model.load() }
        binding.fabRefresh.setOnClickListener {
            // Scrolls to the top first so the reloaded post card is in view.
            binding.detailRecycle.scrollToPosition(0)
            model.load()
        }
        binding.replyImage.setOnClickListener { pickImage.launch("image/*") }
        // The trimmed text goes to reply(), which rejects it when blank.
        binding.replySubmit.setOnClickListener { model.reply(binding.replyEditText.text.toString().trim()) }

        // The whole list is redrawn, because adding the post also shifts every comment down by one
        // row.
        model.post.observe(viewLifecycleOwner) { adapter.post = it; adapter.notifyDataSetChanged() }
        model.replies.observe(viewLifecycleOwner) { adapter.replies = it; adapter.notifyDataSetChanged() }
        model.isLoading.observe(viewLifecycleOwner) { binding.swipeRefresh.isRefreshing = it }
        model.sending.observe(viewLifecycleOwner) {
            binding.replyProgress.visibility = if (it) View.VISIBLE else View.GONE
            binding.replySubmit.visibility = if (it) View.GONE else View.VISIBLE
        }
        // With no target the hint names the post itself, with the fallback word; otherwise it
        // names the comment's author.
        model.replyTo.observe(viewLifecycleOwner) { binding.replyHint.hint = "回复 ${it?.name ?: "树洞"}" }
        // The event is consumed once, so a view recreated later does not clear the box again.
        model.sent.observe(viewLifecycleOwner) { event ->
            if (event.contentIfNotHandledOrReturnNull == null) return@observe
            binding.replyEditText.setText("")
            binding.replyImage.setImageResource(android.R.drawable.ic_menu_gallery)
        }
        // Errors and notices share one observer shape; each Event toasts once.
        for (messages in listOf(model.errorMsg, model.notice)) messages.observe(viewLifecycleOwner) { event: Event<String> ->
            event.contentIfNotHandledOrReturnNull?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
        }
        // The view model survives rotation, so a held post means the data is already there.
        if (model.post.value == null) model.load()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so a destroyed view is not kept alive by the fragment.
        _binding = null
    }

    private class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /** Row 0 is the post's card once it is loaded; the comments follow. */
    private inner class Adapter : RecyclerView.Adapter<Holder>() {
        var post: PostState? = null
        var replies = listOf<ReplyState>()
        /**
         * Number of header rows, 0 or 1: the post card shows only once a post has loaded.
         */
        private val head get() = if (post == null) 0 else 1

        override fun getItemCount() = head + replies.size

        /**
         * Type 0 is the post card and type 1 a comment.
         */
        override fun getItemViewType(position: Int) = if (position < head) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val inflater = LayoutInflater.from(parent.context)
            if (viewType == 1) return Holder(CardReplyBinding.inflate(inflater, parent, false))
            val card = CardPostDetailBinding.inflate(inflater, parent, false)
            // The card's poll list gets its own VoteAdapter; tapping an option sends that option
            // through model.vote.
            card.recyclerVotes.layoutManager = LinearLayoutManager(parent.context)
            card.recyclerVotes.adapter = VoteAdapter { vote ->
                vote.voteOptionCard.setOnClickListener { model.vote(vote.vote!!.option) }
            }
            card.starButton.setOnClickListener { model.star() }
            // Tapping the post card makes the next reply answer the post instead of a comment.
            card.root.setOnClickListener { model.replyTo.value = null }
            return Holder(card)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // Image loads are tied to the view's lifecycle, so they stop when the view is
            // destroyed.
            val scope = viewLifecycleOwner.lifecycleScope
            when (val b = holder.binding) {
                is CardPostDetailBinding -> {
                    // Type 0 is only produced while head is 1, so post is set whenever this branch
                    // runs.
                    val p = post!!
                    b.post = p
                    b.postContent.text = p.md
                    b.postTag.text = p.tag()
                    ViewBinding.bindGone(b.postTagView, p.tag() == null)
                    if (p.hasImage()) ImageLoader.load(scope, b.postImage, p.post_data.url)
                    // Opens the first redirect only; the layout decides whether the card shows at
                    // all.
                    b.redirectsCard.setOnClickListener { it.context.openRedirect(p.redirects.first()) }
                    (b.recyclerVotes.adapter as VoteAdapter).run {
                        // Poll state is rebuilt from the post each bind, so a new vote result
                        // replaces the old one.
                        list.value = VoteState.fromVote(p.post_data.vote)
                        notifyDataSetChanged()
                    }
                }
                is CardReplyBinding -> {
                    // Subtracts the header: with a post loaded, position 3 is replies[2]; with
                    // none, replies[3].
                    val r = replies[position - head]
                    b.reply = r
                    b.replyTag.text = r.comment_data.tag
                    ViewBinding.bindGone(b.replyTagView, r.comment_data.tag == null)
                    if (r.hasImage()) ImageLoader.load(scope, b.commentImage, r.comment_data.url)
                    b.redirectsCard.setOnClickListener { it.context.openRedirect(r.redirects.first()) }
                    // Tapping a comment sets it as the reply target, which updates the hint
                    // through replyTo.
                    b.root.setOnClickListener { model.replyTo.value = r.comment_data }
                }
            }
            // Applies the bound variables now, so a recycled row never shows the previous item's
            // values.
            holder.binding.executePendingBindings()
        }
    }
}
