/*
 * Builds the app-wide Kodein container lazily, on its first lookup, and view-model factories are
 * resolved from it.
 */
package com.restaurant.indianflavours

import android.app.Application
import com.restaurant.indianflavours.data.repositories.Repository
import com.restaurant.indianflavours.viewmodel.HomeViewModelFactory
import com.restaurant.indianflavours.viewmodel.OrderViewModelFactory
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

/**
 * Holds the Kodein container that the fragments and the activity find through `by kodein()`.
 */
class IndianFlavoursApplication : Application(), KodeinAware {

    override val kodein = Kodein.lazy {
        // One Repository is shared, and each factory lookup makes a new factory around that same
        // instance.
        bind() from singleton { Repository() }
        bind() from provider { HomeViewModelFactory(instance()) }
        bind() from provider { OrderViewModelFactory(instance()) }
    }
}
