/*
 * One-method callback that hands a text message to a receiver.
 */
package app.callback

interface MessageCallback {
    fun showMessage(message: String)
}
