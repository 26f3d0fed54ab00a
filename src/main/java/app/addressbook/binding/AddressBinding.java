/*
 * Wraps an inflated layout of text inputs, radio buttons, buttons, a toolbar, a scroll view and a
 * view flipper in one object that exposes each widget as a final field, so callers reach them
 * without repeated lookups. inflate creates the view tree and hands its root to bind. bind
 * searches that tree for each view ID in a fixed order, passes the found views to the private
 * constructor, and throws a NullPointerException naming the first required view it cannot find.
 * Views typed @Nullable are looked up but never checked, so they are null whenever the layout
 * lacks them. Nothing in the binding changes after construction.
 */
package app.addressbook.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.privomex.ui.view.JetEditText;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;

public final class AddressBinding implements ViewBinding {
    /**
     * Top of the view tree, reachable only through getRoot; bind casts the view it receives to
     * LinearLayout, so the bound root must be one.
     */
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final JetEditText addressNameInput;
    @NonNull
    public final LinearLayout addressNameSelectionGroup;
    @Nullable
    public final Space bottomButtonSpace;
    @NonNull
    public final FrameLayout browserContainerProgress;
    @NonNull
    public final CircularProgressIndicator browserProgressBar;
    @NonNull
    public final Button buttonDeleteAddress;
    @NonNull
    public final Button buttonSaveAddress;
    @Nullable
    public final View buttonsBackground;
    @NonNull
    public final TextView chooseNameInfo;
    @NonNull
    public final JetEditText cityInput;
    @NonNull
    public final JetEditText companyNameInput;
    @NonNull
    public final JetEditText doorInput;
    @NonNull
    public final JetEditText entranceInput;
    @NonNull
    public final JetEditText floorInput;
    @Nullable
    public final View formBackground;
    @Nullable
    public final Space formBackgroundBottomPadding;
    @Nullable
    public final Space formBackgroundLeftPadding;
    @Nullable
    public final Space formBackgroundRightPadding;
    @Nullable
    public final Space formBackgroundTopPadding;
    /**
     * Both guidelines are optional in the same way; code that positions views against
     * guidelineLeft or guidelineRight has to handle null.
     */
    @Nullable
    public final Guideline guidelineLeft;
    @Nullable
    public final Guideline guidelineRight;
    @NonNull
    public final JetEditText line1Input;
    @NonNull
    public final JetEditText line2Input;
    @NonNull
    public final JetEditText line3Input;
    @NonNull
    public final JetEditText line4Input;
    @NonNull
    public final JetEditText postCodeInput;
    @NonNull
    public final TextView postcodeHelp;
    /**
     * All three radio buttons are required, so bind fails if any one of them is absent.
     */
    @NonNull
    public final MaterialRadioButton radioButtonAddressNameCustom;
    @NonNull
    public final MaterialRadioButton radioButtonAddressNameHome;
    @NonNull
    public final MaterialRadioButton radioButtonAddressNameWork;
    @Nullable
    public final TextView requiredInfo;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final Toolbar toolbar;
    @Nullable
    public final Space topFormPadding;
    @NonNull
    public final ViewFlipper viewFlipper;

    private AddressBinding(@NonNull LinearLayout root, @NonNull JetEditText addressNameInput,
                           @NonNull LinearLayout addressNameSelectionGroup,
                           @Nullable Space bottomButtonSpace,
                           @NonNull FrameLayout browserContainerProgress,
                           @NonNull CircularProgressIndicator browserProgressBar,
                           @NonNull Button buttonDeleteAddress, @NonNull Button buttonSaveAddress,
                           @Nullable View buttonsBackground, @NonNull TextView chooseNameInfo,
                           @NonNull JetEditText cityInput, @NonNull JetEditText companyNameInput,
                           @NonNull JetEditText doorInput, @NonNull JetEditText entranceInput,
                           @NonNull JetEditText floorInput, @Nullable View formBackground,
                           @Nullable Space formBackgroundBottomPadding,
                           @Nullable Space formBackgroundLeftPadding,
                           @Nullable Space formBackgroundRightPadding,
                           @Nullable Space formBackgroundTopPadding,
                           @Nullable Guideline guidelineLeft, @Nullable Guideline guidelineRight,
                           @NonNull JetEditText line1Input, @NonNull JetEditText line2Input,
                           @NonNull JetEditText line3Input, @NonNull JetEditText line4Input,
                           @NonNull JetEditText postCodeInput, @NonNull TextView postcodeHelp,
                           @NonNull MaterialRadioButton radioButtonAddressNameCustom,
                           @NonNull MaterialRadioButton radioButtonAddressNameHome,
                           @NonNull MaterialRadioButton radioButtonAddressNameWork,
                           @Nullable TextView requiredInfo, @NonNull ScrollView scrollView,
                           @NonNull Toolbar toolbar, @Nullable Space topFormPadding,
                           @NonNull ViewFlipper viewFlipper) {
        this.root = root;
        this.addressNameInput = addressNameInput;
        this.addressNameSelectionGroup = addressNameSelectionGroup;
        this.bottomButtonSpace = bottomButtonSpace;
        this.browserContainerProgress = browserContainerProgress;
        this.browserProgressBar = browserProgressBar;
        this.buttonDeleteAddress = buttonDeleteAddress;
        this.buttonSaveAddress = buttonSaveAddress;
        this.buttonsBackground = buttonsBackground;
        this.chooseNameInfo = chooseNameInfo;
        this.cityInput = cityInput;
        this.companyNameInput = companyNameInput;
        this.doorInput = doorInput;
        this.entranceInput = entranceInput;
        this.floorInput = floorInput;
        this.formBackground = formBackground;
        this.formBackgroundBottomPadding = formBackgroundBottomPadding;
        this.formBackgroundLeftPadding = formBackgroundLeftPadding;
        this.formBackgroundRightPadding = formBackgroundRightPadding;
        this.formBackgroundTopPadding = formBackgroundTopPadding;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.line1Input = line1Input;
        this.line2Input = line2Input;
        this.line3Input = line3Input;
        this.line4Input = line4Input;
        this.postCodeInput = postCodeInput;
        this.postcodeHelp = postcodeHelp;
        this.radioButtonAddressNameCustom = radioButtonAddressNameCustom;
        this.radioButtonAddressNameHome = radioButtonAddressNameHome;
        this.radioButtonAddressNameWork = radioButtonAddressNameWork;
        this.requiredInfo = requiredInfo;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.topFormPadding = topFormPadding;
        this.viewFlipper = viewFlipper;
    }

    /**
     * Satisfies ViewBinding by returning the LinearLayout that bind received, which is the same
     * object inflate created or the caller passed to bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Creates and binds a fresh view tree. A missing required view makes this throw from bind,
     * after the root may already have been added to the parent.
     */
    @NonNull
    public static AddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while not attaching lets the inflater build layout parameters for
        // that parent, yet leaves the choice of attaching to the caller.
        View root = inflater.inflate(LayoutIds.global_fragment_address, parent, false);
        // With attachToParent true the parent must be non-null, because addView is called on it
        // directly; with false a null parent is accepted.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding always runs on the root returned by the inflater, whether or not it was
        // attached.
        return bind(root);
    }

    /**
     * Builds a binding from an existing view tree. Required results gate the next step through
     * nested ifs, so the first missing one stops the search and every later lookup is skipped.
     */
    @NonNull
    public static AddressBinding bind(@NonNull View rootView) {
        // Holds the ID of the view currently being looked up; when a required check fails, control
        // leaves the labeled block with this still set, and it names the missing view in the
        // exception.
        int id;
        // The labeled block has no break: the success path returns from inside it, so its end is
        // reached only by falling through a failed null check.
        missingId:
        {
            id = ViewIds.addressNameInput;
            // ViewBindings.findChildViewById searches the children of rootView and returns null
            // when none has the ID, which is what the following check tests.
            JetEditText addressNameInput = ViewBindings.findChildViewById(rootView, id);
            if (addressNameInput != null) {
                id = ViewIds.addressNameSelectionGroup;
                LinearLayout addressNameSelectionGroup = ViewBindings.findChildViewById(rootView, id);
                if (addressNameSelectionGroup != null) {
                    id = ViewIds.bottomButtonSpace;
                    // Optional view: its result is not tested, and the search goes on whether or
                    // not it was found.
                    Space bottomButtonSpace = ViewBindings.findChildViewById(rootView, id);

                    id = ViewIds.browser_container_progress;
                    FrameLayout browserContainerProgress = ViewBindings.findChildViewById(rootView, id);
                    if (browserContainerProgress != null) {
                        id = ViewIds.browser_progress_bar;
                        CircularProgressIndicator browserProgressBar = ViewBindings.findChildViewById(rootView, id);
                        if (browserProgressBar != null) {
                            id = ViewIds.buttonDeleteAddress;
                            Button buttonDeleteAddress = ViewBindings.findChildViewById(rootView, id);
                            if (buttonDeleteAddress != null) {
                                id = ViewIds.buttonSaveAddress;
                                Button buttonSaveAddress = ViewBindings.findChildViewById(rootView, id);
                                if (buttonSaveAddress != null) {
                                    id = ViewIds.buttonsBackground;
                                    View buttonsBackground = ViewBindings.findChildViewById(rootView, id);

                                    id = ViewIds.chooseNameInfo;
                                    TextView chooseNameInfo = ViewBindings.findChildViewById(rootView, id);
                                    if (chooseNameInfo != null) {
                                        id = ViewIds.cityInput;
                                        JetEditText cityInput = ViewBindings.findChildViewById(rootView, id);
                                        if (cityInput != null) {
                                            id = ViewIds.companyNameInput;
                                            JetEditText companyNameInput = ViewBindings.findChildViewById(rootView, id);
                                            if (companyNameInput != null) {
                                                id = ViewIds.doorInput;
                                                JetEditText doorInput = ViewBindings.findChildViewById(rootView, id);
                                                if (doorInput != null) {
                                                    id = ViewIds.entranceInput;
                                                    JetEditText entranceInput = ViewBindings.findChildViewById(rootView, id);
                                                    if (entranceInput != null) {
                                                        id = ViewIds.floorInput;
                                                        JetEditText floorInput = ViewBindings.findChildViewById(rootView, id);
                                                        if (floorInput != null) {
                                                            id = ViewIds.formBackground;
                                                            // Several optional lookups follow in a row. Each
                                                            // overwrites id, which does no harm because id is
                                                            // read only after a required check fails, and the
                                                            // next required lookup sets it again before its
                                                            // check.
                                                            View formBackground = ViewBindings.findChildViewById(rootView, id);

                                                            id = ViewIds.formBackgroundBottomPadding;
                                                            Space formBackgroundBottomPadding = ViewBindings.findChildViewById(rootView, id);

                                                            id = ViewIds.formBackgroundLeftPadding;
                                                            Space formBackgroundLeftPadding = ViewBindings.findChildViewById(rootView, id);

                                                            id = ViewIds.formBackgroundRightPadding;
                                                            Space formBackgroundRightPadding = ViewBindings.findChildViewById(rootView, id);

                                                            id = ViewIds.formBackgroundTopPadding;
                                                            Space formBackgroundTopPadding = ViewBindings.findChildViewById(rootView, id);

                                                            id = ViewIds.guidelineLeft;
                                                            Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);

                                                            // This optional lookup passes the ID directly
                                                            // without storing it in id; its result is never
                                                            // checked, and the line1Input lookup overwrites id
                                                            // before any check can fail.
                                                            Guideline guidelineRight = ViewBindings.findChildViewById(rootView, ViewIds.guidelineRight);

                                                            id = ViewIds.line1Input;
                                                            JetEditText line1Input = ViewBindings.findChildViewById(rootView, id);
                                                            if (line1Input != null) {
                                                                id = ViewIds.line2Input;
                                                                JetEditText line2Input = ViewBindings.findChildViewById(rootView, id);
                                                                if (line2Input != null) {
                                                                    id = ViewIds.line3Input;
                                                                    JetEditText line3Input = ViewBindings.findChildViewById(rootView, id);
                                                                    if (line3Input != null) {
                                                                        id = ViewIds.line4Input;
                                                                        JetEditText line4Input = ViewBindings.findChildViewById(rootView, id);
                                                                        if (line4Input != null) {
                                                                            id = ViewIds.postCodeInput;
                                                                            JetEditText postCodeInput = ViewBindings.findChildViewById(rootView, id);
                                                                            if (postCodeInput != null) {
                                                                                id = ViewIds.postcodeHelp;
                                                                                TextView postcodeHelp = ViewBindings.findChildViewById(rootView, id);
                                                                                if (postcodeHelp != null) {
                                                                                    id = ViewIds.radioButtonAddressNameCustom;
                                                                                    MaterialRadioButton radioButtonAddressNameCustom = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (radioButtonAddressNameCustom != null) {
                                                                                        id = ViewIds.radioButtonAddressNameHome;
                                                                                        MaterialRadioButton radioButtonAddressNameHome = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (radioButtonAddressNameHome != null) {
                                                                                            id = ViewIds.radioButtonAddressNameWork;
                                                                                            MaterialRadioButton radioButtonAddressNameWork = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (radioButtonAddressNameWork != null) {
                                                                                                id = ViewIds.requiredInfo;
                                                                                                // requiredInfo is optional, so scrollView is the
                                                                                                // next view whose absence stops the search.
                                                                                                TextView requiredInfo = ViewBindings.findChildViewById(rootView, id);

                                                                                                id = ViewIds.scrollView;
                                                                                                ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (scrollView != null) {
                                                                                                    id = ViewIds.toolbar;
                                                                                                    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (toolbar != null) {
                                                                                                        id = ViewIds.topFormPadding;
                                                                                                        Space topFormPadding = ViewBindings.findChildViewById(rootView, id);

                                                                                                        id = ViewIds.viewFlipper;
                                                                                                        ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (viewFlipper != null) {
                                                                                                            // Reached only when every required view was found.
                                                                                                            // The cast throws ClassCastException if rootView is
                                                                                                            // not a LinearLayout. The arguments must follow the
                                                                                                            // constructor's parameter order exactly: many
                                                                                                            // parameters share a type, for example the eight
                                                                                                            // JetEditText inputs, so a swapped pair would still
                                                                                                            // compile.
                                                                                                            return new AddressBinding((LinearLayout) rootView, addressNameInput, addressNameSelectionGroup, bottomButtonSpace, browserContainerProgress, browserProgressBar, buttonDeleteAddress, buttonSaveAddress, buttonsBackground, chooseNameInfo, cityInput, companyNameInput, doorInput, entranceInput, floorInput, formBackground, formBackgroundBottomPadding, formBackgroundLeftPadding, formBackgroundRightPadding, formBackgroundTopPadding, guidelineLeft, guidelineRight, line1Input, line2Input, line3Input, line4Input, postCodeInput, postcodeHelp, radioButtonAddressNameCustom, radioButtonAddressNameHome, radioButtonAddressNameWork, requiredInfo, scrollView, toolbar, topFormPadding, viewFlipper);
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
            // Runs only after a failed required check. getResourceName turns the stored integer
            // into a name of the form package:id/cityInput when cityInput was the missing view,
            // and throws Resources.NotFoundException if these resources do not know the ID.
            String missingId = rootView.getResources().getResourceName(id);
            // The missing view is signalled by a plain NullPointerException, so callers that want
            // to recover from a bad layout must catch that type.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
