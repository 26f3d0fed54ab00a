package com.renvalio.checkout.customerdetails.model

import android.os.Parcel
import android.os.Parcelable

import com.renvalio.utilities.text.TextResource

import resources.Strings

/**
 * Provides the information to a dialog
 */
public sealed interface DialogState : Parcelable {

    /**
     * Shows a Dialog with the provided text in the designated field.
     *
     * @param title The text to be displayed in the title.
     * @param body The text to be displayed in the body.
     * @param primaryButtonText The text to be displayed on the primary button.
     * @param hasSecondaryButton identifies if secondary button is shown or not
     * @param isErrorDialogShownAtCheckoutLoad identifies if error dialog display or not
     * @param primaryButtonAction Click handler for when the primary button is clicked.
     * @param secondaryButtonAction Click handler for when the secondary button is clicked.
     */
    public data class Display(
        val title: TextResource,
        val body: TextResource,
        val primaryButtonText: TextResource = TextResource.formatted(Strings.customer_details_primary_cta_button),
        val hasSecondaryButton: Boolean = true,
        val isErrorDialogShownAtCheckoutLoad: Boolean = false,
        val primaryButtonAction: () -> Unit = {},
        val secondaryButtonAction: () -> Unit = {}
    ) : DialogState, Parcelable {
        override fun describeContents(): Int = 0

        // The button actions are not parcelled; restored instances fall back to the default no-op actions.
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            // A restored dialog keeps its texts and flags. Any custom button actions are lost and
            // become the default empty lambdas.
            writeParcelable(title, flags)
            writeParcelable(body, flags)
            // The primary button text is always non-null, even when the default is used, so it is
            // written like title and body.
            writeParcelable(primaryButtonText, flags)
            writeInt(if (hasSecondaryButton) 1 else 0)
            writeInt(if (isErrorDialogShownAtCheckoutLoad) 1 else 0)
        }

        internal object DialogStateDisplayCreator : Parcelable.Creator<Display> {
            override fun createFromParcel(parcel: Parcel): Display {
                return Display(
                    title = parcel.readParcelable(Display::class.java.classLoader)!!,
                    body = parcel.readParcelable(Display::class.java.classLoader)!!,
                    primaryButtonText = parcel.readParcelable(Display::class.java.classLoader)!!,
                    hasSecondaryButton = parcel.readInt() != 0,
                    isErrorDialogShownAtCheckoutLoad = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Display?> = arrayOfNulls(size)
        }

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<Display> = DialogStateDisplayCreator
        }
    }

    /**
     * Closes the Dialog.
     */
    public data object Hide : DialogState {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A placeholder int is written for the data object; DialogStateHideCreator reads it
            // back so the parcel position matches.
            dest.writeInt(1)
        }

        private object DialogStateHideCreator : Parcelable.Creator<Hide> {
            override fun createFromParcel(parcel: Parcel): Hide {
                // The value is discarded and the single Hide instance is returned, so identity
                // checks on Hide still hold after restoring.
                parcel.readInt()
                return Hide
            }

            override fun newArray(size: Int): Array<Hide?> = arrayOfNulls(size)
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<Hide> = DialogStateHideCreator
    }
}
