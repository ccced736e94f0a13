/*
 * Turns the order page's WebView events into LiveData signals that the screen observes. Each read
 * of webViewClient builds a Client. Its callbacks post View visibility values through
 * hideProgressbar. They also set login, signUp, signOut or showAlart to true when a page URL
 * exactly equals one of four fixed addresses. Every update uses postValue, so observers receive it
 * later on the main thread.
 */
package com.restaurant.indianflavours.viewmodel

import android.graphics.Bitmap
import android.util.Log
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.restaurant.indianflavours.data.repositories.Repository

class OrderViewModel(
    repository: Repository
) : ViewModel() {

    var url = MutableLiveData<String>()
    var hideProgress : MutableLiveData<Int> = MutableLiveData()

    /**
     * Each access builds a new Client, but all instances post to the same LiveData fields of this
     * view model.
     */
    val webViewClient: WebViewClient
        get() = Client()

    val login = MutableLiveData<Boolean>()
    val signUp = MutableLiveData<Boolean>()
    val showAlart = MutableLiveData<Boolean>()
    val signOut = MutableLiveData<Boolean>()

    private inner class Client : WebViewClient() {

        // Shows the progress bar, then raises at most one flag by exact string match. For example,
        // a URL with a query string such as login.php?x=1 matches none, so only the progress bar
        // changes.
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)

            hideProgressbar.postValue(View.VISIBLE)

            if(url == "http://restaurant.example/onlineorder/login.php"){
                login.postValue(true)
                Log.d("order", url)
                return
            } else if(url == "http://restaurant.example/onlineorder/registration.php"){
                signUp.postValue(true)
                return
            } else if(url == "http://restaurant.example/onlineorder/signout.php"){
                signOut.postValue(true)
                return
            } else if(url == "http://restaurant.example/onlineorder/onlineorder.php"){
                showAlart.postValue(true)
                return
            } else {
                return
            }

        }

        // Hides the progress bar after a load error so it does not stay shown.
        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
            hideProgressbar.postValue(View.GONE)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            hideProgressbar.postValue(View.GONE)
            Log.d("order", "$hideProgress $hideProgressbar")
        }

        // Returning true stops the WebView from loading login.php or registration.php itself.
        // Their flags hand them to the observer, and the progress bar shown above is hidden again.
        // Every other URL, signout.php included, returns false and loads normally.
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {

            hideProgressbar.postValue(View.VISIBLE)

            Log.d("order", "${request?.url}")
            // A null request becomes the text "null", which matches no address and ends at return
            // false.
            if ("${request?.url}" == "http://restaurant.example/onlineorder/login.php") {
                login.postValue(true)
                Log.d("order", url.toString())
                hideProgressbar.postValue(View.GONE)
                return true
            } else if("${request?.url}" == "http://restaurant.example/onlineorder/signout.php"){
                return false
            } else if("${request?.url}" == "http://restaurant.example/onlineorder/registration.php"){
                signUp.postValue(true)
                hideProgressbar.postValue(View.GONE)
                return true
            }
            return false
        }
    }

    // Creates the progress state on demand, hidden by default.
    val hideProgressbar: MutableLiveData<Int>
        get() {
            if(hideProgress == null){
                hideProgress = MutableLiveData()
                hideProgress.value = View.GONE
            }
            return hideProgress
        }
}
