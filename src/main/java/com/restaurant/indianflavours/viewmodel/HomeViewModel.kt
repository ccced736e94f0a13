/*
 * Starts with three LiveData strings that hold no value, which the bindings observe; the
 * repository argument is neither stored nor used.
 */
package com.restaurant.indianflavours.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.restaurant.indianflavours.data.repositories.Repository

class HomeViewModel(
    repository: Repository
) : ViewModel() {

    val phone = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val openHour = MutableLiveData<String>()
}
