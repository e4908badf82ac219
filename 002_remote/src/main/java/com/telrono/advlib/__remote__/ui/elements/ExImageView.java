/*
 * Image view that can also play a Movie, choosing each frame from elapsed uptime and invalidating
 * itself until playback reports done. loadGif installs the movie and onDraw hands frames to
 * playMovie. Losing window focus pauses playback; regaining it restarts through startPlay after
 * 100 ms. The gray filter affects movie frames only, as the static image is drawn without mPaint.
 */
package com.telrono.advlib.__remote__.ui.elements;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Movie;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.telrono.advlib.__remote__.core.proto.util.task.RunnableGroup;
import com.telrono.advlib.__remote__.framework.DownloadManUtils.handler.MainHandler;
import com.telrono.advlib.__remote__.utils.AdLogger;

public class ExImageView extends AppCompatImageView {
    private boolean mAutoPlay = true;
    private boolean mRepeatPlay = true;
    /**
     * Set while the window lacks focus; playMovie then reports done, so onDraw stops invalidating.
     */
    private boolean mPause = false;

    /**
     * Uptime in ms at which the current cycle began; 0 makes the next frame start a new cycle.
     */
    private long mMovieStart;
    private Movie mMovie;
    private Paint mPaint;
    private RunnableGroup runnableGroup;

    public RunnableGroup getRunnableGroup() {
        return runnableGroup;
    }

    public void setRunnableGroup(RunnableGroup runnableGroup) {
        this.runnableGroup = runnableGroup;
    }

    public ExImageView(Context context) {
        super(context);
        init();
    }

    public ExImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ExImageView(Context context, RunnableGroup runnableGroup) {
        super(context);
        this.runnableGroup = runnableGroup;
        init();
    }

    private void init() {
        setBackgroundColor(0xFFEEEEEE);
        mPaint = new Paint();
    }

    public void setGrayImage(boolean enable) {
        // Saturation 0 removes colour; passing false leaves any filter set earlier in place.
        if (enable) {
            ColorMatrix colorMatrix = new ColorMatrix();
            colorMatrix.setSaturation(0);
            ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(colorMatrix);
            mPaint.setColorFilter(colorMatrixColorFilter);
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        this.mPause = !hasWindowFocus;

        if (!mPause) {
            MainHandler.getInstance().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startPlay();
                }
            }, 100);
        }
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (runnableGroup != null) {
            AdLogger.e("dev_tag", "visibility == " + visibility);
            // Only INVISIBLE and GONE run the group, each time either occurs.
            if (visibility == View.INVISIBLE || visibility == View.GONE) {
                runnableGroup.run();
            }
        }
    }

    public void playSetting(boolean autoPlay, boolean repeatPlay) {
        this.mAutoPlay = autoPlay;
        this.mRepeatPlay = repeatPlay;
    }

    public void loadGif(Movie movie) {
        // Clears the placeholder background from init and restarts timing at the next frame.
        this.setBackgroundColor(0);
        mMovieStart = 0;

        this.mMovie = movie;
        this.setLayerType(LAYER_TYPE_SOFTWARE, null);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mMovie != null) {
            try {
                boolean playFinish = playMovie(canvas);
                // Each frame requests the next until playMovie reports done; a thrown exception is
                // printed and ends the loop.
                if (!playFinish) {
                    invalidate();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {
            super.onDraw(canvas);
        }
    }

    public void startPlay() {
        this.mAutoPlay = true;
        this.mMovieStart = 0;
        invalidate();
    }

    private boolean playMovie(Canvas canvas) {
        boolean playDone;
        if (canvas == null || mMovie == null) {
            return !mAutoPlay;
        }

        long now = SystemClock.uptimeMillis();

        if (mMovieStart == 0) { // first time
            mMovieStart = now;
        }

        int dur = mMovie.duration();
        if (dur == 0) {
            dur = 1000;
        }

        // Position within the cycle: an 800 ms movie 1000 ms after start is at 200 ms. A reported
        // duration of 0 is treated as 1000 ms.
        int relTime = (int) ((now - mMovieStart) % dur);

        mMovie.setTime(relTime);

        float scaleX = getWidth() * 1f / mMovie.width();
        float scaleY = getHeight() * 1f / mMovie.height();

        // The larger factor fills the view: a 200×100 view and a 100×100 movie give scale 2,
        // drawing 200×200 past the bottom edge.
        float scale = scaleX > scaleY ? scaleX : scaleY;
        canvas.scale(scale, scale);
        mMovie.draw(canvas, 0, 0, mPaint);

        if (mPause) {
            playDone = true;
        } else {
            // Once a full cycle has elapsed, the last frame is drawn; without repeat play stops
            // here, otherwise the next frame starts a new cycle.
            if (now - mMovieStart >= dur) {
                mMovie.setTime(dur);
                mMovie.draw(canvas, 0, 0);
                if (!mRepeatPlay) {
                    return true;
                }
                mMovieStart = 0;
            }

            // With auto play off this reports done, so only one frame is drawn per invalidation.
            playDone = !mAutoPlay;
        }

        return playDone;
    }
}
