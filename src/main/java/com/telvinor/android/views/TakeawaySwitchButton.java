/*
 * Draws a sliding on/off switch by shifting an inner container of labels and slider horizontally
 * inside a rounded clip, and it pushes each change to the activity's ordering mode. The state
 * lives in the container's AbsoluteLayout x, which runs between onPosition (0) and a negative
 * offPosition; setOnOffPositions recomputes both whenever the size changes. A touch drags the
 * container within those bounds, and on release the switch either toggles on a tap or snaps to the
 * nearer end. Both outcomes go through SlideAnimation, which also starts the ordering-mode update.
 * On maps to 3 and off to 1.
 */
package com.telvinor.android.views;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.view.MotionEventCompat;

import com.telvinor.android.R;
import com.telvinor.android.activity.TakeawayActivity;

public class TakeawaySwitchButton extends RelativeLayout {
	
	/**
	 * True means on (reported as 3) and false means off (1). Taps, drags and setState all change
	 * it.
	 */
	private boolean state = true;
	private int INVALID_POINTER_ID = -1;
	private float mLastTouchX;
	private float mPosX;
	private int mActivePointerId;
	private int offPosition;
	private int onPosition;
	private TakeawayTextView onText;
	private TakeawayTextView offText;
	/**
	 * Sum of the absolute horizontal movement since ACTION_DOWN, in pixels. If it is below 30 on
	 * release, the gesture counts as a tap.
	 */
	private float totalMoved;
	private Animation slideLeft;
	private Animation slideRight;
	private LinearLayout container;
	private ImageView slider;
	private int small_sliderwidth;
	private Path path;
	private NinePatchDrawable npd;
	private int roundingEdge;
	private boolean enabled;
	private TakeawayActivity activity;
	private String onState , offState;
	private boolean positionsSet = false;
	/**
	 * Slider edge in dp, 24 unless the sliderSize attribute overrides it. Every pixel conversion
	 * below starts from this value.
	 */
	private float sliderSize = 24;
	
	public TakeawaySwitchButton(Context context) {
        super(context);
        init(null);
    }

    public TakeawaySwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public TakeawaySwitchButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }
    
    /**
     * Moves the container to newPosition at once, then plays a translation from the old offset
     * back to zero so it appears to slide. Duration is 2 ms per pixel, capped at 400: a 162 px
     * move takes 324 ms and a 250 px move takes 400 ms.
     */
    private void SlideAnimation (int currentPosition, final int newPosition, final int mode)
    {
    	TranslateAnimation slideLeftOn = new TranslateAnimation((currentPosition - newPosition), 0, 0, 0);
    	int duration = Math.abs(newPosition - currentPosition)*2;
    	if(duration>400) {duration = 400;}
        slideLeftOn.setDuration(duration);
        slideLeftOn.setInterpolator(new BounceInterpolator());
    	AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) container.getLayoutParams(); 
    	params.x = newPosition;
    	container.setLayoutParams(params);
    	slideLeftOn.setAnimationListener(new Animation.AnimationListener(){

	          @Override 

	          public void onAnimationEnd(Animation arg0) {
	        	  container.setDrawingCacheEnabled(false);
	          }

	          @Override
	          public void onAnimationRepeat(Animation animation) {
	          }

	          @Override
	          public void onAnimationStart(Animation arg0) {
	        	  // Only a positive mode that differs from the dataset's current ordering mode
	        	  // triggers an update. The update runs on a new thread, separate from the
	        	  // animation start.
	        	  if((mode>0)&&(mode!=activity.getDataset().getOrderingMode())){
	        		  Thread t = new Thread() {
	        			 
	        			    public void run() {
	        			    	
	        			    	activity.setOrderingMode(mode, true);
	        			    }
	        			};
						t.start();
	        	  }
	        	  container.setDrawingCacheEnabled(true);
	          }     

    	 });

    	container.startAnimation(slideLeftOn);
    }
    
        
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Children receive the event first. While enabled, this view returns true whatever they
		// did, so it consumes every touch.
		super.dispatchTouchEvent(event);
	   
		if(!enabled) {return false;}
	    
	    final float x;
	    AbsoluteLayout.LayoutParams containerParams;
	    switch (MotionEventCompat.getActionMasked(event)) {
	    case MotionEvent.ACTION_DOWN: {
	        try { 
	        	x = MotionEventCompat.getX(event, MotionEventCompat.getActionIndex(event));
	            mLastTouchX = x;
	            totalMoved=0;
	            // Remembers the first pointer so that later moves follow that one finger.
	            mActivePointerId = MotionEventCompat.getPointerId(event, 0);
	        }

	        catch (java.lang.IllegalArgumentException e)
	        {

	        }

	        break;
	    }

	    case MotionEvent.ACTION_UP: {
	        try {
	        	int pointer = MotionEventCompat.findPointerIndex(event, mActivePointerId);
	            MotionEventCompat.getX(event, Math.max(pointer, 0));
	            containerParams = (AbsoluteLayout.LayoutParams) container.getLayoutParams();
	       		int lastPosition = containerParams.x;
	       		
	            // A finger that wanders 5 px in total toggles the switch, while a drag of 40 px
	            // snaps to an end instead.
	            if(totalMoved<30){
	           		state = !state;
	           		if(state) {

	   	        		SlideAnimation(containerParams.x, onPosition, 3);

	           		}
	           		else{
	           		
	           			SlideAnimation(containerParams.x, offPosition, 1);
	           			
	           		}
	           	}
	            else{
		           	// Snaps to the closer end. With on at 0 and off at -162, a release at -70 is
		           	// 70 px from on and 92 px from off, so the switch turns on; ties go to off.
		           	if(Math.abs(onPosition-lastPosition) < Math.abs(offPosition-lastPosition)) {
	        			mLastTouchX = onPosition;
	        			state = true;
	        			SlideAnimation(lastPosition, onPosition, 3);
		        	}
		        	else {
		        		mLastTouchX = offPosition;
		        		state = false;
		        		SlideAnimation(lastPosition, offPosition, 1);
		        	}
	            }
	            mActivePointerId = INVALID_POINTER_ID;
	        }catch (java.lang.IllegalArgumentException e)
	        {

	        }
	        break;
	    }

	    
	    case MotionEvent.ACTION_MOVE: {
	        try { 
	        	// If the tracked pointer is gone, findPointerIndex returns -1, getX throws
	        	// IllegalArgumentException, and the catch drops the event.
	        	int pointer = MotionEventCompat.findPointerIndex(event, mActivePointerId);
	            final float x2 = MotionEventCompat.getX(event, pointer);
	            float dX = x2 - mLastTouchX;
	            mPosX += dX;
	            totalMoved +=Math.abs(dX);
	            containerParams = (AbsoluteLayout.LayoutParams) container.getLayoutParams();
	            int lastPosition = containerParams.x;
	            containerParams.x += (int)dX;
       			// A step that would pass either end is discarded rather than clamped, so a fast
       			// drag can stop short of the bound.
       			if(containerParams.x>onPosition) {
       				containerParams.x = lastPosition; 
       			}
       			if(containerParams.x<offPosition) {
       				containerParams.x = lastPosition;
       			}
       			container.setLayoutParams(containerParams); 
       			invalidate();
	            mLastTouchX = x2;
	        }catch (java.lang.IllegalArgumentException e)
	        {
	        	
	        }
	        break;
	    }

	    case MotionEvent.ACTION_CANCEL: {
	    	try {
	    		mActivePointerId = INVALID_POINTER_ID;
	    	}catch (java.lang.IllegalArgumentException e)
	        {

	        }
	        break;
	    }
	    }

		return true;
	}
	
	@Override
	protected void dispatchDraw(Canvas canvas) {
		// Clips children to the rounded rect built in setOnOffPositions, which depends on
		// onSizeChanged having run before the first draw.
		int count = canvas.save();
		canvas.clipPath(path);
		super.dispatchDraw(canvas);
		canvas.restoreToCount(count);            
	}
		
	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
    	super.onSizeChanged(w, h, oldw, oldh);
    	// Both positions depend on width, so they are recomputed here. Only the off state is moved
    	// to the new offPosition, since onPosition is always 0.
    	setOnOffPositions();
		AbsoluteLayout.LayoutParams containerParams = (AbsoluteLayout.LayoutParams) container.getLayoutParams();
		if(containerParams.x !=offPosition) {
      		if(!state) {
      			containerParams.x = offPosition;
      		}
		}
		container.setLayoutParams(containerParams);
    }
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int newWidthSpec;
		int newHeightSpec;
		Resources r = getResources();
		int sliderPx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, sliderSize, r.getDisplayMetrics());
		// Children are measured at twice the width left after one slider, and the view reports
		// half of that plus 0.7 slider. With 200 px available and a 24 px slider, children get 352
		// and the view reports 176 + 16 = 192.
		newWidthSpec = MeasureSpec.getSize(widthMeasureSpec - sliderPx)*2;
		newHeightSpec = MeasureSpec.getSize(heightMeasureSpec);
	    widthMeasureSpec = MeasureSpec.makeMeasureSpec(newWidthSpec, MeasureSpec.EXACTLY);
	    heightMeasureSpec = MeasureSpec.makeMeasureSpec(newHeightSpec, MeasureSpec.EXACTLY);
	    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	    setMeasuredDimension((getMeasuredWidth()/2) + (int)(sliderPx*0.7), getMeasuredHeight());
	}
	
	private void setOnOffPositions()
	{
		
		int sliderPx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, sliderSize, getResources().getDisplayMetrics());
		path = new Path();
		// The clip is narrower than the view by small_sliderwidth and has 3 dp corners.
		path.addRoundRect(new RectF(0, 0, getWidth() - small_sliderwidth, getHeight()), roundingEdge, roundingEdge, Path.Direction.CW);
		npd = (NinePatchDrawable) getResources().getDrawable(R.drawable.shadow7);
		onPosition = 0;
		// Off leaves 1.25 slider widths visible: a width of 192 px and a slider of 24 px give -192
		// + 30 = -162.
		offPosition = (int) ((-1 * getWidth()) + (2 * sliderPx*(0.625)));
	}
	
	public void setText(String on, String off) {
		onText.setText(on);
		offText.setText(off);
	}
	
	private void init(AttributeSet attrs) {
		
		// A software layer makes the clipPath in dispatchDraw render without hardware
		// acceleration.
		if (Build.VERSION.SDK_INT > 11) { // API level 12 and up
			setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

		// Large and xlarge screen layouts get the tablet layout. Either layout must provide the
		// slider, container, onText and offText ids.
		boolean is_xlarge = ((getResources().getConfiguration().screenLayout &
	        Configuration.SCREENLAYOUT_SIZE_MASK) ==
	        Configuration.SCREENLAYOUT_SIZE_XLARGE);
		boolean is_large = ((getResources().getConfiguration().screenLayout &
		        Configuration.SCREENLAYOUT_SIZE_MASK) ==
		        Configuration.SCREENLAYOUT_SIZE_LARGE);
		boolean isTablet =  is_xlarge || is_large;
		if(isTablet) {
			inflate(getContext(), R.layout.takeaway_switch_button_tablet, this);
		}
		else {
			inflate(getContext(), R.layout.takeaway_switch_button, this);
		}
		slider = (ImageView) findViewById(R.id.slider);
		container = (LinearLayout) findViewById(R.id.container);
		onText = (TakeawayTextView) findViewById(R.id.onText);
		offText = (TakeawayTextView) findViewById(R.id.offText);
		int sliderPx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, sliderSize, getResources().getDisplayMetrics());
		Resources r = getResources();
		// Computed from sliderSize before the attributes are read, so this is always 6 dp, a
		// quarter of the default 24.
		small_sliderwidth = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 0.25f*sliderSize, r.getDisplayMetrics());
		roundingEdge = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 3.0f, r.getDisplayMetrics());
		enabled = true;
		if(attrs != null) {
			TypedArray arr =    
				    getContext().obtainStyledAttributes(attrs, R.styleable.TakeawaySwitchButton);
			// Index 0 is the text size and index 1 the slider size. Both are read as raw strings
			// such as "14sp" and parsed by convertStringDimension.
			String textSize = arr.getString(0);
			String sliderSizeS = arr.getString(1);
			arr.recycle();
			if(textSize!=null) {
				float f = convertStringDimension(textSize);
				onText.setTextSize(f);
				offText.setTextSize(f);
			}
			if(sliderSizeS!=null) {
				// The parsed number is taken as dp. For example, "30dp" makes the slider a 30 dp
				// square and changes the later measuring and position math.
				sliderSize = convertStringDimension(sliderSizeS);
				int sliderPx2 = (int) TypedValue.applyDimension(
		                TypedValue.COMPLEX_UNIT_DIP, sliderSize, getResources().getDisplayMetrics());
				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) slider.getLayoutParams();
				params.width = sliderPx2;
				params.height = sliderPx2;
				slider.setLayoutParams(params);
			}
		}
		
		invalidate();
	}
	
	public void setState(int val){
		// Only 3 means on; any other value means off. The container jumps to place with no
		// animation and no ordering-mode update.
		boolean checked = (val==3) ? true : false;
		if(state==checked) {return;}
		
		state = checked;
		AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) container.getLayoutParams(); 
		if(state) {
			params.x = onPosition;
		}
		else {
			params.x = offPosition;
		}
		container.setLayoutParams(params);
	}
	
	public int getState() {
		return state?3:1;
	}
	
	@Override
	public void setEnabled(boolean enabled){
		// When disabled, the slider is hidden and dispatchTouchEvent returns false, so taps and
		// drags are ignored.
		this.enabled = enabled;
		if(this.enabled) {
			slider.setVisibility(View.VISIBLE);
		}
		else {
			slider.setVisibility(View.GONE);
		}
	}
	
	
	
	private float convertStringDimension(String text) {
		// Keeps only digits and dots, so "12.5dp" becomes "12.5". Text without digits makes
		// parseFloat throw NumberFormatException.
		String remove = text.replaceAll("[^\\d\\.]+", "");
        return Float.parseFloat(remove);
	}
	
	/**
	 * Must be set before the first release, because SlideAnimation reads this activity's dataset
	 * and sets its ordering mode.
	 */
	public void setActivity(TakeawayActivity activity){
		this.activity = activity;
	}
}
