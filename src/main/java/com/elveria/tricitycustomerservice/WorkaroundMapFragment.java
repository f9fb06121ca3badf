package com.elveria.tricitycustomerservice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.SupportMapFragment;

/**
 * Map fragment whose view tells its listener when the map is touched, so that a ScrollView around
 * it can leave the gesture to the map.
 */
public class WorkaroundMapFragment extends SupportMapFragment {
    private OnTouchListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every touch event for the map passes through this wrapper first, so the listener is told
        // on each event, moves included, before the map handles it.
        FrameLayout touchWrapper = new FrameLayout(getActivity()) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
                if (mListener != null) {
                    mListener.onTouch();
                }
                return super.dispatchTouchEvent(event);
            }
        };
        touchWrapper.addView(super.onCreateView(inflater, container, savedInstanceState));
        return touchWrapper;
    }

    /**
     * Replaces any earlier listener; passing null stops the calls.
     */
    public void setListener(OnTouchListener listener) {
        mListener = listener;
    }

    public interface OnTouchListener {
        void onTouch();
    }
}
