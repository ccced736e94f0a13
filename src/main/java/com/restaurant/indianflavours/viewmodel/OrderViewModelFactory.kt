/*
 * Supplies OrderViewModel instances to ViewModelProvider, passing the stored repository to each
 * one.
 */
package com.restaurant.indianflavours.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.restaurant.indianflavours.data.repositories.Repository

class OrderViewModelFactory(
    var repository: Repository
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Returns an OrderViewModel whatever modelClass is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return OrderViewModel(repository) as T
    }
}
