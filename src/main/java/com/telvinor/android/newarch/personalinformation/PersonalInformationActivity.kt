/*
 * Runs the screen for newsletter settings: an e-mail field, a subscription switch and a save
 * button, backed by PersonalInformationViewModel. The view model's login status picks the mode. A
 * logged-in user's switch saves at once, while a logged-out user edits the e-mail and presses
 * save. Three Rx emitters for busy, changed and valid feed one combined stream that enables or
 * locks the controls. The view model's result LiveData clear the busy flag once each request ends.
 * The emitters only exist after the first onResume subscribes the stream, so earlier onNext calls
 * through the safe calls are skipped.
 */
package com.telvinor.android.newarch.personalinformation

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Patterns
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.telvinor.android.R
import com.telvinor.android.core.personalinformation.PersonalInformationViewModel
import com.telvinor.android.data.Dataset
import com.telvinor.android.dialogs.ConnectionErrorDialogFragment
import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory
import com.telvinor.android.newarch.general.TakeawayApplication
import com.telvinor.android.newarch.general.tools.SharedPreferenceProvider
import com.telvinor.android.newarch.general.view.TakeawayActivity
import com.telvinor.android.ui.util.TextProvider
import com.telvinor.android.ui.widget.setTitle
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import kotlinx.android.synthetic.main.sidebar_preferences_dialog.*
import javax.inject.Inject

class PersonalInformationActivity@Inject constructor():TakeawayActivity(){

    /**
     * Subscription of the combined control-state stream, created in onResume and disposed in
     * onPause.
     */
    private var buttonEnabled:Disposable?=null
    /**
     * Stops onResume from adding another set of LiveData observers on every resume, which would
     * repeat each callback.
     */
    private var resultObserversAdded=false

    @Inject
    lateinit var factory: ViewModelInjectionFactory
    /**
     * Lazy, so the first access comes after the injection in onCreate has set the lateinit
     * factory.
     */
    private val viewModel:PersonalInformationViewModel by lazy{
        ViewModelProviders.of(this,factory)[PersonalInformationViewModel::class.java]
    }

    /**
     * Captured when the combined stream is subscribed. After onPause they still point at emitters
     * of a disposed stream, and values sent to those go nowhere.
     */
    private var validEmail:ObservableEmitter<Boolean>?=null
    private var requestBusy:ObservableEmitter<Boolean>?=null
    internal var paramsChanged:ObservableEmitter<Boolean>?=null

    companion object{
        const val LOGGED_IN_EMAIL="logged_in_email"
        const val NOT_LOGGED_IN_EMAIL="logged_off_email"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sidebar_preferences_dialog)
        TakeawayApplication.featureComponent?.inject(this)
        // Runs only on a fresh start, because a recreated activity keeps the retained view model
        // state. Missing extras become empty strings.
        if(savedInstanceState==null){
            viewModel.init(intent.getStringExtra(LOGGED_IN_EMAIL)?:"", intent.getStringExtra(NOT_LOGGED_IN_EMAIL)?:"")
        }
        initUI()
        subscribeUserLoginStatus()
    }

    override fun initUI() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(this,R.string.takeaway_page,R.string.personal_info_section,R.string.personal_info_dialog_title)
        newsletterEditTextPreference.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        newsletterEditTextPreference.setChangeListener(object:TextWatcher{
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setUserEmail(s?.toString()?:"")
                paramsChanged?.onNext(true)
                validEmail?.onNext(s?.isValidEmail() == true)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
        newsletterEditTextPreference.setHint(TextProvider.get(this,R.string.checkout_page,R.string.contact_section,R.string.contact_email))
    }

    /**
     * A null status matches neither branch, but the subscription check still runs.
     */
    private fun subscribeUserLoginStatus(){
        viewModel.isUserLoggedIn().observe(this, Observer {
            when {
                it==true -> {
                    newsletterEditTextPreference.setText(viewModel.getUserEmail())
                    newsletterEditTextPreference.setEnabled(false)
                    preferenceSaveButton.visibility= View.GONE
                    newsletterSwitchPreference.setPreferenceChangeListener { checked -> saveNewsletterPreference(viewModel.getUserEmail(),checked) }
                }
                it==false -> {
                    newsletterEditTextPreference.setText(viewModel.getUserEmail())
                    newsletterEditTextPreference.setEnabled(true)
                    newsletterSwitchPreference.setPreferenceChangeListener { paramsChanged?.onNext(true) }
                    preferenceSaveButton.visibility=View.VISIBLE
                    preferenceSaveButton.text = TextProvider.get(this,R.string.takeaway_page,R.string.personal_info_section,R.string.personal_info_save_button)
                    preferenceSaveButton.setOnClickListener { saveNewsletterPreference(newsletterEditTextPreference.getText(),newsletterSwitchPreference.getChecked()) }
                }
            }
            checkEmailSubscriptionStatus()
        })
    }

    /**
     * Only a valid e-mail starts a fetch. Busy then stays true until the checked, toast or error
     * observer clears it.
     */
    internal fun checkEmailSubscriptionStatus(){
        val email=newsletterEditTextPreference.getText()
        if(email.isValidEmail()) {
            requestBusy?.onNext(true)
            viewModel.getSubscription()
        }else{
            newsletterSwitchPreference.setChecked(false, false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each source seeds a first value so combineLatest can emit straight away, and
        // distinctUntilChanged drops repeated values. The valid source is seeded from the current
        // field text.
        val busy=Observable.create<Boolean>{
            it.onNext(false)
            requestBusy=it
        }.distinctUntilChanged()
        val changed=Observable.create<Boolean>{
            it.onNext(false)
            paramsChanged=it
        }.distinctUntilChanged()
        val valid=Observable.create<Boolean>{
            it.onNext(newsletterEditTextPreference.getText().isValidEmail())
            validEmail=it
        }.distinctUntilChanged()
        buttonEnabled=Observables.combineLatest(busy,changed,valid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe{triple ->
                    val (busy,changed,valid)=triple
                    // For example, busy false, changed true and valid true enable save. Any busy
                    // true disables it.
                    preferenceSaveButton.isEnabled=!busy && changed && valid
                    newsletterEditTextPreference.error= if(valid) null else TextProvider.get(this,R.string.contact_page,R.string.contact_section,R.string.contact_invalid_email_error)
                    newsletterSwitchPreference.isEnabled=!busy
                    // hasExtra checks only whether the key is present, so a logged-in extra locks
                    // the field even when its value is empty.
                    newsletterEditTextPreference.isEnabled= !busy && !intent.hasExtra(LOGGED_IN_EMAIL)
                }
        if(!resultObserversAdded){
        resultObserversAdded=true
        // Result of a subscription get or set. It clears busy and the progress indicator, and a
        // null value leaves the switch unchanged.
        viewModel.getChecked().observe(this, Observer{
            requestBusy?.onNext(false)
            newsletterSwitchPreference.setInProgress(false)
            it?.let{
                newsletterSwitchPreference.setChecked(it, false, false)
            }
        })
        viewModel.getToastMessage().observe(this, Observer{
            requestBusy?.onNext(false)
            val message=getToastMessage(it)
            message?.let{
                Toast.makeText(this,message,Toast.LENGTH_LONG).show()
            }
        })
        // Marking the form changed again re-enables save for a retry, provided the e-mail is
        // valid.
        viewModel.getPersonalInformationError().observe(this, Observer{
            requestBusy?.onNext(false)
            paramsChanged?.onNext(true)
            if(it != null){
                    ConnectionErrorDialogFragment.Builder(context).build().show(supportFragmentManager)
            }
        })
        // The client ID is written only when the preference stored under "ClientID" plus the
        // country code is empty. A null country gives the suffix "null".
        viewModel.getClientId().observe(this, Observer {clientId ->
            if(clientId != null){
                if(SharedPreferenceProvider.getUserData("ClientID"+viewModel.currentCountry.value?.countryInternalCode.toString(),"") == ""){
                    (application as? Dataset)?.writeClientID(clientId)
                }
            }
        })
        }
        // Shows progress whenever the field holds a valid e-mail, in step with the fetch. The
        // checked observer turns it off.
        newsletterSwitchPreference.setInProgress(newsletterEditTextPreference.getText().isValidEmail())
    }

    /**
     * Disposing before super stops the stream from updating views while the activity is paused.
     */
    override fun onPause() {
        buttonEnabled?.dispose()
        super.onPause()
    }

    /**
     * Clears the changed flag and sets busy before the request. The outcome comes back through the
     * observers added in onResume.
     */
    internal fun saveNewsletterPreference(email:String,checked:Boolean){
        paramsChanged?.onNext(false)
        requestBusy?.onNext(true)
        viewModel.setSubscription(checked)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if(item?.itemId==android.R.id.home){
            onBackPressed()
            return true
        }
        return false
    }

    // Trims control characters and spaces before matching the e-mail pattern
    private fun CharSequence.isValidEmail()= Patterns.EMAIL_ADDRESS.matcher(trim { it <= ' ' }).matches()

    /**
     * Only codes 0 to 3 map to a text. Any other code, or null, returns null, so no toast is
     * shown.
     */
    private fun getToastMessage(message:Int?):String?{
        return when(message){
            in 0..3 -> TextProvider.get(this,R.string.takeaway_page, R.string.personal_info_section,
                    when(message){
                        0 -> R.string.personal_info_unsubscribe_toast_loggedin
                        1 -> R.string.personal_info_subscribe_toast_loggedin
                        2 -> R.string.personal_info_unsubscribe_toast
                        3 -> R.string.personal_info_subscribe_toast
                        else -> R.string.errors_connection_error
                    })
            else -> null
        }
    }

    /**
     * Plays the slide-out animation for the screen that has just been finished.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.anim_move_in_left,R.anim.anim_move_out_right)
    }
}
