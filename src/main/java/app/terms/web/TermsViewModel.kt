/*
 * Exposes the repository's app data and passes each emitted `terms_url` to `onTermsUrl` through an
 * observer held for the view model's lifetime. It also supplies a `WebViewClient` that switches
 * `loading` off when the page finishes or a load error is reported. `createWebViewClient` switches
 * `loading` on, so it should be called just before the page is loaded.
 */
package app.terms.web

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import app.repository.SplashRepository
import com.syvotor.data.db.entities.AppData
import androidx.lifecycle.Observer

class TermsViewModel(repository: SplashRepository) : BaseViewModel() {

    val terms: LiveData<AppData> = repository.getAppData()

    private var termsObserver: Observer<AppData>? = null

    /**
     * `observeForever` has no lifecycle owner, so the observer is kept in `termsObserver` for
     * removal in `onCleared`.
     */
    init {
        terms.observeForever(Observer<AppData> {
            // Emitted data may be null, in which case `onTermsUrl` receives null.
            onTermsUrl(it?.terms_url)
        }.also { termsObserver = it })
    }

    override fun onCleared() {
        super.onCleared()
        termsObserver?.let { terms.removeObserver(it) }
    }

    fun getAppData(): LiveData<AppData> = terms

    fun onTermsUrl(url: String?) {}

    fun createWebViewClient(): WebViewClient {
        loading.value = true
        return TermsWebViewClient()
    }

    inner class TermsWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            loading.value = false
        }

        /**
         * Called for failed loads, including subresources on newer platform versions, so `loading`
         * can clear before the main page finishes.
         */
        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
            loading.value = false
        }
    }
}
