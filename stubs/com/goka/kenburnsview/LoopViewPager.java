// Small replacement for the KenBurnsView library's pager, which no registry here serves: a support
// ViewPager whose pages go round in a loop, telling its listener positions from 0 to count - 1.
package com.goka.kenburnsview;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

public class LoopViewPager extends ViewPager {
    private static final int LOOPS = 10000;

    public interface LoopViewPagerListener {
        View OnInstantiateItem(int position);

        void onPageScroll(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollChanged(int scrollState);
    }

    public LoopViewPager(Context context, final int count, final LoopViewPagerListener listener) {
        super(context);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return count * LOOPS;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = listener.OnInstantiateItem(position % count);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Starts in the middle, so the loop goes round both ways.
        setCurrentItem(count * LOOPS / 2);
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                listener.onPageScroll(position % count, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                listener.onPageSelected(position % count);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                listener.onPageScrollChanged(state);
            }
        });
    }
}
