/*
 * Shows a full-screen order number with a logo, backed by OrderNumberViewModel. onCreate passes
 * the order number from the intent to the view model, asks it to publish the UI state, then
 * observes that state to fill the text, the close button and the logo. A Job tied to the
 * activity's lifetime backs the coroutines that load the logo and is cancelled in onDestroy.
 */
package com.telvinor.android.ordernumber

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.telvinor.android.orderdetails.R
import com.telvinor.android.ui.util.loadImageWithCacheSignature
import com.telvinor.android.ui.widget.TakeawayTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

abstract class OrderNumberActivity : AppCompatActivity(), CoroutineScope {

    companion object {
        const val ORDER_NUMBER = "order_number"
    }

    /**
     * Parent of every coroutine launched from this activity, so one cancel in onDestroy stops them
     * all.
     */
    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + job

    /**
     * Must be assigned before viewModel is first read in onCreate, or the lazy initializer fails.
     */
    abstract var factory: ViewModelProvider.Factory

    /**
     * Lazy, so it is resolved on first use in onCreate, after factory has been set.
     */
    val viewModel: OrderNumberViewModel by lazy { ViewModelProviders.of(this, factory).get(OrderNumberViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_number)
        // A missing extra throws IllegalStateException, so the activity cannot start without an
        // order number.
        viewModel.setOrderNumber(intent.getStringExtra(ORDER_NUMBER)
            ?: error("no order number"))
        // Must follow setOrderNumber, because the view model reads its lateinit order number here.
        viewModel.loadInitialData()
        // The observer runs on the main thread each time a state is posted; postValue delivers the
        // state asynchronously.
        viewModel.uiState.observe(
            this,
            {
                findViewById<TakeawayTextView>(R.id.orderNumberText).text = it.orderNumber
                findViewById<ImageView>(R.id.orderNumberMinimize).setOnClickListener { finish() }
                // Runs on Dispatchers.Default, not the main thread; launched jobs are
                // cancelled when the activity is destroyed.
                launch {
                    loadImageWithCacheSignature(this@OrderNumberActivity, it.logoUrl, listener = {
                        findViewById<AppCompatImageView>(
                            R.id.orderNumberLogo)
                                .setImageDrawable(it)
                    })
                }
            })
    }

    /**
     * Cancelling the job stops any logo load still running once the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }
}
