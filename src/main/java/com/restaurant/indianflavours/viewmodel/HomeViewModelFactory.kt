/*
 * Builds a new HomeViewModel over the stored repository for any requested class; asking for
 * another type fails only where the caller uses the result.
 */
package com.restaurant.indianflavours.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.restaurant.indianflavours.data.repositories.Repository

class HomeViewModelFactory(
    var repository: Repository
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return HomeViewModel(repository) as T
    }
}
