/*
 * Builds a vertical form field from three stacked children: an optional label, an EditText, and a
 * red error text that stays hidden until setError is called. The background drawable comes from
 * three flags (tablet, error shown, inner shadow), and setError, removeError and setDrowShadow
 * each pick it again. initEditText wires IME next/done to move focus to another instance and, when
 * asked to validate, shows the error whenever the field is empty. Most public methods pass
 * straight through to the inner EditText, so calling setOnFocusChangeListener or
 * setOnEditorActionListener after initEditText replaces the listeners it installed.
 */
package com.telvinor.android.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvinor.android.R;
import com.telvinor.android.activity.TakeawayActivity;
import com.telvinor.android.data.Dataset;

public class TakeawayEditText extends LinearLayout {
    TakeawayTextView label;
    EditText editText;
    TakeawayTextView errorMessage;
    /**
     * Set from Dataset in the constructor and left false if that lookup fails.
     */
    boolean isTablet = false;
    /**
     * Stays false until setDrowShadow is called; initEditText always sets it to true.
     */
    boolean dropInnerShadow = false;



    /**
     * Children are added in the order label, field, error. Their LinearLayout params are only read
     * after addView, because a view's layout params are only assigned once it has been added.
     */
    @SuppressLint("NewApi")
    public TakeawayEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);



        label = new TakeawayTextView(context);
        label.setVisibility(View.GONE);
        label.setFocusable(true);
        label.setTextColor(context.getResources().getColor(R.color.spruce));
        addView(label);

        editText = new EditText(context);

        float textSize;
        try {
            // The cast fails if the application is not a Dataset. The catch then uses the bundled
            // font and the phone text size, and isTablet stays false.
            Dataset dataset = (Dataset) context.getApplicationContext();
            isTablet = dataset.isTablet();
            editText.setTypeface(dataset.getTypeFace(0));

            if (dataset.isTablet()) {
                textSize = (float) getResources().getDimensionPixelSize(R.dimen.medium_tablet);
            } else {
                textSize = (float) getResources().getDimensionPixelSize(R.dimen.text_medium);
            }
        } catch (Exception e) {
            editText.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/OpenSans-Regular.ttf"));
            textSize = getResources().getDimensionPixelSize(R.dimen.text_medium);
        }

        // getDimensionPixelSize already returns pixels, so COMPLEX_UNIT_PX stops Android from
        // scaling the size a second time. The label, field and error share the same size.
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        editText.setMaxLines(1);
        // Default input type: plain text with no suggestions and each word capitalised.
        // setInputType replaces the whole value.
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        editText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        editText.setEllipsize(TextUtils.TruncateAt.END);
        // At this point isTablet is known and dropInnerShadow is false, so this picks the plain
        // non-error drawable for the device type.
        setBackground(false);

        editText.setTextColor(getResources().getColor(R.color.black));


        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            // On a drop, the drop point is relative to the EditText, so the view's window position
            // is added to it. For example, a view at (100, 400) with a drop at (20, 10) passes
            // (120, 410) to restoreBasketCircle. Returning false lets the EditText's own drag
            // handling still run.
            editText.setOnDragListener(new OnDragListener() {

                @SuppressWarnings("deprecation")
                @SuppressLint("NewApi")
                @Override
                public boolean onDrag(View v, DragEvent event) {
                    final int action = event.getAction();

                    switch (action) {
                        case DragEvent.ACTION_DROP:
                            if (getContext() instanceof TakeawayActivity) {
                                int pos[] = new int[2];
                                v.getLocationInWindow(pos);
                                ((TakeawayActivity) getContext()).restoreBasketCircle(pos[0] + event.getX(), pos[1] + event.getY());
                            }

                            break;


                    }


                    return false;
                }

            });
        }

        addView(editText);

        errorMessage = new TakeawayTextView(context);
        errorMessage.setTextColor(context.getResources().getColor(R.color.red));
        errorMessage.setTypeface(null, Typeface.BOLD);
        errorMessage.setVisibility(View.GONE);
        errorMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        addView(errorMessage);

        requestLayout();

        LinearLayout.LayoutParams lp = (LayoutParams) label.getLayoutParams();
        lp.bottomMargin = getResources().getDimensionPixelSize(R.dimen.xsmall);
        label.setLayoutParams(lp);

        lp = (LayoutParams) editText.getLayoutParams();
        // Height 0 with weight 1 makes the field take whatever vertical space is left after the
        // label and error text.
        lp.height = 0;
        lp.weight = 1;
        editText.setLayoutParams(lp);
    }

    /**
     * A null or empty label hides the label and removes it from accessibility clicks. Otherwise
     * its text also becomes its content description.
     */
    public void setLabel(String label) {
        if (label != null && label.length() > 0) {
            this.label.setText(label);
            this.label.setVisibility(VISIBLE);
            this.label.setContentDescription(label);
            this.label.setClickable(true);
        } else {
            this.label.setVisibility(GONE);
            this.label.setContentDescription(null);
            this.label.setClickable(false);
        }
    }

    /**
     * @param labelText EditText Label
     */

    public void initEditText(String labelText, boolean validate, String hint, final String error, final TakeawayEditText next) {
        // The next field gets focus on IME next or done. With validate, the field reports an error
        // whenever it is empty; error is the message shown.
        setLabel(labelText);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Returns true only when there is a next field, which consumes the action.
                // Otherwise false leaves the default IME handling in place.
                if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                    if (next != null) {
                        next.setFocus();


                        return true;
                    }

                }


                return false;
            }
        });

        if (validate) {
            editText.setHint(hint);
            // hasFocus is not checked, so the empty check runs both when the field gains focus and
            // when it loses it.
            editText.setOnFocusChangeListener(new OnFocusChangeListener() {

                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (editText.getText().toString().length() == 0) {
                        setError(error);
                    } else {
                        removeError();
                    }

                }
            });

            // Runs after each edit: typing a character clears the error, and deleting all text
            // shows it again.
            editText.addTextChangedListener(new TextWatcher() {

                public void afterTextChanged(Editable s) {
                    if (editText.getText().toString().length() == 0) {
                        setError(error);
                    } else {
                        removeError();
                    }
                }


                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }


                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {
                }
            });

            // An error already on screen for an empty field is shown again with the new message.
            // With no error showing, an untouched empty field stays clean until its focus or text
            // changes.
            if (getError().length() > 0 && editText.getText().toString().length() == 0) {
                setError(error);
            }
        } else {
            editText.setHint(hint);
        }

        // Switches to the inner-shadow drawables while keeping the current error state.
        setDrowShadow(true);
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public Editable getText() {
        return editText.getText();
    }

    public void setInputType(int inputType) {
        editText.setInputType(inputType);
    }

    /**
     * The constructor sets the field to one line. true lets text wrap from the top; false makes it
     * single-line and centred.
     */
    public void setMultiLine(boolean multiLine) {
        if (multiLine) {
            editText.setSingleLine(false);
            editText.setGravity(Gravity.TOP);
        } else {
            editText.setSingleLine(true);
            editText.setGravity(Gravity.CENTER);
        }


    }

    /**
     * A positive value installs a single LengthFilter and replaces all other filters; with 4,
     * pasted "abcdef" keeps "abcd". Zero or a negative value removes every filter.
     */
    public void setMaxLength(int maxLength) {
        if (maxLength > 0) {
            InputFilter[] fArray = new InputFilter[1];
            fArray[0] = new InputFilter.LengthFilter(maxLength);
            editText.setFilters(fArray);
        } else {
            editText.setFilters(new InputFilter[0]);
        }


    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    public boolean isTextEnabled() {
        return editText.isEnabled();
    }

    public void enable() {
        editText.setEnabled(true);
    }

    public void disable() {
        editText.setEnabled(false);
    }

    /**
     * Moves the cursor to the end of the text before requesting focus; with "Main" the selection
     * goes to 4.
     */
    public void setFocus() {
        if (editText.getText() != null) {
            editText.setSelection(editText.getText().toString().length());
        } else {
            editText.setSelection(0);
        }
        editText.requestFocus();

    }


    @Override
    public void clearFocus() {
        super.clearFocus();
        // Focus sits in the child EditText, so clearing the container alone would leave it there.
        editText.clearFocus();
    }


    @Override
    public boolean hasFocus() {
        // Reports only the EditText's focus, so focus on the focusable label gives false.
        return editText.hasFocus();
    }

    public void addTextChangedListener(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    public void removeTextChangedListener(TextWatcher watcher) {
        editText.removeTextChangedListener(watcher);
    }

    /**
     * Replaces the next-field handler that initEditText installed.
     */
    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        editText.setOnEditorActionListener(listener);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        editText.setOnFocusChangeListener(onFocusChangeListener);
    }

    /**
     * Gives an empty string when no error is shown, since removeError clears the text.
     * initEditText relies on this.
     */
    public String getError() {
        return errorMessage.getText().toString();
    }

    /**
     * Shows the message below the field, switches to the error background and turns the typed text
     * red.
     */
    public void setError(String error) {
        errorMessage.setText(error);
        errorMessage.setVisibility(VISIBLE);
        setBackground(true);
        this.editText.setTextColor(getResources().getColor(R.color.red));


        // Accessibility
        errorMessage.setContentDescription(error);
        errorMessage.setClickable(true);

    }

    /**
     * Reverses setError: hides and empties the message and restores the normal background and
     * black text.
     */
    public void removeError() {
        errorMessage.setText("");
        errorMessage.setVisibility(GONE);
        setBackground(false);
        this.editText.setTextColor(getResources().getColor(R.color.black));

        // Accessibility
        errorMessage.setContentDescription(null);
        errorMessage.setClickable(false);
    }


    /**
     * The background is chosen again from the error text's visibility, so toggling the shadow
     * keeps any error styling.
     */
    public void setDrowShadow(boolean dropShadow) {
        this.dropInnerShadow = dropShadow;
        setBackground((errorMessage.getVisibility() == VISIBLE));

    }

    @SuppressLint("NewApi")
    private void setBackground(boolean error) {
        int resourceId;
        if (this.isTablet)
            if (error) {
                if (this.dropInnerShadow)
                    resourceId = R.drawable.edittext_error_innershadow_tablet;
                else
                    resourceId = R.drawable.edittext_error_tablet;
            } else {
                if (this.dropInnerShadow)
                    resourceId = R.drawable.takeaway_edittext_innershadow_tablet;
                else
                    resourceId = R.drawable.takeaway_edittext_tablet;
            }
        else if (error) {
            if (this.dropInnerShadow)
                resourceId = R.drawable.edittext_error_innershadow;
            else
                resourceId = R.drawable.edittext_error;
        } else {
            if (this.dropInnerShadow)
                resourceId = R.drawable.takeaway_edittext_innershadow;
            else
                resourceId = R.drawable.takeaway_edittext;
        }


        // setBackground exists from Jelly Bean; older releases use setBackgroundDrawable.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            editText.setBackground(getResources().getDrawable(resourceId));
        } else {
            editText.setBackgroundDrawable(getResources().getDrawable(resourceId));
        }
    }

    public void setTransformationMethod(PasswordTransformationMethod method) {
        editText.setTransformationMethod(method);
    }

    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom, int padding) {
        // TextView.setCompoundDrawables uses each drawable's existing bounds, so callers must set
        // them first. padding is in pixels.
        editText.setCompoundDrawables(left, top, right, bottom);
        editText.setCompoundDrawablePadding(padding);
    }

    /**
     * fontSize is a dimension resource id, not a size. Only the field changes; the label and error
     * keep their constructor size.
     */
    public void setEditTextFontSize(int fontSize) {
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(fontSize));
        requestLayout();
    }

    public void setEditTextImeOption(int imeOption) {
        editText.setImeOptions(imeOption);
    }

    public void setTypeFace(Typeface face) {
        editText.setTypeface(face);
    }

    public Typeface getTypeFace() {
        return editText.getTypeface();
    }


    /**
     * The description is set on the container. When talkbackLabelNeeded is true, the visible label
     * is hidden from accessibility so the description stands for it. A later false call does not
     * undo this.
     */
    public void setContentDescription(String contentBroadcast, boolean talkbackLabelNeeded) {
        setContentDescription(contentBroadcast);
        if (talkbackLabelNeeded) {
            label.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
    }
}
