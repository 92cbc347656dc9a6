package app.ui.screen.main.support.faq

import androidx.lifecycle.ViewModel

/**
 * View model of the FAQ screen. The screen only shows its layout, so it holds nothing.
 */
class FaqViewModel : ViewModel()
