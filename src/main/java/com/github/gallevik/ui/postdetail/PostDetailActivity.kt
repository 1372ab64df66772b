package com.github.gallevik.ui.postdetail

import com.github.gallevik.base.DataBindingActivity

/** A post and its comments, opened with the extra "pid"; filled in by issue #5. */
class PostDetailActivity : DataBindingActivity()
