/*
 * Fills HomeViewModel's phone, email and opening-hours fields from the INFORMATION preferences,
 * falling back to fixed defaults. The binding and view model are set up in onCreateView. The
 * values are posted in onViewCreated, once the view exists, and the lifecycle-aware binding then
 * shows them.
 */
package com.restaurant.indianflavours.ui.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.restaurant.indianflavours.R
import com.restaurant.indianflavours.databinding.ContactFragmentBinding
import com.restaurant.indianflavours.utils.PreferenceHelper.resturent_email
import com.restaurant.indianflavours.utils.PreferenceHelper.resturent_info
import com.restaurant.indianflavours.utils.PreferenceHelper.resturent_tel
import com.restaurant.indianflavours.utils.PreferenceHelper.resturent_time
import com.restaurant.indianflavours.viewmodel.HomeViewModel
import com.restaurant.indianflavours.viewmodel.HomeViewModelFactory
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class ContactFragment : Fragment(), KodeinAware {

    override val kodein by kodein()
    private val factory: HomeViewModelFactory by instance()
    private lateinit var viewModel: HomeViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<ContactFragmentBinding>(inflater, R.layout.contact_fragment, container, false)
        // Built with the same factory as in CallFragment, but scoped to this fragment, so the two
        // fragments do not share one instance.
        viewModel = ViewModelProvider(this, factory).get(HomeViewModel::class.java);
        binding.data = viewModel
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // The file name must match the one CallFragment reads.
        val sharedPreferences = requireActivity().getSharedPreferences("INFORMATION", Context.MODE_PRIVATE)

        // The check is on resturent_info, yet the posted values come from the separate tel, email
        // and time entries. Any of these that is null is posted as the text "null".
        if (sharedPreferences.resturent_info!=null){
            viewModel.phone.postValue(sharedPreferences.resturent_tel.toString())
            viewModel.email.postValue(sharedPreferences.resturent_email.toString())
            viewModel.openHour.postValue(sharedPreferences.resturent_time.toString())
            Log.d("openhour1","here - 1");
        }

        // Logs the stored hours whichever branch ran.
        Log.d("openhour",sharedPreferences.resturent_time.toString())

        // Fall back to default contact details when no restaurant info is stored
        if (sharedPreferences.resturent_info.toString().isEmpty()){
            // Only an empty stored string reaches here. A null resturent_info turns into "null",
            // and then neither branch posts anything. With an empty non-null string both branches
            // run. postValue keeps only the latest pending value, so these defaults replace the
            // stored ones.
            viewModel.phone.postValue("00441632960000")
            viewModel.email.postValue("contact@restaurant.example")
            viewModel.openHour.postValue(
                "Wednesday: 5:00pm - 11:00pm\n" +
                "Thursday: 5:00pm - 11:00pm\n" +
                "Friday: 5:00pm - 11:00pm\n" +
                "Saturday: 5:00pm - 11:00pm\n" +
                "Sunday: 5:00pm - 10:30pm\n" +
                "Monday: 5:00pm - 11:00pm\n" +
                "( Closed on Tuesday )\n")
        }
    }
}
