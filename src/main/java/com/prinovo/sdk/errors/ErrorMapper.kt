/*
 * Maps denied permissions and missing device capabilities to SdkError values. A specific
 * permission error is returned only when exactly one permission was denied and it is camera or
 * NFC. An empty list, several permissions or any other single permission give the general
 * permission error. Capability errors follow the feature manager's featureConfig, and unmatched
 * values fall back to the general capability error.
 */
package com.prinovo.sdk.errors

import android.Manifest
import com.prinovo.sdk.abstractions.FeatureManager
import com.prinovo.sdk.commons.DeviceCapability
import java.util.ArrayList

internal object ErrorMapper {
    fun permissionErrorFor(permissions: ArrayList<String>): SdkError {
        if(permissions.size == 1) {
            when(permissions[0]){
                Manifest.permission.CAMERA -> return SdkError.CAMERA_PERMISSION_ERROR
                Manifest.permission.NFC -> return SdkError.NFC_PERMISSION_ERROR
            }
        }
        return SdkError.GENERAL_PERMISSION_ERROR
    }

    fun capabilityErrorFor(featureManager: FeatureManager): SdkError {
        return when (featureManager.featureConfig) {
            DeviceCapability.CAMERA_FRONT -> SdkError.CAMERA_FRONT_CAPABILITY_ERROR
            DeviceCapability.CAMERA_BACK -> SdkError.CAMERA_BACK_CAPABILITY_ERROR
            DeviceCapability.NFC -> SdkError.NFC_CAPABILITY_ERROR
            DeviceCapability.LOCATION -> SdkError.LOCATION_CAPABILITY_ERROR
            DeviceCapability.ACCELEROMETER -> SdkError.ACCELEROMETER_CAPABILITY_ERROR
            else -> SdkError.GENERAL_CAPABILITY_ERROR
        }
    }
}
