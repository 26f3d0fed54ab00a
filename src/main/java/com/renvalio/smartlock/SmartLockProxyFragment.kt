/*
 * Fragment that turns a Smart Lock credential activity result into one message on a channel.
 * onActivityResult sends the credential as a success or sends an error, then removes the fragment.
 * onDestroy always tries to send an error, which trySend drops if the one-slot buffer still holds
 * the earlier result.
 */
package com.renvalio.smartlock

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.credentials.Credential
import app.result.Result as Result2
import app.result.asError
import kotlinx.coroutines.channels.Channel

class SmartLockProxyFragment : Fragment() {

    /**
     * Capacity 1; an error is sent when the fragment is destroyed, so a receiver gets a result
     * even when no activity result ever arrives.
     */
    val resultChannel: Channel<Result2<Throwable, Credential>> = Channel<Result2<Throwable, Credential>>(1)

    override fun onDestroy() {
        super.onDestroy()
        resultChannel.trySend(Throwable().asError())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes, so the channel a receiver holds stays
        // the same object.
        retainInstance = true
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            // Both the intent and the credential extra are asserted non-null, so a missing one
            // throws instead of sending an error.
            val credential: Credential =
                data!!.getParcelableExtra(Credential.EXTRA_KEY)!!

            resultChannel.trySend(Result2.Success(credential))
        } else {
            resultChannel.trySend(Result2.Error(Throwable("There was a problem with user's input when choosing accounts")))
        }

        // Removing the fragment leads to onDestroy and its fallback error send.
        activity
            ?.supportFragmentManager
            ?.beginTransaction()
            ?.remove(this)
            ?.commit()
    }
}
