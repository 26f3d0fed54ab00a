/*
 * A deprecated view that draws a score from 0 to 10 as five stars, with two points per star and an
 * odd score ending in a half star. Each constructor calls init to inflate the layout and find the
 * star, title and review-count views. initRatingView must then be called to fill them and make the
 * view visible.
 */
package com.telvinor.android.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.telvinor.android.R;
import com.telvinor.android.views.customViews.TakeawayTextView;

/**
 * All four constructors call init, so the child views exist before initRatingView runs.
 */
@Deprecated
public class TakeawayRatingView extends LinearLayout {

    private ImageView star1;
    private ImageView star2;
    private ImageView star3;
    private ImageView star4;
    private ImageView star5;

    private TakeawayTextView title;
    private TakeawayTextView amountOfReviews;



    public TakeawayRatingView(Context context) {
        super(context);
        init();
    }

    public TakeawayRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public TakeawayRatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TakeawayRatingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.takeaway_view_star_rating, this);


        star1 = (ImageView) findViewById(R.id.star1);
        star2 = (ImageView) findViewById(R.id.star2);
        star3 = (ImageView) findViewById(R.id.star3);
        star4 = (ImageView) findViewById(R.id.star4);
        star5 = (ImageView) findViewById(R.id.star5);

        title = (TakeawayTextView) findViewById(R.id.title);
        amountOfReviews = (TakeawayTextView) findViewById(R.id.numOfReviews);
    }

    /**
     * Without a title, the title view is hidden.
     */
    public void initRatingView(int score, String numberOfReviews) {
        initRatingView(null, score, numberOfReviews);

    }

    public void initRatingView(String restaurantTitle, int score, String numberOfReviews) {
        Drawable grey = ContextCompat.getDrawable(getContext(), R.drawable.ic_ta_star_grey);
        Drawable half = ContextCompat.getDrawable(getContext(), R.drawable.ic_ta_star_half);
        Drawable star = ContextCompat.getDrawable(getContext(), R.drawable.ic_ta_star_yellow);

        // Check if number of reviews is equal to 0
        if (numberOfReviews != null && Integer.parseInt(numberOfReviews) == 0) {
            star1.setImageDrawable(grey);
            star2.setImageDrawable(grey);
            star3.setImageDrawable(grey);
            star4.setImageDrawable(grey);
            star5.setImageDrawable(grey);

            // The title text is still stored, even though the view is hidden.
            title.setText(restaurantTitle);
            title.setVisibility(View.GONE);

            amountOfReviews.setText(null);
            amountOfReviews.setVisibility(View.GONE);
            return;

        } else {
            title.setText(restaurantTitle);
            if(restaurantTitle == null) {
                title.setVisibility(View.GONE);
            } else {
                title.setVisibility(View.VISIBLE);
            }
        }

        // Star n is grey below 2n-1, half at exactly 2n-1 and full from 2n. For example, 7 gives
        // three full stars, a half fourth star and a grey fifth. Any score below 1 leaves all
        // stars grey, and any score above 10 fills them all.
        if (score < 1) {
            star1.setImageDrawable(grey);
        } else if (score == 1) {
            star1.setImageDrawable(half);
        } else if (score >= 2) {
            star1.setImageDrawable(star);
        }

        if (score < 3) {
            star2.setImageDrawable(grey);
        } else if (score == 3) {
            star2.setImageDrawable(half);
        } else if (score >= 4) {
            star2.setImageDrawable(star);
        }

        if (score < 5) {
            star3.setImageDrawable(grey);
        } else if (score == 5) {
            star3.setImageDrawable(half);
        } else if (score >= 6) {
            star3.setImageDrawable(star);
        }

        if (score < 7) {
            star4.setImageDrawable(grey);
        } else if (score == 7) {
            star4.setImageDrawable(half);
        } else if (score >= 8) {
            star4.setImageDrawable(star);
        }

        if (score < 9) {
            star5.setImageDrawable(grey);
        } else if (score == 9) {
            star5.setImageDrawable(half);
        } else if (score >= 10) {
            star5.setImageDrawable(star);
        }

        // A null count hides the count view; "12" is shown as "(12)".
        if (numberOfReviews == null) {
            amountOfReviews.setVisibility(View.GONE);
        } else {
            amountOfReviews.setText("(" + numberOfReviews + ")");
            amountOfReviews.setVisibility(View.VISIBLE);
        }

        // Only the non-zero path reaches this, so a zero-review rating never makes a hidden view
        // visible.
        this.setVisibility(View.VISIBLE);

    }
}
