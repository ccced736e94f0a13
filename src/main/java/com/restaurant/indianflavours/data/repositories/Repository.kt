package com.restaurant.indianflavours.data.repositories

/**
 * The view models' data source; nothing reads from it yet.
 */
class Repository
