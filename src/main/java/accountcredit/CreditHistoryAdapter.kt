/*
 * Renders credit history entries as RecyclerView rows, each showing a date, a description and a
 * signed amount. setItems stores the list and forces a full rebind; until it is first called the
 * adapter reports zero rows. onCreateViewHolder inflates a row and caches its three TextViews in
 * the holder. onBindViewHolder fills them from the item at that position, blanking each field
 * first so a recycled row never keeps stale text.
 */
package accountcredit

import account.AccountIds
import account.AccountLayouts
import account.AccountStrings
import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.consumer.CreditHistoryItem
import app.consumer.CreditHistoryType
import app.consumer.creditHistoryType
import app.datetime.DateUtils
import app.format.MoneyFormatter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CreditHistoryAdapter(
    private val resources: Resources,
    private val moneyFormatter: MoneyFormatter,
) : RecyclerView.Adapter<CreditHistoryAdapter.CreditHistoryViewHolder>() {

    /**
     * Null until setItems runs; getItemCount treats null as zero rows, so onBindViewHolder is only
     * reached once a list is set.
     */
    private var items: List<CreditHistoryItem>? = null
    /**
     * Output pattern for the row date; Locale.US fixes the formatting rules whatever the device
     * locale is.
     */
    private val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)

    override fun getItemCount(): Int = if (items == null) 0 else items!!.size

    override fun onBindViewHolder(holder: CreditHistoryViewHolder, position: Int) {
        // Components are taken by position, and the fourth one is not used here.
        val (date, description, amount, _, paycode, orderId) = items!![position]
        val type = items!![position].creditHistoryType

        // Cleared before parsing so the view ends blank when the date is empty or when
        // DateUtils.parseMillis throws ParseException.
        holder.dateView.text = ""
        if (!TextUtils.isEmpty(date)) {
            try {
                val parsedDate = Date(DateUtils.parseMillis(date))
                holder.dateView.text = dateFormat.format(parsedDate)
            } catch (e: ParseException) {
                // The date stays blank when it cannot be parsed.
            }
        }

        holder.descriptionView.text = ""
        when (type) {
            is CreditHistoryType.Order, is CreditHistoryType.BadOrder -> {
                // An id of -1 means there is no order to show, so such rows keep an empty
                // description.
                if (orderId != -1) {
                    holder.descriptionView.text =
                        resources.getString(AccountStrings.account_credit_history_order, orderId.toString())
                }
            }
            is CreditHistoryType.Paycode -> {
                if (paycode.length > 0) {
                    holder.descriptionView.text =
                        resources.getString(AccountStrings.account_credit_history_paycode, paycode)
                }
            }
            is CreditHistoryType.Credit -> holder.descriptionView.text = description
        }

        val formattedAmount = moneyFormatter.format2(amount.toDouble(), false)
        // Only strictly positive amounts get an explicit plus sign: 5 becomes "+" followed by the
        // formatted 5, while 0 and negative values show the formatter output unchanged.
        holder.amountView.text = if (amount > 0f) "+$formattedAmount" else formattedAmount
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditHistoryViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(AccountLayouts.global_item_credit_history_line, parent, false) as View
        return CreditHistoryViewHolder(view)
    }

    /**
     * Swaps the whole list reference and signals a full data change, so every visible row rebinds;
     * there is no diffing.
     */
    fun setItems(accountCreditItems: List<CreditHistoryItem>) {
        items = accountCreditItems
        notifyDataSetChanged()
    }

    class CreditHistoryViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val dateView: TextView = v.findViewById(AccountIds.credit_history_date)
        val descriptionView: TextView = v.findViewById(AccountIds.credit_history_description)
        val amountView: TextView = v.findViewById(AccountIds.credit_history_amount)
    }
}
