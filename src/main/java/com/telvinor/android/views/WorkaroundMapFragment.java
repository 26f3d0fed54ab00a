/*
 * Puts a full-size transparent FrameLayout over the map view so that touches passing through it
 * fire a callback on press and on release. The touch event itself is not consumed. setListener
 * stores the callback, and the wrapper reads it on every dispatch. With no listener set, events
 * pass through unchanged.
 */
package com.telvinor.android.views;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.SupportMapFragment;

/**
 * Map fragment that overlays a transparent layer reporting touch down and up events to a listener.
 */
public class WorkaroundMapFragment extends SupportMapFragment {

    private OnTouchListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View original = super.onCreateView(inflater, container, savedInstanceState);

        // The wrapper is an inner class, so it reads the fragment's current mListener on each
        // event. A listener set after the view is created still takes effect.
        TouchableWrapper view = new TouchableWrapper(getActivity());

        // The cast requires the superclass view to be a ViewGroup. Added after the map's own
        // children, the wrapper sits on top and covers the whole area.
        view.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        ((ViewGroup) original).addView(view, new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT));

        return original;
    }

    public static WorkaroundMapFragment newInstance() {
        return new WorkaroundMapFragment();
    }

    public void setListener(OnTouchListener listener) {
        this.mListener = listener;
    }

    public interface OnTouchListener {
        public abstract void onTouch();
    }

    public class TouchableWrapper extends FrameLayout {

        public TouchableWrapper(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            if (mListener == null) {
                return super.dispatchTouchEvent(event);
            }

            // Down and up both call the same callback, so one tap calls onTouch twice. Moves and
            // cancels call nothing.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mListener.onTouch();
                    break;
                case MotionEvent.ACTION_UP:
                    mListener.onTouch();
                    break;
            }

            // The superclass result is returned in every case, so the map underneath still gets
            // the gesture.
            return super.dispatchTouchEvent(event);
        }
    }

}
