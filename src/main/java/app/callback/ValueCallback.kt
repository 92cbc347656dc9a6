/*
 * One-method callback that delivers a string value, which may be null.
 */
package app.callback

interface ValueCallback {
    fun onValue(value: String?)
}
