/*
 * Drives the header from its small form to its normal form and back, using inherited header views
 * and their target layouts. forward fades the small logo and menu out and swaps the small header
 * for the normal one. It then runs three chained steps on headerBackground: first the normal
 * header's side and bottom margins, height and padding, then its top margin, then the top header
 * sliding in; the last step reports to the caller's listener. rewind runs the same three steps in
 * the opposite order with ReverseInterpolator, then swaps back and fades the icons in. The three
 * step animations are shared fields, so each call replaces their durations, interpolators and
 * listeners.
 */
package com.telvinor.android.activity.header;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.telvinor.android.R;

public class SmallToNormalHeaderAnimation extends HeaderAnimationGroup {

	/**
	 * Length in ms of the logo and menu fades; rewind reuses it for the fade-in.
	 */
	private static final int FADE_OUT_TIME = 75;
	/**
	 * Budget in ms shared by the three layout steps; each direction splits it by distance, so
	 * together the steps take about this long, less truncation.
	 */
	private static final int TOTAL_ANIMATION_TIME = 100;

	private ImageView smallLogo;
	/**
	 * Cached when the view is set; getWidth gives 0 before layout, so set the view after it has
	 * been laid out or the padding offsets below collapse to nothing.
	 */
	private int smallLogoWidth;

	private ImageView smallMenu;
	private int smallMenuWidth;

	/**
	 * First forward step. Each frame rewrites layout params instead of using the Transformation,
	 * so the view it is started on only supplies the ticks. Left, right and bottom margins move
	 * linearly from the small to the normal layout, while the top margin stays at the small value
	 * until the next step. Example: small left margin 8, normal 16, factor 0.5 gives 8 + 0.5 * 8 =
	 * 12.
	 */
	private Animation normalMarginAdjust = new Animation() {
		@Override
		protected void applyTransformation(float factor, Transformation transformation) {
			LayoutParams normalHeaderParams = (LayoutParams) normalHeader.getLayoutParams();
			int leftMargin;
			int rightMargin;

			if (normalHeaderLayout.getLeftMargin() > smallHeaderLayout.getLeftMargin()) {
				leftMargin = (int) (factor * (normalHeaderLayout.getLeftMargin() - smallHeaderLayout.getLeftMargin()) + smallHeaderLayout.getLeftMargin());
			} else {
				leftMargin = (int) (factor * (normalHeaderLayout.getLeftMargin() - smallHeaderLayout.getLeftMargin()) + smallHeaderLayout.getLeftMargin());
			}
			if (normalHeaderLayout.getRightMargin() > smallHeaderLayout.getRightMargin()) {
				rightMargin = (int) (factor * (normalHeaderLayout.getRightMargin() - smallHeaderLayout.getRightMargin()) + smallHeaderLayout.getRightMargin());
			} else {
				rightMargin = (int) (factor * (normalHeaderLayout.getRightMargin() - smallHeaderLayout.getRightMargin()) + smallHeaderLayout.getRightMargin());
			}

			normalHeaderParams.leftMargin = leftMargin;
			normalHeaderParams.rightMargin = rightMargin;
			// Held at the small top margin; normalMarginTopAdjust moves it afterwards.
			normalHeaderParams.topMargin = smallHeaderLayout.getTopMargin();

			if (normalHeaderLayout.getBottomMargin() > smallHeaderLayout.getBottomMargin()) {
				normalHeaderParams.bottomMargin = (int) (factor * (normalHeaderLayout.getBottomMargin() - smallHeaderLayout.getBottomMargin()) + smallHeaderLayout.getBottomMargin());
			} else {
				normalHeaderParams.bottomMargin = (int) (factor * (normalHeaderLayout.getBottomMargin() - smallHeaderLayout.getBottomMargin()) + smallHeaderLayout.getBottomMargin());
			}

			normalHeader.setLayoutParams(normalHeaderParams);

			// Padding starts at the small padding plus the logo or menu width, where the small
			// header's content sat beside those icons, and ends at the normal padding. Example:
			// small left 4, logo 30, normal left 12 gives 34 at factor 0, 23 at 0.5 and 12 at 1.
			int leftPadding = (int) (factor * (normalHeaderLayout.getLeftPadding() - smallHeaderLayout.getLeftPadding() - smallLogoWidth) + smallHeaderLayout.getLeftPadding() + smallLogoWidth);
			int rightPadding = (int) (factor * (normalHeaderLayout.getRightPadding() - smallHeaderLayout.getRightPadding() - smallMenuWidth) + smallHeaderLayout.getRightPadding() + smallMenuWidth);

			normalHeader.setPadding(leftPadding, normalHeaderLayout.getTopPadding(), rightPadding,
					normalHeaderLayout.getBottomPadding());

			// The background's top margin is the current header height minus maxHeight; the top
			// header is still hidden here, so its height is left out. Example: heights 40 to 80,
			// margins 4 and 6, maxHeight 200 gives 40 + 4 + 6 - 200 = -150 at factor 0.
			LayoutParams backgroundParams = (LayoutParams) headerBackground.getLayoutParams();
			backgroundParams.topMargin = (int) (factor * (normalHeaderLayout.getDimensions().y - smallHeaderLayout.getDimensions().y)
					+ smallHeaderLayout.getDimensions().y + normalHeaderParams.topMargin + normalHeaderParams.bottomMargin - maxHeight);
			backgroundParams.bottomMargin = 0;
			headerBackground.setLayoutParams(backgroundParams);
		}
	};

	/**
	 * Second forward step: side and bottom margins are pinned at their normal values and only the
	 * top margin moves from the small to the normal value.
	 */
	private Animation normalMarginTopAdjust = new Animation() {
		@Override
		protected void applyTransformation(float factor, Transformation transformation) {
			LayoutParams normalHeaderParams = (LayoutParams) normalHeader.getLayoutParams();
			normalHeaderParams.leftMargin = normalHeaderLayout.getLeftMargin();
			normalHeaderParams.rightMargin = normalHeaderLayout.getRightMargin();

			if (normalHeaderLayout.getTopMargin() > smallHeaderLayout.getTopMargin()) {
				normalHeaderParams.topMargin = (int) (factor * (normalHeaderLayout.getTopMargin() - smallHeaderLayout.getTopMargin()) + smallHeaderLayout.getTopMargin());
			} else {
				normalHeaderParams.topMargin = (int) (factor * (normalHeaderLayout.getTopMargin() - smallHeaderLayout.getTopMargin()) + smallHeaderLayout.getTopMargin());
			}
			normalHeaderParams.bottomMargin = normalHeaderLayout.getBottomMargin();

			normalHeader.setLayoutParams(normalHeaderParams);

			// Uses the full normal height but still leaves out the top header, which
			// topHeaderMoveIn adds.
			LayoutParams backgroundParams = (LayoutParams) headerBackground.getLayoutParams();
			backgroundParams.topMargin = normalHeaderLayout.getDimensions().y + normalHeaderParams.topMargin + normalHeaderParams.bottomMargin - maxHeight;
			backgroundParams.bottomMargin = 0;
			headerBackground.setLayoutParams(backgroundParams);
		}
	};

	/**
	 * Last forward step: slides the top header down from above and grows the background by the top
	 * header's height, reaching normalHeight - maxHeight at factor 1, the value rewind starts
	 * from.
	 */
	@SuppressLint("NewApi")
	private Animation topHeaderMoveIn = new Animation() {

		@Override
		protected void applyTransformation(float factor, Transformation transformation) {
			int totalHeight = topHeaderLayout.getTopMargin() + topHeaderLayout.getDimensions().y + topHeaderLayout.getBottomMargin();
			LayoutParams topHeaderParams = (LayoutParams) topHeader.getLayoutParams();
			// Example with top margin 4, height 50, bottom margin 6 (totalHeight 60): factor 0
			// gives -60, fully above; factor 1 gives 4, with the bottom margin then set to 6.
			topHeaderParams.topMargin = (int) ((totalHeight * factor) - (totalHeight) + topHeaderLayout.getTopMargin() * factor);
			// Bottom margin grows from 0 to the layout value in step with the top margin.
			topHeaderParams.bottomMargin = (int) (topHeaderLayout.getBottomMargin() * factor);
			topHeader.setLayoutParams(topHeaderParams);

			LayoutParams backgroundParams = (LayoutParams) headerBackground.getLayoutParams();
			backgroundParams.topMargin = (int) ((totalHeight * factor) + normalHeaderLayout.getDimensions().y + normalHeaderLayout.getTopMargin() + normalHeaderLayout
					.getBottomMargin() - maxHeight);
			backgroundParams.bottomMargin = 0;
			headerBackground.setLayoutParams(backgroundParams);
		}
	};

	public ImageView getSmallLogo() {
		return smallLogo;
	}

	/**
	 * Caches the width at call time; a null view throws here.
	 */
	public void setSmallLogo(ImageView smallLogo) {
		this.smallLogo = smallLogo;
		smallLogoWidth = smallLogo.getWidth();
	}

	public ImageView getSmallMenu() {
		return smallMenu;
	}

	/**
	 * Same as setSmallLogo: the width is read once, now.
	 */
	public void setSmallMenu(ImageView smallMenu) {
		this.smallMenu = smallMenu;
		smallMenuWidth = smallMenu.getWidth();
	}

	/**
	 * Resets every view to the small state, sets durations, wires the chain and starts it with the
	 * two fades. It returns at once; forwardFinishedListener hears the end of topHeaderMoveIn.
	 */
	@SuppressLint("NewApi")
	@Override
	public void forward(AnimationListener forwardFinishedListener) {
		LayoutParams topHeaderParams = (LayoutParams) topHeader.getLayoutParams();
		LayoutParams smallHeaderParams = (LayoutParams) smallHeader.getLayoutParams();
		LayoutParams normalHeaderParams = (LayoutParams) normalHeader.getLayoutParams();
		LayoutParams backgroundParams = (LayoutParams) headerBackground.getLayoutParams();

		// Set component visibility
		topHeader.setVisibility(View.VISIBLE);
		normalHeader.setVisibility(View.GONE);
		largeHeader.setVisibility(View.GONE);
		smallHeader.setVisibility(View.VISIBLE);
		headerBackground.setVisibility(View.VISIBLE);

		// Lay out the top header
		int totalHeight = topHeaderLayout.getTopMargin() + topHeaderLayout.getDimensions().y + topHeaderLayout.getBottomMargin();
		topHeaderParams.leftMargin = topHeaderLayout.getLeftMargin();
		topHeaderParams.rightMargin = topHeaderLayout.getRightMargin();
		// Parks the top header above the layout, minus its full height and its bottom margin.
		// Example: margins 4 and 6, height 50 gives -60 - 6 = -66.
		topHeaderParams.topMargin = -totalHeight - topHeaderLayout.getBottomMargin();
		topHeaderParams.bottomMargin = 0;

		// Lay out the small header
		smallHeaderParams.leftMargin = smallHeaderLayout.getLeftMargin();
		smallHeaderParams.rightMargin = smallHeaderLayout.getRightMargin();
		smallHeaderParams.topMargin = smallHeaderLayout.getTopMargin();
		smallHeaderParams.bottomMargin = smallHeaderLayout.getBottomMargin();
		// Plain small padding while the icons show; the logo fade's end swaps in the padding that
		// includes the icon widths.
		smallHeader.setPadding(smallHeaderLayout.getLeftPadding(), smallHeaderLayout.getTopPadding(), smallHeaderLayout.getRightPadding(),
				smallHeaderLayout.getBottomPadding());
		smallLogo.setVisibility(View.VISIBLE);
		smallMenu.setVisibility(View.VISIBLE);

		// Lay out the normal header
		normalHeaderParams.addRule(RelativeLayout.BELOW, R.id.topLayout);
		// Starts from the small layout with the icon widths added to its padding, so the swap
		// after the fade keeps the content in place.
		normalHeaderParams.leftMargin = smallHeaderLayout.getLeftMargin();
		normalHeaderParams.rightMargin = smallHeaderLayout.getRightMargin();
		normalHeaderParams.topMargin = smallHeaderLayout.getTopMargin();
		normalHeaderParams.bottomMargin = smallHeaderLayout.getBottomMargin();
		normalHeader.setPadding(smallHeaderLayout.getLeftPadding() + smallLogoWidth, smallHeaderLayout.getTopPadding(),
				smallHeaderLayout.getRightPadding() + smallMenuWidth, smallHeaderLayout.getBottomPadding());

		int smallHeight = smallHeaderLayout.getTopMargin() + smallHeaderLayout.getDimensions().y + smallHeaderLayout.getBottomMargin();
		// Background top margin is the small header's full height minus maxHeight. Example: height
		// 40, margins 4 and 6, maxHeight 200 gives -150, the value normalMarginAdjust produces at
		// factor 0.
		backgroundParams.topMargin = smallHeight - maxHeight;
		backgroundParams.leftMargin = 0;
		backgroundParams.rightMargin = 0;
		backgroundParams.bottomMargin = 0;

		// The params are applied only after every field is set, one setLayoutParams per view.
		topHeader.setLayoutParams(topHeaderParams);
		smallHeader.setLayoutParams(smallHeaderParams);
		normalHeader.setLayoutParams(normalHeaderParams);
		headerBackground.setLayoutParams(backgroundParams);

		// Total distance: the normal header height and margins plus the top header, minus the
		// small header. Example: normal 80 with margins 10 and 10, top header 60, small 50 gives
		// 110.
		int adjustAmount = Math.abs(normalHeaderLayout.getDimensions().y + totalHeight + normalHeaderLayout.getTopMargin() + normalHeaderLayout.getBottomMargin()
				- smallHeight);

		// Each step gets a share of the total time proportional to the distance it covers
		normalMarginAdjust.setDuration((long) (((normalHeaderLayout.getDimensions().y - smallHeaderLayout.getDimensions().y + normalHeaderLayout
				.getBottomMargin()) - smallHeaderLayout.getBottomMargin()) / (double) adjustAmount * TOTAL_ANIMATION_TIME));

		// With those numbers and small height 40, the first step covers 40 + 4 = 44 of 110, so 40
		// ms; this one 10 - 4 = 6, so 5 ms; the move-in 60, so 54 ms. The long cast truncates, so
		// the sum can fall short of TOTAL_ANIMATION_TIME. setDuration rejects a negative share,
		// and an adjustAmount of 0 makes the quotient infinite or NaN, which the cast turns into
		// Long.MAX_VALUE or 0.
		normalMarginTopAdjust.setDuration((long) (((normalHeaderLayout.getTopMargin() - smallHeaderLayout.getTopMargin())) / (double) adjustAmount * TOTAL_ANIMATION_TIME));

		topHeaderMoveIn.setDuration((long) ((totalHeight) / (double) adjustAmount * TOTAL_ANIMATION_TIME));

		// Only the logo fade has a listener; the menu fade runs alongside for the same time, and
		// the chain continues when the logo fade ends. Fill-after keeps both icons at alpha 0.
		AlphaAnimation smallLogoFadeProperties = new AlphaAnimation(1.0f, 0.0f);
		smallLogoFadeProperties.setDuration(FADE_OUT_TIME);
		smallLogoFadeProperties.setFillAfter(true);
		smallLogoFadeProperties.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Widens the small header's padding by the icon widths before hiding it, the state
				// rewind sets up, then swaps in the normal header, which already carries that
				// padding.
				smallHeader.setPadding(smallHeaderLayout.getLeftPadding() + smallLogoWidth, smallHeaderLayout.getTopPadding(), smallHeaderLayout.getRightPadding()
						+ smallMenuWidth, smallHeaderLayout.getBottomPadding());
				smallLogo.setVisibility(View.GONE);
				smallMenu.setVisibility(View.GONE);
				smallHeader.setVisibility(View.GONE);
				normalHeader.setVisibility(View.VISIBLE);

				// headerBackground hosts all three steps; each step's end starts the next.
				headerBackground.startAnimation(normalMarginAdjust);
			}
		});

		AlphaAnimation menuFadeProperties = new AlphaAnimation(1.0f, 0.0f);
		menuFadeProperties.setDuration(FADE_OUT_TIME);
		menuFadeProperties.setFillAfter(true);

		// Set on every call because rewind puts a ReverseInterpolator and other listeners on these
		// shared animations.
		normalMarginAdjust.setInterpolator(new ForwardInterpolator());
		normalMarginAdjust.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				headerBackground.startAnimation(normalMarginTopAdjust);
			}
		});

		normalMarginTopAdjust.setInterpolator(new ForwardInterpolator());
		normalMarginTopAdjust.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				headerBackground.startAnimation(topHeaderMoveIn);
			}
		});

		topHeaderMoveIn.setInterpolator(new ForwardInterpolator());
		// The caller's listener goes on the final step, so it fires once the whole forward chain
		// ends.
		topHeaderMoveIn.setAnimationListener(forwardFinishedListener);

		// Starting the two fades sets the chain off.
		smallLogo.startAnimation(smallLogoFadeProperties);
		smallMenu.startAnimation(menuFadeProperties);
	}

	/**
	 * Resets every view to the state forward ends in, then runs topHeaderMoveIn,
	 * normalMarginTopAdjust and normalMarginAdjust in that order with ReverseInterpolator. After
	 * that it swaps back to the small header and fades the icons in; rewindFinishedListener goes
	 * on the logo fade-in.
	 */
	@SuppressLint("NewApi")
	@Override
	public void rewind(final AnimationListener rewindFinishedListener) {
		LayoutParams topHeaderParams = (LayoutParams) topHeader.getLayoutParams();
		LayoutParams smallHeaderParams = (LayoutParams) smallHeader.getLayoutParams();
		LayoutParams normalHeaderParams = (LayoutParams) normalHeader.getLayoutParams();
		LayoutParams backgroundParams = (LayoutParams) headerBackground.getLayoutParams();

		// Set component visibility
		topHeader.setVisibility(View.VISIBLE);
		normalHeader.setVisibility(View.VISIBLE);
		largeHeader.setVisibility(View.GONE);
		smallHeader.setVisibility(View.GONE);
		headerBackground.setVisibility(View.VISIBLE);

		// Lay out the top header
		int totalHeight = topHeaderLayout.getTopMargin() + topHeaderLayout.getDimensions().y + topHeaderLayout.getBottomMargin();
		topHeaderParams.leftMargin = topHeaderLayout.getLeftMargin();
		topHeaderParams.rightMargin = topHeaderLayout.getRightMargin();
		// Top header starts fully in place, matching topHeaderMoveIn at factor 1.
		topHeaderParams.topMargin = topHeaderLayout.getTopMargin();
		topHeaderParams.bottomMargin = topHeaderLayout.getBottomMargin();

		// Lay out the small header
		smallHeaderParams.leftMargin = smallHeaderLayout.getLeftMargin();
		smallHeaderParams.rightMargin = smallHeaderLayout.getRightMargin();
		smallHeaderParams.topMargin = smallHeaderLayout.getTopMargin();
		smallHeaderParams.bottomMargin = smallHeaderLayout.getBottomMargin();
		// The hidden small header carries the icon-width padding, as forward leaves it.
		smallHeader.setPadding(smallHeaderLayout.getLeftPadding() + smallLogoWidth, smallHeaderLayout.getTopPadding(),
				smallHeaderLayout.getRightPadding() + smallMenuWidth, smallHeaderLayout.getBottomPadding());
		smallLogo.setVisibility(View.GONE);
		smallMenu.setVisibility(View.GONE);

		// Lay out the normal header
		normalHeaderParams.addRule(RelativeLayout.BELOW, R.id.topLayout);
		normalHeaderParams.leftMargin = normalHeaderLayout.getLeftMargin();
		normalHeaderParams.rightMargin = normalHeaderLayout.getRightMargin();
		normalHeaderParams.topMargin = normalHeaderLayout.getTopMargin();
		normalHeaderParams.bottomMargin = normalHeaderLayout.getBottomMargin();
		normalHeader.setPadding(normalHeaderLayout.getLeftPadding(), normalHeaderLayout.getTopPadding(), normalHeaderLayout.getRightPadding(),
				normalHeaderLayout.getBottomPadding());

		// Normal height here includes the top header, unlike smallHeight in forward; the
		// background starts at normalHeight - maxHeight, where topHeaderMoveIn ends.
		int normalHeight = normalHeaderLayout.getDimensions().y + totalHeight + normalHeaderLayout.getTopMargin()
				+ normalHeaderLayout.getBottomMargin();
		backgroundParams.topMargin = normalHeight - maxHeight;
		backgroundParams.leftMargin = 0;
		backgroundParams.rightMargin = 0;
		backgroundParams.bottomMargin = 0;

		topHeader.setLayoutParams(topHeaderParams);
		smallHeader.setLayoutParams(smallHeaderParams);
		normalHeader.setLayoutParams(normalHeaderParams);
		headerBackground.setLayoutParams(backgroundParams);

		// Same distance as in forward, taken from the other side; with the earlier numbers, |50 -
		// 160| = 110, so the step durations match forward's.
		int adjustAmount = Math.abs((smallHeaderLayout.getTopMargin() + smallHeaderLayout.getDimensions().y + smallHeaderLayout.getBottomMargin()) - normalHeight);

		// Each step gets a share of the total time proportional to the distance it covers
		normalMarginAdjust.setDuration((long) (((normalHeaderLayout.getDimensions().y - smallHeaderLayout.getDimensions().y + normalHeaderLayout
				.getBottomMargin()) - smallHeaderLayout.getBottomMargin()) / (double) adjustAmount * TOTAL_ANIMATION_TIME));

		normalMarginTopAdjust.setDuration((long) (((normalHeaderLayout.getTopMargin() - smallHeaderLayout.getTopMargin())) / (double) adjustAmount * TOTAL_ANIMATION_TIME));

		topHeaderMoveIn.setDuration((long) (totalHeight / (double) adjustAmount * TOTAL_ANIMATION_TIME));

		normalMarginAdjust.setInterpolator(new ReverseInterpolator());
		normalMarginAdjust.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Back to the plain small padding used while the icons show, as at the start of
				// forward.
				smallHeader.setPadding(smallHeaderLayout.getLeftPadding(), smallHeaderLayout.getTopPadding(), smallHeaderLayout.getRightPadding(),
						smallHeaderLayout.getBottomPadding());
				smallLogo.setVisibility(View.VISIBLE);
				smallMenu.setVisibility(View.VISIBLE);
				smallHeader.setVisibility(View.VISIBLE);
				normalHeader.setVisibility(View.GONE);

				// Fades the icons back in over FADE_OUT_TIME; only the logo fade reports to
				// rewindFinishedListener.
				AlphaAnimation smallLogoFadeProperties = new AlphaAnimation(0.0f, 1.0f);
				smallLogoFadeProperties.setDuration(FADE_OUT_TIME);
				smallLogoFadeProperties.setFillAfter(true);
				smallLogoFadeProperties.setAnimationListener(rewindFinishedListener);

				AlphaAnimation menuFadeProperties = new AlphaAnimation(0.0f, 1.0f);
				menuFadeProperties.setDuration(FADE_OUT_TIME);
				menuFadeProperties.setFillAfter(true);

				smallLogo.startAnimation(smallLogoFadeProperties);
				smallMenu.startAnimation(menuFadeProperties);
			}
		});

		normalMarginTopAdjust.setInterpolator(new ReverseInterpolator());
		normalMarginTopAdjust.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				headerBackground.startAnimation(normalMarginAdjust);
			}
		});

		topHeaderMoveIn.setInterpolator(new ReverseInterpolator());
		topHeaderMoveIn.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				headerBackground.startAnimation(normalMarginTopAdjust);
			}
		});
		// Rewind begins with the top header moving out, the reverse of forward's last step.
		headerBackground.startAnimation(topHeaderMoveIn);
	}
}
