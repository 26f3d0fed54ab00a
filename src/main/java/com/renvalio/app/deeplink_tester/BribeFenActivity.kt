package com.renvalio.app.deeplink_tester

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.deeplink.DeepLinkRegistry
import app.deeplink2.DeepLinkContext
import app.deeplink2.DeepLinkType
import app.deeplink2.Region
import app.deeplink7.DaggerBribeFenComponent
import app.di3.unwrapValue
import app.variant.VariantDrawableSelector
import bribefen.DeepLinkIds
import bribefen.LayoutIds
import bribefen.StringIds
import config.CountryCode
import deeplinks.DeepLinkAdapter
import deeplinks.DeepLinkSelectionListener

/**
 * The debug screen's deep link tester (route deeplink-tester): lists the app's deep links of the region and type
 * picked in its header; a link tapped or typed is looked up in the app, which opens it or says that no screen takes it.
 */
class BribeFenActivity : AppCompatActivity() {

    lateinit var countryCode: CountryCode
    internal lateinit var deepLinkGenerator: DeepLinkRegistry
    lateinit var variantImagePicker: VariantDrawableSelector

    private val selectionListener = object : DeepLinkSelectionListener {
        override fun onLookupRequested(region: Region, deepLink: String) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)).setPackage(packageName)
            if (packageManager.resolveActivity(intent, 0) != null) {
                startActivity(intent)
            } else {
                AlertDialog.Builder(this@BribeFenActivity)
                    .setTitle(StringIds.dialog_title_link_not_found)
                    .setMessage(StringIds.dialog_desc_link_not_found)
                    .setNegativeButton(StringIds.dialog_cancel_button, null)
                    .show()
            }
        }

        override fun onRegionAndTypeChanged(region: Region, type: DeepLinkType) {
            // The header's spinners report again whenever it is bound: only a changed pick updates the list.
            if (shown == region to type) return
            shown = region to type
            val links = deepLinkGenerator.getDeepLinks(region).filter { type == DeepLinkType.ALL || it.type == type }
            adapter.setDeepLinkContext(DeepLinkContext(links, region, type))
        }

        override fun onSelectionCleared() {
            currentFocus?.clearFocus()
        }
    }

    private lateinit var adapter: DeepLinkAdapter
    private var shown: Pair<Region, DeepLinkType>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerBribeFenComponent.builder().appComponent(application.unwrapValue()).activity(this).build().inject(this)
        setContentView(LayoutIds.activity_deeplink_tester)
        adapter = DeepLinkAdapter(selectionListener, variantImagePicker)
        findViewById<RecyclerView>(DeepLinkIds.deepLinkList).apply {
            layoutManager = LinearLayoutManager(this@BribeFenActivity)
            adapter = this@BribeFenActivity.adapter
        }
        selectionListener.onRegionAndTypeChanged(Region.ALL, DeepLinkType.ALL)
    }
}
