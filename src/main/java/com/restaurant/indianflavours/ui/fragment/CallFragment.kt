/*
 * Shows a data-bound screen backed by HomeViewModel and lets the user open the phone dialer. The
 * view model is built from a Kodein-injected factory in onCreateView. Once the activity exists, a
 * number from the INFORMATION preferences, or a fixed default, is posted into its phone field. The
 * numberButton click passes whatever text the button shows to the dialer.
 */
package com.restaurant.indianflavours.ui.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.restaurant.indianflavours.R
import com.restaurant.indianflavours.databinding.CallFragmentBinding
import com.restaurant.indianflavours.utils.PreferenceHelper.resturent_tel
import com.restaurant.indianflavours.viewmodel.HomeViewModel
import com.restaurant.indianflavours.viewmodel.HomeViewModelFactory
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class CallFragment : Fragment(), KodeinAware {

    override val kodein by kodein()
    private val factory: HomeViewModelFactory by instance()
    private lateinit var viewModel: HomeViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: CallFragmentBinding =
            DataBindingUtil.inflate(inflater, R.layout.call_fragment, container, false)
        // The instance is scoped to this fragment, so the second lookup in onActivityCreated
        // returns this same object, not a new one.
        viewModel = ViewModelProvider(this, factory).get(HomeViewModel::class.java)
        binding.data = viewModel
        // Lets the binding observe the view model's LiveData, so values posted later reach the
        // layout.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this, factory).get(HomeViewModel::class.java)

        val sharedPreferences = requireActivity().getSharedPreferences("INFORMATION", Context.MODE_PRIVATE)

        // Use the stored number only when it looks complete, otherwise the default one
        if (sharedPreferences.resturent_tel.toString().length > 10){
            // A null preference becomes the text "null" (4 characters) and so takes the default.
            // Only values of 11 or more characters are used. postValue applies the value later on
            // the main thread, not at once.
            viewModel.phone.postValue(sharedPreferences.resturent_tel.toString())
        }else{
            viewModel.phone.postValue("00441632960000")
        }

        val callButton = requireView().findViewById<AppCompatButton>(R.id.numberButton)
        callButton.setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL)
            // The button text is read at click time, not the value posted above. ACTION_DIAL only
            // fills in the dialer, so no call permission is needed.
            intent.data = Uri.parse("tel:" + callButton.text.toString())
            startActivity(intent)
        }
    }
}
