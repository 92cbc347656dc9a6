package app.databinding

import app.ui.showcontact.ShowContactToDownViewModelFactory
import org.kodein.di.TypeReference

/**
 * Keeps ShowContactToDownViewModelFactory as b0's type argument despite erasure.
 */
class ReceiptItemTypeToken : TypeReference<ShowContactToDownViewModelFactory>()
