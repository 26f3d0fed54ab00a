package app.resources2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textview.MaterialTextView

class LocationWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var locationText: MaterialTextView
    private lateinit var locationChevron: ImageButton
    private var clickListener: OnClickListener? = null

    init {
        // Inflating with this as the root attaches the layout's children to the widget, so
        // onFinishInflate can find them by id.
        LayoutInflater.from(context).inflate(LayoutIds.jet_location_widget, this)
    }

    /**
     * The framework calls this after XML inflation. Until then the lateinit fields are unset, and
     * the setters below throw.
     */
    public override fun onFinishInflate() {
        super.onFinishInflate()
        locationText = findViewById(ViewIds.location_text)
        locationChevron = findViewById(ViewIds.location_chevron)
        // Both children forward to the one stored listener, which receives the clicked child
        // rather than this widget.
        locationChevron.setOnClickListener { clickListener?.onClick(it) }
        locationText.setOnClickListener { clickListener?.onClick(it) }
    }

    fun setButtonContentDescription(description: CharSequence) {
        locationChevron.contentDescription = description
    }

    /**
     * The listener is stored instead of being attached to the container. Taps outside the text and
     * chevron never reach it.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        this.clickListener = listener
    }

    /**
     * Sets the location name of the widget.
     *
     * @param location the name of the location
     * @param contentDescriptionFormat the localized description for voice over, should contain the location name
     * placeholder represented by the %s expression like 'current location: %s.
     */
    fun setLocation(location: String, contentDescriptionFormat: String) {
        locationText.text = location
        // The format should hold a single %s. For example, "current location: %s" with "Home"
        // gives "current location: Home".
        locationText.contentDescription = contentDescriptionFormat.format(location)
    }

    fun show() {
        visibility = VISIBLE
    }
}
