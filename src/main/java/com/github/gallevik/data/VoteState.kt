/*
 * Turns a poll into one row per option.
 */
package com.github.gallevik.data

import com.github.gallevik.network.ApiResponse

/** One option of a poll; countText is empty until the account has voted. */
class VoteState(val option: String, val count: Int, val isVoted: Boolean, val countText: String) {
    companion object {
        /** The options of a poll, with counts once the account has voted. */
        fun fromVote(vote: ApiResponse.Vote): List<VoteState> =
            vote.vote_options.orEmpty().map {
                val count = vote.vote_data?.get(it) ?: 0
                // Counts show only once the account has voted. Having voted "A" with data {A: 3}
                // gives "3" for A and "0" for an option absent from the data.
                VoteState(it, count, vote.voted == it, if (vote.voted != null) "$count" else "")
            }
    }
}
