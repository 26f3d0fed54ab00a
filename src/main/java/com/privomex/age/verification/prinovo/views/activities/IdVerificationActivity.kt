package com.privomex.age.verification.prinovo.views.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import age.verification.IdVerificationComponent
import age.verification.IdVerificationComponent2
import app.di3.AppComponent
import app.di3.unwrapValue
import com.prinovo.sdk.ui.Au10Fragment
import com.privomex.age.verification.R
import com.privomex.age.verification.prinovo.views.fragments.IdCaptureFragment
import com.renvalio.di.managedComponent

/**
 * Hosts the ID capture steps (IdCaptureFragment, then the SDK's capture fragment) in its navigation
 * graph; the fragments inject themselves from [component] and set this activity's result.
 */
class IdVerificationActivity : AppCompatActivity() {

    val component: IdVerificationComponent by managedComponent {
        IdVerificationComponent2
            .builder()
            .appModule(application.unwrapValue() as AppComponent)
            .activity(this)
            .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        component.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_id_verification)
        val navController = (supportFragmentManager.findFragmentById(R.id.id_verification_nav_host) as NavHostFragment).navController
        navController.graph = navController.createGraph(R.id.id_verification_nav_graph, R.id.idCaptureFragment) {
            fragment<IdCaptureFragment>(R.id.idCaptureFragment) {
                action(R.id.start_au10Fragment) { destinationId = R.id.au10Fragment }
            }
            fragment<Au10Fragment>(R.id.au10Fragment)
        }
    }
}
