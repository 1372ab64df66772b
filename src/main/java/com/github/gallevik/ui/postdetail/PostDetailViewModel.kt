package com.github.gallevik.ui.postdetail

import androidx.lifecycle.ViewModel

/** A post and its comments; filled in by issue #5. */
class PostDetailViewModel : ViewModel()
