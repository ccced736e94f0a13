/*
 * Inflates the main layout, gets an OrderViewModel from the injected factory and wires the page
 * view to it. The view model's WebViewClient handles the page's navigation, and its
 * hideProgressbar value becomes the progress bar's visibility.
 */
package com.restaurant.indianflavours.ui

import android.os.Bundle
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.restaurant.indianflavours.R
import com.restaurant.indianflavours.viewmodel.OrderViewModel
import com.restaurant.indianflavours.viewmodel.OrderViewModelFactory
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * Shows the contact details and the call button above the online-order page.
 */
class MainActivity : FragmentActivity(), KodeinAware {

    override val kodein by kodein()
    /**
     * Looked up from the application's container the first time onCreate reads it.
     */
    private val factory: OrderViewModelFactory by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_activity)
        val viewModel = ViewModelProvider(this, factory).get(OrderViewModel::class.java)

        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        viewModel.hideProgressbar.observe(this) { progressBar.visibility = it }

        val webView = findViewById<WebView>(R.id.webView)
        // The client is set before loadUrl so the first page's events reach the view model.
        webView.webViewClient = viewModel.webViewClient
        webView.loadUrl("http://restaurant.example/onlineorder/onlineorder.php")
    }
}
