package com.github.gallevik.data

/** A link found in a text: to another post by its number, or to a web address. */
data class Redirect(val pid: Int?, val url: String?)
