package app.databinding

import app.ui.showcontact.ShowContactToDownViewModelFactory
import g.a.a.b0

/**
 * Keeps ShowContactToDownViewModelFactory as b0's type argument despite erasure.
 */
class ReceiptItemTypeToken : b0<ShowContactToDownViewModelFactory>()
