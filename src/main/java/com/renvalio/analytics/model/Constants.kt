/*
 * Bundle key under which the impressions extractor stores the ecommerce value.
 */
package com.renvalio.analytics.model

const val ITEM_LIST = "item_list"
