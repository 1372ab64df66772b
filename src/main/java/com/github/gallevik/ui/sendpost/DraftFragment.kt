/*
 * Edits a new post: its text, its tag, a picked picture and up to four poll options. The picture
 * goes into the activity-scoped DraftViewModel, and SendPostActivity starts both the picker and
 * send(). Poll rows live in the view: rows counts how many are shown, the add button adds one, and
 * a row's remove button shifts the later texts up by one. send() gathers the text, the chosen tag
 * and the shown options into DraftViewModel.send.
 */
package com.github.gallevik.ui.sendpost

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.github.gallevik.base.GalleVikApplication
import com.github.gallevik.databinding.FragmentDraftEditBinding

/** The draft: text, tag, picture and a poll of up to four options (two rows shown at first). */
class DraftFragment : Fragment() {
    private lateinit var binding: FragmentDraftEditBinding
    private val model: DraftViewModel by activityViewModels()
    /**
     * Both lists follow the layout's order, so index i of options and removers is the same row.
     */
    private val options get() = binding.run { listOf(draftVoteOption1, draftVoteOption2, draftVoteOption3, draftVoteOption4) }
    private val removers get() = binding.run { listOf(draftVoteButton1, draftVoteButton2, draftVoteButton3, draftVoteButton4) }
    /**
     * Number of poll rows shown, from 2 up to 4.
     */
    private var rows = 2

    /**
     * Launched by SendPostActivity's menu; the bytes land in the shared model, which drives the
     * preview.
     */
    val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { model.image.value = requireContext().contentResolver.openInputStream(it)!!.use { s -> s.readBytes() } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDraftEditBinding.inflate(inflater, container, false)
        binding.vm = model
        // Entry 0 is a placeholder; send() turns it into a null tag.
        binding.draftTag.adapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_item,
            listOf("无标签") + GalleVikApplication.Companion.Config.config!!.tags
        ).apply { setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) }
        // A null picture hides the preview box.
        model.image.observe(viewLifecycleOwner) {
            binding.draftImageWrapper.visibility = if (it == null) View.GONE else View.VISIBLE
            binding.draftImage.setImageBitmap(it?.let { b -> BitmapFactory.decodeByteArray(b, 0, b.size) })
        }
        binding.draftRemoveImage.setOnClickListener { model.image.value = null }
        // showRows hides the add button at four rows, so rows cannot pass 4 through it.
        binding.draftVoteAddOption.setOnClickListener { rows++; showRows() }
        removers.forEachIndexed { i, button ->
            button.setOnClickListener {
                // Shifts later texts up: with rows 3, removing row 0 copies row 2 into row 1 and
                // row 1 into row 0, then clears row 2.
                for (j in i until rows - 1) options[j].text = options[j + 1].text
                options[rows - 1].text = null
                rows--
                showRows()
            }
        }
        showRows()
        return binding.root
    }

    private fun showRows() {
        // Hides the whole row, the remover's parent, not just the button.
        removers.forEachIndexed { i, b -> (b.parent as View).visibility = if (i < rows) View.VISIBLE else View.GONE }
        // The add button disappears once all four rows are in use.
        binding.draftVoteCancelOrConfirm.visibility = if (rows < 4) View.VISIBLE else View.GONE
    }

    /**
     * Only the shown rows are sent; blank ones are dropped later in DraftViewModel.
     */
    fun send() = model.send(
        binding.draftText.text.toString(),
        binding.draftTag.selectedItemPosition.takeIf { it > 0 }?.let { binding.draftTag.selectedItem as String },
        options.take(rows).map { it.text.toString().trim() }
    )
}
