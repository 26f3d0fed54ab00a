/*
 * Shows a horizontal row of labels, each a text view with a leading icon and a tinted background,
 * built the first time its Type is shown. The row starts hidden. showLabel makes the row visible
 * and either reveals the label already tagged with that Type or inflates a new one. hide collapses
 * the row and every child but keeps them, so a later showLabel only flips visibility. Type is a
 * sealed set of singleton objects that carry string, icon and theme attribute ids; each is
 * Parcelable and reads back as the same singleton.
 */
package com.renvalio.menu.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.res2.DrawableIds
import app.res2.ThemeResources
import app.res2.ThemeAttributes
import app.icons.IconFactory
import io.resolveAttributeData
import io.resolveAttributeResourceId
import app.resources13.DimenRes
import app.resources13.LayoutIds
import app.resources13.StringResourceIds

class Labels(
    context: Context,
    attrs: AttributeSet?
) : LinearLayoutCompat(context, attrs) {
    /**
     * Icon tints and label backgrounds are theme attributes, so inflation and attribute lookups go
     * through this wrapper and resolve against Theme_Jet rather than only the host theme.
     */
    private val themedContext = ContextThemeWrapper(context, ThemeResources.Theme_Jet)

    init {
        orientation = LinearLayoutCompat.HORIZONTAL
        // The row takes no space until showLabel is called for some Type.
        visibility = View.GONE
        setGravity(Gravity.START)
    }

    /**
     * The label is inflated unattached and then added at the end, so labels appear left to right
     * in the order their types are first shown.
     */
    private fun addLabel(type: Type, iconographyFormatFactory: IconFactory) {
        val icon = createIcon(themedContext, type, iconographyFormatFactory)

        val textView = LayoutInflater.from(themedContext)
            .inflate(LayoutIds.item_label, this, false) as TextView
        textView.text = resolveLabelText(type)
        textView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        textView.compoundDrawablePadding =
            resources.getDimensionPixelSize(DimenRes.label_drawable_padding)
        // showLabel finds the label again by this tag. Each Type is a singleton object, so
        // equality is identity and there is at most one label per Type.
        textView.tag = type
        // backgroundColor holds a theme attribute. It is resolved through the label's own context,
        // which comes from the themed inflater. The result is used as a single tint for every
        // state.
        textView.backgroundTintList = ColorStateList.valueOf(
            textView.context.resolveAttributeData(type.backgroundColor)
        )

        addView(textView)
    }

    private fun createIcon(
        wrappedContext: ContextThemeWrapper,
        type: Type,
        iconographyFormatFactory: IconFactory
    ): Drawable {
        val drawableRes = type.iconRes
        val size = IconFactory.IconSize.SMALL
        // attr is resolved to a resource id within the wrapped theme and passed to the factory as
        // the icon tint. Every label uses the SMALL size.
        val backgroundTintResource = wrappedContext.resolveAttributeResourceId(type.attr)
        return iconographyFormatFactory.getDrawable(drawableRes, size, backgroundTintResource, wrappedContext)
    }

    private fun resolveLabelText(type: Type): String {
        return context.resources.getString(type.stringRes)
    }

    /**
     * Children are only hidden, not removed. After hide, each Type stays hidden until its own
     * showLabel call.
     */
    fun hide() {
        visibility = View.GONE
        for (i in 0 until childCount) {
            getChildAt(i).visibility = View.GONE
        }
    }

    fun showLabel(type: Type, iconographyFormatFactory: IconFactory) {
        visibility = View.VISIBLE
        val view = findViewWithTag<TextView>(type)
        if (view != null) {
            view.visibility = View.VISIBLE
        } else {
            addLabel(type, iconographyFormatFactory)
        }
    }

    /**
     * Each parcel holds a single int, and that value is the same for every type. Which object
     * comes back depends on which CREATOR reads it, and that CREATOR returns the singleton, so tag
     * lookups still match.
     */
    sealed class Type(
        val stringRes: Int,
        val iconRes: Int,
        val attr: Int,
        val backgroundColor: Int
    ) : Parcelable {
        /**
         * Alcohol carries only a string; its icon, attr and backgroundColor are 0 and are passed
         * unchanged to createIcon and the background lookup.
         */
        object Alcohol : Type(
            StringResourceIds.labels_alcohol,
            0,
            0,
            0
        ) {
            override fun describeContents() = 0
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<Alcohol> {
                override fun newArray(size: Int): Array<Alcohol?> = arrayOfNulls(size)
                // The int is read only to consume what writeToParcel wrote; apply returns the
                // Alcohol object itself.
                override fun createFromParcel(source: Parcel) =
                    Alcohol.apply { source.readInt() }
            }
        }

        object Vegetarian : Type(
            stringRes = StringResourceIds.labels_vegetarian,
            iconRes = DrawableIds.ic_pie_dietary_vegetarian,
            attr = ThemeAttributes.jetColorSupportPositive,
            backgroundColor = ThemeAttributes.jetColorSupportPositive02
        ) {
            override fun describeContents() = 0
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<Vegetarian> {
                override fun newArray(size: Int): Array<Vegetarian?> = arrayOfNulls(size)
                override fun createFromParcel(source: Parcel) =
                    Vegetarian.apply { source.readInt() }
            }
        }

        object Vegan : Type(
            stringRes = StringResourceIds.labels_vegan,
            iconRes = DrawableIds.ic_pie_dietary_vegan,
            attr = ThemeAttributes.jetColorSupportPositive,
            backgroundColor = ThemeAttributes.jetColorSupportPositive02
        ) {
            override fun describeContents() = 0
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<Vegan> {
                override fun newArray(size: Int): Array<Vegan?> = arrayOfNulls(size)
                override fun createFromParcel(source: Parcel) =
                    Vegan.apply { source.readInt() }
            }
        }

        object Hot : Type(
            stringRes = StringResourceIds.labels_hot,
            iconRes = DrawableIds.ic_pie_dietary_spicy,
            attr = ThemeAttributes.jetColorSupportError,
            backgroundColor = ThemeAttributes.jetColorSupportError02
        ) {
            override fun describeContents() = 0
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<Hot> {
                override fun newArray(size: Int): Array<Hot?> = arrayOfNulls(size)
                override fun createFromParcel(source: Parcel) =
                    Hot.apply { source.readInt() }
            }
        }
    }
}
