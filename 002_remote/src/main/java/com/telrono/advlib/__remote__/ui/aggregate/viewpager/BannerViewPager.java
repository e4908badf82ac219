/*
 * Wraps a ViewPager and a page indicator in a FrameLayout and can turn pages on a timer.
 * setAdapter attaches both children and, when auto-play is on, posts autoScrollTask, which moves
 * one page per interval and wraps from the last page to the first. Page callbacks keep
 * currentPage, scrollState and lastScrollTime current, so the task skips a turn while the user
 * drags or soon after a manual scroll. Window visibility stops and restarts the timer, and the
 * current page survives instance-state save and restore.
 */
package com.telrono.advlib.__remote__.ui.aggregate.viewpager;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

public class BannerViewPager extends FrameLayout implements ViewPager.OnPageChangeListener {

    private ViewPager pager;
    private BannerIndicator indicator;

    private com.telrono.advlib.__remote__.ui.aggregate.viewpager.ViewPagerAdapter adapter;

    /**
     * Read in setAdapter, so it must be set before setAdapter to affect the first post.
     */
    private boolean autoPlay = true;
    private static final int FLAG_ONE = 4097;
    private static final int FLAG_TWO = 4098;

    /**
     * Last page from onPageSelected; the timer advances from it and it is saved as instance state.
     */
    private int currentPage;

    /**
     * 1 while dragging, 0 once idle; the settling state leaves it unchanged, so a drag keeps
     * blocking turns until the pager stops.
     */
    private int scrollState;
    /**
     * Makes the first VISIBLE window event post nothing, as setAdapter has already posted the
     * task.
     */
    private boolean firstAttach;
    private Context context;

    private int interval = 3000;

    /**
     * When the pager last went idle, as System.currentTimeMillis cast to int; 0 means no scroll
     * has ended yet.
     */
    private int lastScrollTime = 0;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // The pager and indicator become children only in setAdapter, so nothing shows before an
        // adapter is set.
        pager = new ViewPager(context);
        ViewPager.LayoutParams pagerParams = new ViewPager.LayoutParams();
        pagerParams.width = LayoutParams.MATCH_PARENT;
        pagerParams.height = LayoutParams.MATCH_PARENT;
        pager.setLayoutParams(pagerParams);
        indicator = new BannerIndicator(context);
        LayoutParams indicatorParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Added after the pager in the FrameLayout, the indicator draws over it, centered on the
        // bottom edge.
        indicatorParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        indicator.setLayoutParams(indicatorParams);
        firstAttach = true;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setInterval(int autoTime) {
        this.interval = autoTime;
    }

    public void setAdapter(com.telrono.advlib.__remote__.ui.aggregate.viewpager.ViewPagerAdapter adapter) {
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(this);
        this.adapter = adapter;
        indicator.setPageCount(this.adapter.getCount());
        addView(pager);
        addView(indicator);
        if (autoPlay) {
            postDelayed(autoScrollTask, interval);
        }

    }

    private void updateIndicator(int position, float positionOffset) {
        indicator.updatePosition(position, positionOffset);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
        updateIndicator(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            scrollState = 1;
        } else if (state == ViewPager.SCROLL_STATE_IDLE) {
            lastScrollTime = (int) System.currentTimeMillis();
            scrollState = 0;
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (autoPlay) {
            if (visibility != View.VISIBLE) {
                // Hiding cancels pending runs so no pages turn off screen; showing again posts a
                // fresh run one interval later.
                removeCallbacks(autoScrollTask);
            } else {
                if (firstAttach) {
                    firstAttach = false;
                } else {
                    postDelayed(autoScrollTask, interval);
                }
            }
        }
    }

    private Runnable autoScrollTask = new Runnable() {

        @Override
        public void run() {
            // Example with interval 3000: the threshold is 2400 ms; if the pager went idle 1500 ms
            // ago, duration is 1500 and this run only reschedules; with no scroll yet, duration
            // equals interval and the page turns.
            int curTimeMills = (int) System.currentTimeMillis();
            int duration = interval;
            if (!(lastScrollTime == 0)) {
                duration = curTimeMills - lastScrollTime;
            }

            if (scrollState == 0) {
                // 距上次手动滑动不足间隔的80%时本轮不翻页
                if (duration >= interval * 0.8) {

                    // Wraps around with a smooth scroll: with 3 pages the order is 0, 1, 2, 0.
                    if (currentPage == adapter.getCount() - 1) {
                        pager.setCurrentItem(0,
                                true);
                    } else {
                        pager.setCurrentItem(currentPage + 1, true);
                    }
                    postDelayed(autoScrollTask, interval);

                } else {
                    postDelayed(autoScrollTask, interval);
                }

            } else if (scrollState == 1) {
                // While dragging the run turns no page but posts itself again so the loop keeps
                // going.
                postDelayed(autoScrollTask, interval);
            }
        }
    };


    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // Beyond the superclass state only currentPage is stored, and restore hands it back to the
        // pager.
        SavedState state = new SavedState(superState);
        state.currentItem = currentPage;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast requires the state to come from onSaveInstanceState above.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        pager.setCurrentItem(savedState.currentItem);
    }

    static class SavedState extends BaseSavedState {
        int currentItem;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Reads in the order writeToParcel writes: superclass state first, then the page index.
         */
        public SavedState(Parcel in) {
            super(in);
            currentItem = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(currentItem);
        }

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
