package com.github.gallevik.ui.sendpost

import androidx.lifecycle.ViewModel

/** The post being written; filled in by issue #6. */
class DraftViewModel : ViewModel()
