/*
 * Declares the dependencies shared across execute calls: data and common dependencies, the
 * application state repository, device configuration provider and an event listener map.
 */
package com.raltetia.roktsdk.di.application

import com.raltetia.roktsdk.ApplicationStateRepository
import com.raltetia.roktsdk.DeviceConfigurationProvider
import com.raltetia.roktsdk.RoktEventListener
import com.raltetia.roktsdk.di.RoktEventListenerMap
import common.CommonDependencies
import data.DataProvider

internal interface AppProvider : DataProvider, CommonDependencies {
    val applicationStateRepository: ApplicationStateRepository
    val deviceConfigurationProvider: DeviceConfigurationProvider

    /**
     * Values are nullable, so a key may map to no listener.
     */
    @RoktEventListenerMap
    val roktEventListenerMap: Map<String, RoktEventListener?>
}
