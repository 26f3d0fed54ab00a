/*
 * Shows the checkout delivery step: an order-remark field, a list of delivery times and a list of
 * user addresses ending in an add-address footer, all backed by a CheckoutViewModel shared at
 * activity scope. onCreate injects the factory and then registers the LiveData observers;
 * onCreateView inflates the layout, and onViewCreated fills and wires the remark field. Each list
 * observer clears its container and inflates fresh rows. A second observer per list marks the
 * chosen row as selected. Row clicks go back to the view model as selection calls.
 */
package com.telvinor.android.newarch.checkout

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.telvinor.android.R
import com.telvinor.android.core.checkout.CheckoutViewModel
import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory
import com.telvinor.android.newarch.general.TakeawayApplication
import com.telvinor.android.newarch.general.customViews.TakeawayTextView
import com.telvinor.android.newarch.general.view.TakeawayActivity
import com.telvinor.android.newarch.general.view.TakeawayFragment
import com.telvinor.android.repositories.addresses.model.UserAddress
import javax.inject.Inject

class DeliveryInfoFragment: TakeawayFragment() {

    @Inject
    lateinit var factory: ViewModelInjectionFactory
    /**
     * Scoped to the activity, so fragments of the same activity share this instance; factory must
     * be injected before the first read, because lateinit throws if it is unset.
     */
    private val viewModel by lazy { ViewModelProviders.of(activity as TakeawayActivity, factory).get(CheckoutViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the subscribe calls, since they are the first to touch
        // viewModel and so the factory.
        TakeawayApplication.orderFlowComponent?.let { it.inject(this) }
        // Observers are bound to this fragment's lifecycle, so LiveData only delivers once the
        // fragment is started, after its view exists, which the requireView calls inside them rely
        // on.
        subscribeDeliveryTimes()
        subscribeAddresses()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.checkout_deliveryinfo_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The text is set before the watcher is added, so the initial fill is not written back
        // into the view model.
        requireView().findViewById<EditText>(R.id.orderRemark).setText(viewModel.orderRemark)
        requireView().findViewById<EditText>(R.id.orderRemark).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke overwrites remark with the whole current text.
                viewModel.remark = charSequence.toString()
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })
    }

    private fun subscribeDeliveryTimes() {
        viewModel.orderTimes.observe(this, Observer { deliveryTimes ->
            deliveryTimes?.takeIf { it.isNotEmpty() }?.let {
                requireView().findViewById<LinearLayout>(R.id.deliveryTimeLayout).removeAllViews()
                for (deliveryTime in it) {
                    requireView().findViewById<LinearLayout>(R.id.deliveryTimeLayout).addView(createDeliveryTimeContentView(deliveryTime))
                }
            }
        })
        // Rows are matched by their displayed text, so exactly the rows whose orderTimeView text
        // equals the selected time get isSelected.
        viewModel.selectedOrderTime.observe(this, Observer { selectedTime ->
                for (i in 0 until requireView().findViewById<LinearLayout>(R.id.deliveryTimeLayout).childCount) {
                    requireView().findViewById<LinearLayout>(R.id.deliveryTimeLayout).getChildAt(i).let {
                        it.isSelected = it.findViewById<TakeawayTextView>(R.id.orderTimeView).text == selectedTime
                    }
                }
        })
    }

    private fun subscribeAddresses() {
        viewModel.userAddresses.observe(this, Observer { addresses ->
            requireView().findViewById<LinearLayout>(R.id.addressesLayout).removeAllViews()
            // The first address is shown without a separator line above it
            addresses?.forEachIndexed { index, userAddress -> requireView().findViewById<LinearLayout>(R.id.addressesLayout).addView(createAddressContentView(userAddress, if (index==0) View.GONE else View.VISIBLE)) }
            // The footer is appended even when the address list is null, so the add-address entry
            // is always shown.
            requireView().findViewById<LinearLayout>(R.id.addressesLayout).addView(createDeliveryInfoFooter())
        })
        viewModel.selectedUserAddress.observe(this, Observer { address ->
            for (i in 0 until requireView().findViewById<LinearLayout>(R.id.addressesLayout).childCount) {
                requireView().findViewById<LinearLayout>(R.id.addressesLayout).getChildAt(i).let {
                    // Address rows carry their UserAddress as the tag
                    it.isSelected = it.tag === address
                }
            }
        })
    }

    private fun createDeliveryTimeContentView(deliveryTime: String): View {
        // The parent is passed only to get layout params; with attachToRoot false, the caller adds
        // the row itself.
        return (activity!!.layoutInflater.inflate(R.layout.checkout_deliveryinfo_deliverytimeitem, requireView().findViewById<LinearLayout>(R.id.deliveryTimeLayout), false)).apply {
            findViewById<TakeawayTextView>(R.id.orderTimeView).apply {
                text = deliveryTime
            }
            findViewById<LinearLayout>(R.id.orderTimeItem).setOnClickListener { viewModel.selectOrderTime(deliveryTime) }
        }
    }

    private fun createAddressContentView(userAddress: UserAddress, separatorVisibility: Int): View {
        return (activity!!.layoutInflater.inflate(R.layout.checkout_deliveryinfo_addressitem, requireView().findViewById<LinearLayout>(R.id.addressesLayout), false)).apply {
            val userName = userAddress.firstName + " " + userAddress.lastName
            findViewById<TakeawayTextView>(R.id.userName).apply {
                text = userName
            }
            findViewById<TakeawayTextView>(R.id.userStreet).apply {
                // When street is empty the row shows id and name instead of the street, house
                // number, id and city form.
                text = if (userAddress.street == "") {
                    "${userAddress.id}, ${userAddress.name}"
                } else {
                    "${userAddress.street}  ${userAddress.houseNumber}, ${userAddress.id}, ${userAddress.city}"
                }
            }
            findViewById<TakeawayTextView>(R.id.userPhone).apply {
                text = userAddress.phoneNumber
                // The phone line is hidden rather than left blank when there is no number.
                if (userAddress.phoneNumber.isEmpty()) visibility = View.GONE
            }
            findViewById<View>(R.id.separatorLine).visibility = separatorVisibility

            // The inner layout carries only the id, while the row root below carries the whole
            // UserAddress that the selection observer compares against.
            findViewById<LinearLayout>(R.id.layoutDeliveryInfo).tag = userAddress.id
            findViewById<LinearLayout>(R.id.layoutDeliveryInfo).setOnClickListener { viewModel.selectUserAddress(userAddress) }
            tag = userAddress

        }
    }
    private fun createDeliveryInfoFooter(): View {
        return (activity!!.layoutInflater.inflate(R.layout.checkout_deliveryinfo_footer, requireView().findViewById<LinearLayout>(R.id.addressesLayout), false)).apply {
            findViewById<LinearLayout>(R.id.addNewAddress).setOnClickListener {
                viewModel.newUserAddress()
            }
        }
    }
}
