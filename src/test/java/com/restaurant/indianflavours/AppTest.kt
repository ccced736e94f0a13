/*
 * Robolectric tests that start the app through its launcher intent and check the screen end to
 * end. They cover the contact and call views filled from stored preferences or fallbacks, the dial
 * intent, which order-page navigations are blocked, the progress bar and the item-selection
 * callback. Preferences written by store are in place before start runs.
 */
package com.restaurant.indianflavours

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper.getMainLooper
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.databinding.adapters.AdapterViewBindingAdapter
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.restaurant.indianflavours.generated.callback.OnItemSelected
import com.restaurant.indianflavours.viewmodel.OrderViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class AppTest {

    private val app = RuntimeEnvironment.getApplication()
    private val order = "http://restaurant.example/onlineorder/"

    /** Launches the manifest's launcher activity, as the device's launcher does. */
    @Suppress("UNCHECKED_CAST")
    private fun start(): FragmentActivity {
        // The launcher intent names the activity class, so the tests follow the manifest rather
        // than a hard-coded activity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val type = Class.forName(intent.component!!.className) as Class<FragmentActivity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        // Idling the main looper runs posted work, such as fragment and LiveData updates, before
        // any view is read.
        shadowOf(getMainLooper()).idle()
        return activity
    }

    private fun store(vararg values: Pair<String, String>) {
        val editor = app.getSharedPreferences("INFORMATION", Context.MODE_PRIVATE).edit()
        values.forEach { editor.putString(it.first, it.second) }
        // commit writes synchronously, so a start that follows already reads the new values.
        editor.commit()
    }

    private fun FragmentActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun FragmentActivity.contact() = listOf(text(R.id.phone), text(R.id.email), text(R.id.openHour))

    /**
     * Fallback contact texts, in the order contact returns them: phone, email, opening hours.
     */
    private val defaults = listOf("00441632960000", "contact@restaurant.example",
        "Wednesday: 5:00pm - 11:00pm\nThursday: 5:00pm - 11:00pm\nFriday: 5:00pm - 11:00pm\n" +
        "Saturday: 5:00pm - 11:00pm\nSunday: 5:00pm - 10:30pm\nMonday: 5:00pm - 11:00pm\n" +
        "( Closed on Tuesday )\n")

    @Test
    fun startShowsContactCallAndOrderPage() {
        val activity = start()

        assertEquals(defaults, activity.contact())
        assertEquals("00441632960000", activity.text(R.id.numberButton))
        val webView = shadowOf(activity.findViewById<WebView>(R.id.webView))
        // The client's class is declared inside OrderViewModel, so its enclosing class shows where
        // the client came from.
        assertEquals(OrderViewModel::class.java, webView.webViewClient.javaClass.enclosingClass)
        assertEquals(order + "onlineorder.php", webView.lastLoadedUrl)
    }

    @Test
    fun contactShowsStoredDetailsOrDefaultsWhenInfoIsEmpty() {
        store("resturent_info" to "stored", "resturent_tel" to "0123", "resturent_email" to "a@b.example",
            "resturent_time" to "Daily 6pm")
        assertEquals(listOf("0123", "a@b.example", "Daily 6pm"), start().contact())

        // Only info changes here; the other three keys keep their stored values, yet every
        // fallback must return.
        store("resturent_info" to "")
        assertEquals(defaults, start().contact())
    }

    @Test
    fun callShowsLongStoredNumberAndDialsTheShownText() {
        // A stored number of ten characters is not shown, and the button keeps the fallback.
        store("resturent_tel" to "0123456789")
        assertEquals("00441632960000", start().text(R.id.numberButton))

        // Eleven characters are shown, and the click must dial exactly that text.
        store("resturent_tel" to "01234567890")
        val activity = start()
        activity.findViewById<View>(R.id.numberButton).performClick()

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, intent.action)
        assertEquals("tel:01234567890", intent.dataString)
    }

    @Test
    fun orderPageStopsLoginAndRegistrationAndTracksProgress() {
        val activity = start()
        val webView = activity.findViewById<WebView>(R.id.webView)
        val client = shadowOf(webView).webViewClient
        val viewModel = ViewModelProvider(activity).get(OrderViewModel::class.java)
        // A dynamic proxy implements WebResourceRequest. getUrl gives the page under the order
        // path, and every other call returns false, matching its boolean methods.
        fun request(page: String) = Proxy.newProxyInstance(javaClass.classLoader,
            arrayOf(WebResourceRequest::class.java)) { _, method, _ ->
            if (method.name == "getUrl") Uri.parse(order + page) else false
        } as WebResourceRequest
        // True means the client blocked the navigation; false lets the page load.
        fun go(page: String) = client.shouldOverrideUrlLoading(webView, request(page))
        fun progress(): Int {
            // Idles first so the latest visibility value has reached the observer, then checks
            // that the bar matches the view model.
            shadowOf(getMainLooper()).idle()
            assertEquals(viewModel.hideProgressbar.value, activity.findViewById<View>(R.id.progressBar).visibility)
            return viewModel.hideProgressbar.value!!
        }
        // One round: moving to an ordinary page shows the bar, then the given page event must hide
        // it again.
        fun hides(pageEvent: () -> Unit) {
            assertFalse(go("menu.php"))
            assertEquals(View.VISIBLE, progress())
            pageEvent()
            assertEquals(View.GONE, progress())
        }

        assertFalse(go("signout.php"))
        hides { client.onPageFinished(webView, order + "menu.php") }
        client.onPageStarted(webView, order + "signout.php", null)
        client.onPageStarted(webView, order + "onlineorder.php", null)
        assertEquals(View.VISIBLE, progress())
        hides {
            // A load error ends loading the same way a finished page does.
            client.onReceivedError(webView, request("menu.php"), object : WebResourceError() {
                override fun getErrorCode() = 0
                override fun getDescription() = ""
            })
        }
        assertNull(viewModel.login.value)
        assertNull(viewModel.signUp.value)
        assertEquals(true, viewModel.signOut.value)
        assertEquals(true, viewModel.showAlart.value)

        // Login and registration are blocked, so no page starts and the bar stays hidden from the
        // last round.
        assertTrue(go("login.php"))
        assertTrue(go("registration.php"))
        assertEquals(View.GONE, progress())
        assertEquals(true, viewModel.login.value)
        assertEquals(true, viewModel.signUp.value)
    }

    @Test
    fun itemSelectionReachesListenerWithSourceId() {
        val spinner = Spinner(app)
        spinner.adapter = ArrayAdapter(app, android.R.layout.simple_list_item_1, listOf("a", "b"))
        var seen: Pair<Int, Int>? = null
        val listener = OnItemSelected.Listener { sourceId, _, _, position, _ -> seen = sourceId to position }
        // The wrapper carries source id 7, which must be passed back with each selection.
        AdapterViewBindingAdapter.setOnItemSelectedListener(spinner, OnItemSelected(listener, 7), null, null)

        spinner.setSelection(1)
        // Layout lets the spinner dispatch the pending selection, which the listener sees once the
        // looper idles.
        spinner.layout(0, 0, 100, 100)
        shadowOf(getMainLooper()).idle()

        assertEquals(7 to 1, seen)
    }
}
