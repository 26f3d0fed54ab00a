package com.raltetia.roktsdk.di

import com.raltetia.roktsdk.PartnerDataInfo
import common.CommonDependencies
import data.DataProvider

/**
 * Dependencies available to the layouts rendered within one execute call.
 */
internal interface SdkProvider :
    DataProvider,
    CommonDependencies {

    /**
     * Partner data for the current execute call, shared by every layout it renders.
     */
    val partnerInfo: PartnerDataInfo
}
