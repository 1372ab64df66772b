/*
 * Holds the announcement text together with its post numbers and web addresses, which are found
 * once at construction.
 */
package com.github.gallevik.data

/** The board's announcement card; an empty text hides the card. */
class AnnouncementState(val text: String) {
    val redirects: List<Redirect> = PostState.findRedirects(text)
}
