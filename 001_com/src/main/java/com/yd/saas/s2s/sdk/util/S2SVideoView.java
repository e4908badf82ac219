/*
 * Shows one ad video in a black frame and reports start, mute, end and error events through
 * CommReportHelper. setVideo builds the VideoView, schedules a main-thread visibility poll and
 * downloads a logo image for the end frame. The poll calls startPlayback once the view is at least
 * 80% visible with the screen on. startPlayback waits for the player to be prepared, and
 * onPrepared starts the video if a start was already requested. On completion the end frame built
 * from the downloaded image covers the video. The host must forward onPause, onResume and
 * onDestory to keep the player in step with its own lifecycle.
 */
package com.yd.saas.s2s.sdk.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.yd.saas.common.rest.AdHttpUtils;
import com.yd.saas.config.http.HttpCallbackBytesListener;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.s2s.sdk.R;
import com.yd.saas.s2s.sdk.helper.AdInfoPoJo;
import com.yd.saas.s2s.sdk.helper.CommReportHelper;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;

public class S2SVideoView extends FrameLayout {

    /**
     * Position saved by onPause for this instance; onResume clears it back to -1 after seeking.
     */
    private int savedPosition = -1;
    /**
     * Message code for the visibility poll; it must equal the msg.what == 1 test in playHandler,
     * or posted messages are ignored.
     */
    private final int initialState = 0x01;

    private VideoView videoView;
    private Context context;
    private RelativeLayout endFrameLayout;

    private ImageView logoImageView;
    private TextView titleTextView;
    private TextView buttonTextView;
    private AdInfoPoJo adInfo;

    private MediaPlayer mediaPlayer;
    private S2SVideoPlayListener playListener;
    /**
     * Set by the first startPlayback call even when the player is not ready, so onPrepared and
     * onResume know a start is wanted.
     */
    private boolean playRequested = false;
    /**
     * True after onPrepared; from then on mediaPlayer is non-null, and startPlayback refuses to
     * run before it.
     */
    private boolean prepared = false;
    /**
     * Latches true at completion or in onDestory; once set, startPlayback, onPause and onResume do
     * nothing.
     */
    private boolean completed = false;
    /**
     * Kept apart from mediaPlayer so a mute requested before preparation can be applied later in
     * startPlayback.
     */
    private boolean soundEnabled = true;

    public S2SVideoView(Context context) {
        super(context);
        this.context = context;
        setBackgroundColor(Color.BLACK);
    }

    public S2SVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setBackgroundColor(Color.BLACK);
    }

    public S2SVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setBackgroundColor(Color.BLACK);
    }

    /**
     * Runs on the main looper, so startPlayback touches views on the UI thread. Each message
     * re-checks visibility and re-posts itself after 500 ms until the check passes, then stops
     * posting.
     */
    Handler playHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (isViewShown(S2SVideoView.this, 80, false)) {
                    startPlayback();
                } else if (playHandler != null) {
                    playHandler.sendEmptyMessageDelayed(1, 500);
                }
            }
        }
    };

    /**
     * Needs the end-frame views that the image download in setVideo inflates; if that download
     * never succeeded, it returns and nothing covers the last video frame.
     */
    private void showEndFrame() {
        if (endFrameLayout == null || logoImageView == null || titleTextView == null || buttonTextView == null) {
            return;
        }
        // Sizes are clamped to the device screen, and the logo becomes a square a quarter of the
        // shorter side: a 1080x608 view gives 608 * 0.25 = 152 px.
        int w = getWidth();
        int h = getHeight();
        if (w > DeviceUtil.getMobileWidth()) {
            w = DeviceUtil.getMobileWidth();
        }
        if (h > DeviceUtil.getMobileHeight()) {
            h = DeviceUtil.getMobileHeight();
        }
        if (w > h) {
            int imgWidth = (int) ( h * 0.25);
            logoImageView.setLayoutParams(new LinearLayout.LayoutParams(imgWidth, imgWidth));
        } else {
            int imgWidth = (int) (w * 0.25);
            logoImageView.setLayoutParams(new LinearLayout.LayoutParams(imgWidth, imgWidth));
        }

        endFrameLayout.setVisibility(VISIBLE);
        // Detached from any earlier parent first, because addView throws for a child that already
        // has a parent.
        if (endFrameLayout.getParent() != null && endFrameLayout.getParent() instanceof ViewGroup) {
            ((ViewGroup) endFrameLayout.getParent()).removeView(endFrameLayout);
        }
        addView(endFrameLayout);

    }

    /**
     * Calls PowerManager.isScreenOn by reflection; any failure, or a missing service, yields
     * false, which keeps the poll waiting.
     */
    private static boolean isScreenOn(Context context) {
        boolean screenOn = false;
        try {
            PowerManager pm = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
            Method method = pm != null ? pm.getClass().getMethod("isScreenOn", new Class[0]) : null;
            if (method != null) {
                screenOn = (Boolean)method.invoke(pm);
            }
        } catch (Exception exception) {

        }

        return screenOn;
    }

    private boolean isViewShown(final View view, int percent, boolean onWindow) {
        return view != null && isScreenOn(view.getContext()) && hasEnoughVisibleArea(view, percent, onWindow);
    }

    /**
     * Records the request before checking readiness, so a call that arrives before onPrepared is
     * replayed from there. When ready, it reports the start with the duration, applies a pending
     * mute and starts the video.
     */
    private void startPlayback() {
        playRequested = true;
        if (videoView == null || !prepared || completed) return;
        CommReportHelper.getInstance().reportVideoStart(adInfo, videoView.getDuration());

        if (!soundEnabled) {
            mediaPlayer.setVolume(0, 0);
            CommReportHelper.getInstance().reportVideoMute(adInfo);
        }

        videoView.start();
        if (playListener != null) {
            playListener.onVideoPlayStart();
        }
    }

    /**
     * Requires the view to be attached, shown and visible, and focused when onWindow is set,
     * before it compares areas.
     */
    private static boolean hasEnoughVisibleArea(final View view, int percent, boolean onWindow) {
        if (null == view) {
            return false;
        }
        if (null == view.getParent()) {
            return false;
        }
        if (!view.isShown() || view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (onWindow && !view.hasWindowFocus()) {
            return false;
        }

        final Rect visibleRect = new Rect();
        if (view.getGlobalVisibleRect(visibleRect)) {
            // Uses integer cross-multiplication instead of division: a 1000x500 view showing
            // 1000x400 gives 400000 * 100 >= 80 * 500000, exactly 80%, so it passes.
            final long visibleArea = visibleRect.height() * visibleRect.width();
            final long viewArea = view.getHeight() * view.getWidth();

            // A view that has not been laid out has zero area, which would otherwise pass any
            // percent.
            if (viewArea <= 0) {
                return false;
            }
            // enough visibility?
            return visibleArea * 100 >= percent * viewArea;
        }
        return false;
    }

    /**
     * Position in milliseconds from the prepared player; -1 until onPrepared has stored it.
     */
    public long getProgress() {
        if (mediaPlayer != null) {
            long currentPosition = mediaPlayer.getCurrentPosition();
            return currentPosition;
        }
        return -1;
    }

    /**
     * Marks the video completed and drops the view reference, so lifecycle calls and onPrepared no
     * longer start playback. It also removes queued poll messages, but the VideoView stays in the
     * layout.
     */
    public void onDestory() {
        if (videoView != null) {
            completed = true;
            videoView = null;
            if (playHandler != null) {
                playHandler.removeCallbacksAndMessages(null);
            }
        }
    }

    /**
     * Stores the position so onResume can seek back to it; does nothing before setVideo or after
     * completion.
     */
    public void onPause() {
        if (videoView != null && !completed) {
            savedPosition = videoView.getCurrentPosition();
            videoView.pause();
        }
    }

    public void onResume() {
        if (videoView != null && !completed) {
            if (savedPosition != -1) {
                videoView.seekTo(savedPosition);
                savedPosition = -1;
            }

            // Restarts only if playback was already requested, so a view paused before it ever
            // became visible keeps waiting for the poll.
            if (playRequested) {
                videoView.resume();
                videoView.start();
            }
        }
    }

    /**
     * Applies at once to a prepared player. Before that, only the flag is kept and startPlayback
     * mutes later. Volume errors from the player are ignored.
     */
    public void setSoundEnable(boolean enable) {
        this.soundEnabled = enable;
        if (mediaPlayer == null) {
            return;
        }
        float volume  = enable ? 1.0f : 0.0f;
        try {
            mediaPlayer.setVolume(volume, volume);
        } catch (Exception exception) {

        }
    }

    /**
     * Null ad info or an empty video_url leaves the view unchanged. The first call builds the
     * player. A later call, once the view exists, only stores the new ad info and posts an
     * immediate visibility check; it does not load another video.
     */
    public void setVideo(final AdInfoPoJo adInfo) {
        if (adInfo == null || TextUtils.isEmpty(adInfo.video_url)) {
            return;
        }
        this.adInfo = adInfo;
        if (videoView == null) {
            videoView = new VideoView(context);
            // The controller is attached but hidden, so no playback controls appear.
            MediaController mediaController = new MediaController(context);
            mediaController.setVisibility(GONE);
            videoView.setMediaController(mediaController);
            videoView.setVideoPath(adInfo.video_url);
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer = mp;
                    prepared = true;
                    S2SVideoView.this.adInfo.PLAY_LAST_FRAME = 1;
                    // Duration is stored in whole seconds, so 15500 ms becomes 15.
                    S2SVideoView.this.adInfo.VIDEO_TIME = mp.getDuration()/1000;
                    // Starts here when the poll asked for playback before the player was ready.
                    if (!completed && playRequested) {
                        startPlayback();
                    }
                }
            });
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    completed = true;
                    showEndFrame();
                    CommReportHelper.getInstance().reportVideoEnd(adInfo, mp.getDuration());

                    // END_TIME is kept in whole seconds, while reportVideoEnd above receives
                    // milliseconds.
                    adInfo.END_TIME = mp.getDuration() / 1000;
                    CommReportHelper.getInstance().reportVideoInfo(adInfo);

                    if (playListener != null) {
                        playListener.onVideoPlayComplete();
                    }
                }
            });

            videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    adInfo.END_TIME = mp.getDuration() / 1000;
                    adInfo.STATUS = 0x02;
                    CommReportHelper.getInstance().reportVideoInfo(adInfo);
                    if (playListener != null) {
                        playListener.onVideoPlayError(what, extra);
                    }
                    // Returning false leaves the error unhandled by this listener, so the
                    // platform's default error handling still runs.
                    return false;
                }
            });

            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER;
            addView(videoView, params);
            // The first visibility check runs 500 ms after the view is added.
            if (playHandler != null) {
                playHandler.sendEmptyMessageDelayed(initialState, 500);
            }

            // The logo icon is preferred, with the main image as fallback. With neither, setVideo
            // returns here, so the video still plays but has no end frame.
            String imageUrl = TextUtils.isEmpty(adInfo.logo_icon) ? "" : adInfo.logo_icon;
            if (TextUtils.isEmpty(imageUrl)) {
                imageUrl = TextUtils.isEmpty(adInfo.img_url) ? "" : adInfo.img_url;
            }
            if (TextUtils.isEmpty(imageUrl)) {
                return;
            }
            AdHttpUtils.getInstance().doGet(imageUrl, new HttpCallbackBytesListener() {
                @Override
                public void onError(Exception e) {

                }

                @Override
                public void onSuccess(byte[] bytes) {
                    try {
                        ByteArrayInputStream bytesInput = new ByteArrayInputStream(bytes);
                        // READY_TIME is stamped when the image bytes arrive, before decoding.
                        adInfo.READY_TIME = System.currentTimeMillis();
                        Bitmap bitmap = BitmapFactory.decodeStream(bytesInput);
                        // Inflated without a parent and kept hidden; showEndFrame attaches it to
                        // this view at completion.
                        endFrameLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.s2s_video_view_end_frame, null);
                        endFrameLayout.setVisibility(GONE);
                        logoImageView = (ImageView) endFrameLayout.findViewById(R.id.s2s_video_view_finish_logo_imageview);
                        titleTextView = (TextView) endFrameLayout.findViewById(R.id.s2s_video_view_finish_title_textview);
                        buttonTextView = (TextView) endFrameLayout.findViewById(R.id.s2s_video_view_finish_button);

                        logoImageView.setImageBitmap(bitmap);
                        logoImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        if (!TextUtils.isEmpty(adInfo.title)) {
                            titleTextView.setText(adInfo.title);
                        }

                        String button = adInfo.creative.button;
                        if (TextUtils.isEmpty(button)) {
                            // Fallback button label used when the creative provides none.
                            button = "查看详情";
                        }
                        buttonTextView.setText(button);
                    } catch (Exception e) {

                    }
                }
            });
        } else {
            // The video is already built, so the delay is skipped and visibility is checked at
            // once.
            if (playHandler != null)  playHandler.sendEmptyMessage(initialState);
        }
    }

    public void setVideoPlayListener(S2SVideoPlayListener playListener) {
        this.playListener = playListener;
    }
}
