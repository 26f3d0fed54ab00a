/*
 * Manages a floating circular basket button and a basket fragment on top of an activity's content.
 * The button rests at a start position and slides to an end position when the basket opens.
 * onCreate reads the screen size and waits for the first layout pass to compute both positions.
 * addFragments puts the basket and content fragments in place. updateBasket refreshes the count,
 * price, size and spoken description from the dataset's cart for the current restaurant, and plays
 * a bounce when an item is added while the basket is closed. Subclasses supply only the start
 * height through getBasketStartY.
 */
package com.telvinor.android.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvinor.android.CartTools;
import com.telvinor.android.R;
import com.telvinor.android.activity.content.TakeawayContent;
import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.data.Product;
import com.telvinor.android.externals.Tools;
import com.telvinor.android.externals.TranslationAnimation;
import com.telvinor.android.ui.widget.TakeawayTextView;

import java.math.BigDecimal;

/**
 * Base Activity that has the blue basket button at the right side of the screen
 */
@Deprecated
public abstract class BasketTakeawayActivity<ContentType extends TakeawayContent> extends TakeawayActivity<ContentType> {
    /**
     * Floating button holding the count and price texts; initBlueBasket looks it up in init, so it
     * is null before then.
     */
    protected RelativeLayout blueBasketCircle;
    private TakeawayTextView basketCount;
    protected TakeawayTextView basketPrice;
    /**
     * Created in addFragments; its view exists only after that transaction has been executed.
     */
    protected TakeawayBasket basket;

    // Basket position
    private float basketStartX;
    private float basketStartY;
    /**
     * End point of the opening slide; basketLastY is built from two additions, the window inset
     * and calculateBasketPosition's offset, in either order.
     */
    private float basketLastX;
    private float basketLastY;

    // Display
    private DisplayMetrics displayMetrics;
    private Display display;
    /**
     * Screen size in pixels, filled in onCreate and read by calculateBasketPosition for the start
     * X.
     */
    private Point size;

    /**
     * True from showBasket until moveBasketToSide; while true, updateBasket skips the add-item
     * bounce.
     */
    private boolean basketDisplayed = false;

    /**
     * Holds the last bounce animation so a new one is not started while it runs, and so showBasket
     * can end it early.
     */
    private AnimatorSet basketAnimationSet;

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // read display parameters
        displayMetrics = getResources().getDisplayMetrics();
        display = getWindowManager().getDefaultDisplay();
        size = new Point();
        // Outside accessibility mode the size comes from getSize; in accessibility mode it comes
        // from the display's width and height getters.
        if (!isAccessibilityEnabled()) {
            display.getSize(size);
        } else {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            // add the top window inset to the basket end position
            setWindowInsetListener(insets -> {
                // Uses += rather than = so the result is correct whether this runs before or after
                // calculateBasketPosition adds its own offset.
                basketLastY += insets.getSystemWindowInsetTop();
                return null;
            });
        }

        // set basket button position
        ViewTreeObserver vto = mainLayout.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewTreeObserver obs = mainLayout.getViewTreeObserver();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // The listener removes itself before calculating, so calculateBasketPosition
                    // runs only on the first layout pass, when mainLayout has its size.
                    obs.removeOnGlobalLayoutListener(this);
                } else {
                    obs.removeGlobalOnLayoutListener(this);
                }

                calculateBasketPosition();
            }
        });
    }

    @Override
    protected void init() {
        super.init();

        // initialize basket
        initBlueBasket();
    }

    @Override
    protected void layoutLoaded(final Bundle savedInstanceState) {
        super.layoutLoaded(savedInstanceState);

        // The saved basket is restored only once the country list has been loaded into the
        // dataset.
        if (dataset.getCountryList() != null) {

            // recreate basket
            if (savedInstanceState != null) {
                // This key must match the one written in onSaveInstanceState; it is true only if
                // the basket fragment's view was visible.
                if (savedInstanceState.getBoolean("viewable_basket")) {
                    basket.instanceRestoreRemarks(savedInstanceState);
                    showBasket();
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // save the basket and display status
        outState.putBoolean("viewable_basket", basket.getView().getVisibility() == View.VISIBLE);
        basket.instanceSaveRemarks(outState);
    }

    /**
     * To be called when the activity is created to fill the layout
     */
    @Override
    protected void addFragments() {
        // set basket fragment
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        basket = new TakeawayBasket();
        ft.replace(R.id.basket, basket);
        ft.replace(R.id.content, content);
        ft.commit();
        // Runs the replace operations at once instead of later, so the basket fragment's view
        // exists when the rest of the activity reaches for it.
        fm.executePendingTransactions();
    }

    /**
     * Resets the texts
     */
    @Override
    public void resetTexts() {
        // The basket's texts are refreshed before the superclass resets its own texts.
        updateBasket(false, true);
        super.resetTexts();
    }

    @Override
    /**
     * Resets the layout
     */
    public void resetLayout(Bundle savedInstanceState) {
        super.resetLayout(savedInstanceState);

        // always make sure the basket circle is visible
        bringToFront(blueBasketCircle);

        if (isAccessibilityEnabled()) {
            blueBasketCircle.requestFocus();
            blueBasketCircle.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
        }
    }

    /**
     * Moves the basket button to the side/corner of the screen
     */
    public void moveBasketToSide() {
        TakeawayLog.log("Move basket to side");
        // Clearing the flag lets updateBasket play its bounce again while the basket is closed.
        basketDisplayed = false;
        blueBasketCircle.setBackgroundResource(R.drawable.basket_circle_shaded);
        // Retraces the opening path in reverse, from the end point back to the start point;
        // showBasket passes 30 and 0 for the last two arguments, and this call reverses them.
        TranslationAnimation animation = new TranslationAnimation(blueBasketCircle, basketLastX, basketLastY, basketStartX, basketStartY, 0, 30);
        blueBasketCircle.startAnimation(animation);

        // unlock drawer
        if (drawerLayout != null) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    /**
     * Initialize the blue basket button
     */
    @SuppressLint("NewApi")
    private void initBlueBasket() {
        TakeawayLog.log("Initialize basket");

        blueBasketCircle = findViewById(R.id.blueBasketCircle);
        // The circle can only take focus in touch mode when accessibility is on, so resetLayout's
        // requestFocus can land on it.
        blueBasketCircle.setFocusableInTouchMode(isAccessibilityEnabled());
        basketCount = blueBasketCircle.findViewById(R.id.basketCount);
        basketPrice = blueBasketCircle.findViewById(R.id.basketPrice);
        blueBasketCircle.setVisibility(View.VISIBLE);

        blueBasketCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBasket();
                dismissKeyboard();
            }
        });

        // Only resets the remarks if addFragments has already created the fragment.
        if (basket != null) {
            basket.resetRemarks();
        }
    }

    /**
     * Show the basket from the shaded blue button
     */
    @SuppressLint("NewApi")
    public void showBasket() {
        TakeawayLog.log("Show basket");

        // Stops any slide still running, such as moveBasketToSide's, before the new slide starts.
        blueBasketCircle.clearAnimation();

        blueBasketCircle.setBackgroundResource(R.drawable.basket_circle);

        basketDisplayed = true;

        // lock drawer closed
        if (drawerLayout != null) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }

        TranslationAnimation animation;
        // in non accessibility mode, animate from its current place
        if (!isAccessibilityEnabled()) {
            if (basketAnimationSet != null && basketAnimationSet.isRunning()) {
                // Ending the bounce jumps its animators to their final values, scale 1 and
                // rotation 30, so the slide does not start from a half-scaled circle.
                basketAnimationSet.end();
            }
            // Starts from where the circle is now, so a tap during a bounce or a half-finished
            // retreat still moves smoothly to the end point.
            animation = new TranslationAnimation(blueBasketCircle, blueBasketCircle.getX(), blueBasketCircle.getY(), basketLastX, basketLastY, 30, 0);
        }
        // in accessibility mode, animate from the start position
        else {
            // In accessibility mode the slide always starts from the fixed start point, whatever
            // the circle's current place.
            animation = new TranslationAnimation(blueBasketCircle, basketStartX, basketStartY, basketLastX, basketLastY, 0, 0);
        }
        // this listener will make the basket visible, make sure the basket appear after the basket circle
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Fill before and fill after keep the fragment at the fade's first frame until it
                // starts and at its last frame once it ends.
                Animation basketAnimation = AnimationUtils.loadAnimation(BasketTakeawayActivity.this, R.anim.anim_fade_in);
                basketAnimation.setFillBefore(true);
                basketAnimation.setFillAfter(true);

                // move the basket over the basket circle
                bringToFront(findViewById(R.id.basket));
                bringToFront(blueBasketCircle);

                // make it visible
                basket.setVisibility(View.VISIBLE);
                basket.getView().startAnimation(basketAnimation);
            }
        });
        blueBasketCircle.startAnimation(animation);

        // add accessibility info for circleBlueButton
        if (isAccessibilityEnabled()) {
            blueBasketCircle.announceForAccessibility(getString(R.string.accessibility_page, R.string.accessibility_basket_section, R.string.accessibility_basket_basket_opened));
        }
    }

    /**
     * Make the basket circle visible again, shaded, centered on the given position
     */
    @SuppressLint("NewApi")
    public void restoreBasketCircle(float x, float y) {
        TakeawayLog.log("Reset basket position to: " + x + ":" + y);

        // Only an invisible circle is moved. A visible or gone one is left alone, so repeated
        // calls do not make it jump.
        if (blueBasketCircle.getVisibility() == View.INVISIBLE) {
            bringToFront(blueBasketCircle);
            blueBasketCircle.setBackgroundResource(R.drawable.basket_circle_shaded);
            blueBasketCircle.setVisibility(View.VISIBLE);
            // Subtracts half the width so the given point becomes the circle's centre: x 500 with
            // a 120 px wide circle gives setX(440).
            blueBasketCircle.setX(x - blueBasketCircle.getWidth() / 2);
            blueBasketCircle.setY(y - blueBasketCircle.getWidth() / 2);
            blueBasketCircle.setRotation(30);
        }
    }

    /**
     * This method should only be called one time
     */
    public void calculateBasketPosition() {
        TakeawayLog.log("Calculate basket position");

        // where to start animation from (x)
        if (isTablet()) {
            // Start X is measured back from the screen's right edge: 100 dp on tablets, 74 dp
            // otherwise.
            basketStartX = size.x - Tools.dpToPx(100, displayMetrics);
        } else {
            basketStartX = size.x - Tools.dpToPx(74, displayMetrics);
        }

        // where to start animation from (y)
        basketStartY = getBasketStartY();

        // where to stop the animation (x)
        basketLastX = Tools.dpToPx(32, displayMetrics);

        // added to the value the window insets may already have set
        basketLastY += Tools.dpToPx(8, displayMetrics);

        // initially set the basketcircle to basketStartX/Y
        blueBasketCircle.setX(basketStartX);
        blueBasketCircle.setY(basketStartY);
    }

    /**
     * Update the basket with the latest info
     */
    @SuppressLint("NewApi")
    public void updateBasket(boolean entering, boolean reset) {
        TakeawayLog.log("Update basket and animate");

        // The filled branch runs only if a current restaurant exists and its cart is not empty;
        // otherwise the circle shows 0 and a zero currency amount.
        if (!(dataset.getCurrentRestaurant() == null || dataset.getCart(dataset.getCurrentRestaurant().getId()).isEmpty())) {
            basketCount.setText(Integer.toString(dataset.getCart(dataset.getCurrentRestaurant().getId()).getSize()));
            setBasketPrice();
            if (entering && !basketDisplayed) {
                // A new bounce is built only if none has run yet or the last one has finished.
                if (basketAnimationSet == null || !basketAnimationSet.isRunning()) {
                    ObjectAnimator scaleXUp = ObjectAnimator.ofFloat(blueBasketCircle, "scaleX", 1f, 1.5f);
                    scaleXUp.setDuration(199);
                    ObjectAnimator scaleYUp = ObjectAnimator.ofFloat(blueBasketCircle, "scaleY", 1f, 1.5f);
                    scaleYUp.setDuration(199);

                    ObjectAnimator rotationUp = ObjectAnimator.ofFloat(blueBasketCircle, "rotation", 40f);
                    rotationUp.setStartDelay(200);
                    rotationUp.setDuration(199);
                    ObjectAnimator rotationDown = ObjectAnimator.ofFloat(blueBasketCircle, "rotation", 20f);
                    rotationDown.setStartDelay(400);
                    rotationDown.setDuration(199);
                    ObjectAnimator rotationUp1 = ObjectAnimator.ofFloat(blueBasketCircle, "rotation", 30f);
                    rotationUp1.setStartDelay(600);
                    rotationUp1.setDuration(199);

                    ObjectAnimator scaleXDown = ObjectAnimator.ofFloat(blueBasketCircle, "scaleX", 1.5f, 1f);
                    scaleXDown.setStartDelay(800);
                    scaleXDown.setDuration(199);
                    ObjectAnimator scaleYDown = ObjectAnimator.ofFloat(blueBasketCircle, "scaleY", 1.5f, 1f);
                    scaleYDown.setStartDelay(800);
                    scaleYDown.setDuration(199);

                    // All seven animators start together and their start delays stagger them. With
                    // 199 ms durations: grow to 1.5x at 0–199 ms, rotate to 40° at 200–399, to 20°
                    // at 400–599, to 30° at 600–799, shrink back to 1x at 800–999.
                    basketAnimationSet = new AnimatorSet();
                    basketAnimationSet
                            .play(scaleXUp)
                            .with(scaleYUp)
                            .with(rotationUp)
                            .with(rotationDown)
                            .with(rotationUp1)
                            .with(scaleXDown)
                            .with(scaleYDown);
                    basketAnimationSet.start();
                }
            }
            // Makes the circle square, using the current width for both sides and keeping the
            // existing left and top margins.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(blueBasketCircle.getLayoutParams().width, blueBasketCircle.getLayoutParams().width);
            lp.leftMargin = ((RelativeLayout.LayoutParams) blueBasketCircle.getLayoutParams()).leftMargin;
            lp.topMargin = ((RelativeLayout.LayoutParams) blueBasketCircle.getLayoutParams()).topMargin;
            blueBasketCircle.setLayoutParams(lp);
            blueBasketCircle.requestLayout();
        } else {
            basketCount.setText("0");
            basketPrice.setText(getCurrencyString(BigDecimal.ZERO));
        }

        // accessibility announcement
        String accessibilityText = getString(R.string.accessibility_page, R.string.basket_section, R.string.accessibility_basket_basket_value);
        // The $products and $total placeholders are filled from the texts just set, so this must
        // come after the count and price are written.
        accessibilityText = accessibilityText.replace("$products", basketCount.getText());
        accessibilityText = accessibilityText.replace("$total", basketPrice.getText());
        blueBasketCircle.setContentDescription(getString(R.string.accessibility_page, R.string.basket_section, R.string.accessibility_basket_basket_button) + ", " + accessibilityText + ". " +
                getString(R.string.accessibility_page, R.string.basket_section, R.string.accessibility_basket_basket_hint));

        // Runs after the price text is set, since the fitting measures that text.
        adjustBasketTextSize();
        // Refreshes the basket fragment's contents every time, open or not.
        basket.fillBasket();
    }

    /**
     * Adjust basket text size for neat fitting inside the blue circle
     */
    private void adjustBasketTextSize() {
        TakeawayLog.log("Adjust basket text size");

        // determine max text size
        float maxTextSize = isTablet() ? getResources().getDimension(R.dimen.medium_tablet) : getResources().getDimension(R.dimen.text_medium);

        // rough measurement
        blueBasketCircle.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int maxWidth = blueBasketCircle.getMeasuredWidth();
        // The usable width is two thirds of the circle's measured width, with integer division: 90
        // px gives 90 − 30 = 60 px.
        maxWidth = maxWidth - maxWidth / 3;
        basketPrice.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int priceWidth = basketPrice.getMeasuredWidth();

        // increase text, then decrease it while it is too wide
        while (priceWidth < maxWidth && basketPrice.getTextSize() < maxTextSize) {
            float textSize = basketPrice.getTextSize();
            // One sp converted to pixels, so each step is the same visual size at any font scale.
            textSize = textSize + 1.0f * getResources().getDisplayMetrics().scaledDensity;
            basketPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            // The circle is measured again each step because its measured width can change as the
            // text grows, which moves the limit.
            blueBasketCircle.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            maxWidth = blueBasketCircle.getMeasuredWidth();
            maxWidth = maxWidth - maxWidth / 3;
            basketPrice.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            priceWidth = basketPrice.getMeasuredWidth();
        }
        // Shrinks one scaled pixel at a time until the measured price fits within two thirds of
        // the circle.
        while (priceWidth > maxWidth) {
            float textSize = basketPrice.getTextSize();
            textSize = textSize - 1.0f * getResources().getDisplayMetrics().scaledDensity;
            basketPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            blueBasketCircle.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            maxWidth = blueBasketCircle.getMeasuredWidth();
            maxWidth = maxWidth - maxWidth / 3;
            basketPrice.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            priceWidth = basketPrice.getMeasuredWidth();
        }
    }

    /**
     * Set the text of the basket price
     */
    protected void setBasketPrice() {
        TakeawayLog.log("Set basket price");

        // Requires a current restaurant; updateBasket calls this only once it has checked that one
        // exists.
        basketPrice.setText(getCurrencyString(CartTools.calculateOrderTotal(dataset.getCurrentRestaurant(),
                dataset.getMenucard(dataset.getCurrentRestaurant().getId()),
                dataset.getCart(dataset.getCurrentRestaurant().getId()),
                dataset.getOrderMode(), basket.isIncludeVoucherPrice(),
                basket.getPaymentMethod() != null ? (Integer) basket.getPaymentMethod().first : -1)));
    }

    public void setBasketVisibility(int visibility) {
        // Only VISIBLE and GONE are applied, so this method never makes the circle INVISIBLE, the
        // one state restoreBasketCircle acts on.
        if (blueBasketCircle != null && (visibility == View.VISIBLE || visibility == View.GONE)) {
            blueBasketCircle.setVisibility(visibility);
        }
    }

    /**
     * Returns the y position the basket animation starts from
     */
    protected abstract int getBasketStartY();

    /**
     * Returns a copy of the product with same variables but not the reference
     */
    public Product copyProduct(Product original) {
        TakeawayLog.log("Create a copy of product: " + original.getProductAndChoicesIds());

        // Only name, photo URL, availability times, selected choices, sizes list and selected size
        // are carried over; any other fields keep their defaults from new Product().
        Product copy = new Product();
        copy.setName(original.getName());
        copy.setPhotourl(original.getPhotourl());
        copy.setAvailabilityTimes(original.getAvailabilityTimes());

        copy.setSelectedChoices(original.getSelectedChoices());
        copy.setSizesList(original.getSizesList());
        copy.setSelectedSize(original.getSelectedSize());
        return copy;
    }

    @Override
    @LayoutRes
    protected int getLayoutResId() {
        // The layout must provide the blueBasketCircle view and the basket and content containers
        // that addFragments fills.
        return R.layout.takeaway_basket_activity;
    }
}
