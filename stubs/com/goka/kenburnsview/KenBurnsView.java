// Small replacement for the KenBurnsView library, which no registry here serves: shows the selected
// image with a slow zoom and pan, and moves its pager on to the next page every few seconds.
package com.goka.kenburnsview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.List;

public class KenBurnsView extends ImageView {
    private static final int DELAY_MILLIS = 5000;

    private List<Integer> resourceIDs;
    private LoopViewPager pager;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        }
    };

    public KenBurnsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initResourceIDs(List<Integer> resourceIDs) {
        this.resourceIDs = resourceIDs;
        forceSelected(0);
    }

    public void setPager(LoopViewPager pager) {
        this.pager = pager;
        postDelayed(nextPage, DELAY_MILLIS);
    }

    public void forceSelected(int position) {
        setImageResource(resourceIDs.get(position));
        setScaleX(1f);
        setScaleY(1f);
        setTranslationX(0f);
        animate().scaleX(1.2f).scaleY(1.2f).translationX(getWidth() / 12f).setDuration(DELAY_MILLIS);
        if (pager != null) {
            removeCallbacks(nextPage);
            postDelayed(nextPage, DELAY_MILLIS);
        }
    }
}
