package com.github.gallevik.ui.search

import com.github.gallevik.base.DataBindingActivity

/** Search results for the extra "keywords"; filled in by issue #4. */
class SearchActivity : DataBindingActivity()
