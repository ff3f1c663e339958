/*
 * Top-level lambda that returns a new HomePowerPlantAdapter on every call.
 */
package com.evlalio.newenergy.ui.home.view

import com.evlalio.newenergy.ui.home.adapter.HomePowerPlantAdapter

val PowerPlantAdapterFactory = { HomePowerPlantAdapter() }
