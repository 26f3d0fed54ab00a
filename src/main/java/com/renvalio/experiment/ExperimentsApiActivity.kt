/*
 * Shows a screen whose only content is the experiments layout, with no logic beyond inflating it.
 */
package com.renvalio.experiment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import experimentresources.R

class ExperimentsApiActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_experiments_api)
    }
}
