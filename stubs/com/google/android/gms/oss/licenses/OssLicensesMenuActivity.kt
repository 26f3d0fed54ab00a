// Stand-in for com.google.android.gms:play-services-oss-licenses (not served by the registry): the open-source
// licences screen. It lists the library names of the app's raw resource third_party_license_metadata (lines
// "offset:length name", written by the licences build plugin), none when the app ships none.
package com.google.android.gms.oss.licenses

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity

class OssLicensesMenuActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityTitle?.let { title = it }
        val id = resources.getIdentifier("third_party_license_metadata", "raw", packageName)
        val names = if (id == 0) emptyList()
        else resources.openRawResource(id).bufferedReader().readLines().map { it.substringAfter(' ') }
        setContentView(ListView(this).apply { adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, names) })
    }

    companion object {
        private var activityTitle: String? = null

        @JvmStatic
        fun setActivityTitle(title: String) {
            activityTitle = title
        }
    }
}
