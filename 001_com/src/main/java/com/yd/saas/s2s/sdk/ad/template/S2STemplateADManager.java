/*
 * Turns a list of AdInfoPoJo ads into Android views for one of seven layouts, and wires each
 * view's taps, close button and visibility report. buildView picks the layout from the first ad's
 * template_type_id and hands the whole list to one private builder. That builder inflates one
 * layout per non-null ad, sizes its image or video from the requested width, fills in the text and
 * attaches listeners. Every ad tap goes through onADClick, which either passes the tap to the
 * shared commLayoutHelper or reports and jumps itself, and then tells the OnClickListener. A close
 * tap detaches the view and calls onClose, and a visible S2STemplateRootView triggers onShow plus
 * a display report; all of this depends on the Context and listener given to the constructor.
 */
package com.yd.saas.s2s.sdk.ad.template;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.s2s.sdk.R;
import com.yd.saas.s2s.sdk.helper.AdInfoPoJo;
import com.yd.saas.s2s.sdk.helper.CommJumpHelper;
import com.yd.saas.s2s.sdk.helper.CommReportHelper;
import com.yd.saas.s2s.sdk.helper.S2sRequestHelper;
import com.yd.saas.s2s.sdk.util.CommonUtil;
import com.yd.saas.s2s.sdk.util.ImageLoadManager;
import com.yd.saas.s2s.sdk.util.LayoutUtil;
import com.yd.saas.s2s.sdk.util.S2STemplateRootView;
import com.yd.saas.s2s.sdk.util.S2SVideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one Context and one OnClickListener for its whole life. Each buildView call creates fresh
 * views, and every listener attached to those views calls back into this instance's clickListener
 * and context, so those views hold a reference to the manager.
 */
public class S2STemplateADManager {
    /**
     * Defaults to the empty string rather than null, so getMediaId returns "" until setMediaId is
     * called. None of the view builders read it.
     */
    private String mediaId = "";

    /**
     * Both arguments are stored as given. If either is null, every builder returns null, so
     * buildView then yields null for any input.
     */
    public S2STemplateADManager(Context context, S2STemplateADManager.OnClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    /**
     * Returns this so the setter can be chained straight after the constructor.
     */
    public S2STemplateADManager setMediaId(String mediaId) {
        this.mediaId = mediaId;
        return this;
    }

    /**
     * Callbacks fired by the built views. onClick receives the ad's index in the list passed to
     * buildView and its click_url. onShow receives the loop position of the ad that became
     * visible, and onClose receives the root view that was just removed from its parent.
     */
    public interface OnClickListener {
        void onClick(int adIndex, String clickUrl);

        void onShow(int adIndex);

        void onClose(View view);
    }

    //上下文内容
    private Context context;
    //广告点击监听
    private S2STemplateADManager.OnClickListener clickListener;

    /**
     * 构建自定义view
     */
    public List<View> buildView(int width, int templateType, List<AdInfoPoJo> ads) {
        // Whenever the list has entries, the first ad's template_type_id replaces the templateType
        // argument, so every ad in one call is drawn with the first ad's layout. With a null or
        // empty list the argument is kept, but the chosen builder then returns null.
        if (ads != null && ads.size() > 0) {
            templateType = ads.get(0).template_type_id;
        }

        // Ids 0 to 6 map to the seven builders in order; for example, template_type_id 3 selects
        // the top-image, bottom-text layout. Any other value, negatives included, reaches the
        // final return and gets the left-image, right-text builder that id 5 also uses.
        if (templateType == 0) {
//            模版1：文图混合

            return createTextImgMixtureViews(width, ads);
        } else if (templateType == 1) {
//            模版2：文章浮层

            return createTextFloatLayerViews(width, ads);
        } else if (templateType == 2) {
//            模版3：上文下图

            return createTopWordBottomImgViews(width, ads);
        } else if (templateType == 3) {
//            模版4：上图下文

            return createTopImgBottomWordViews(width, ads);
        } else if (templateType == 4) {
//            模版5：左文右图

            return createLeftWordRightImgViews(width, ads);
        } else if (templateType == 5) {
//            模版6：左图右文

            return createLeftImgRightWordViews(width, ads);
        } else if (templateType == 6) {
//            模版7：纯图片

            return createImgViews(width, ads);
        }

        //其它模版沿用模版6
        return createLeftImgRightWordViews(width, ads);
    }


    /**
     * 创建模版7：纯图片
     */
    private List<View> createImgViews(int width, List<AdInfoPoJo> ads) {
        // Returns null rather than an empty list when context, ads or the listener is missing, so
        // callers must handle a null result. A non-empty list that holds only null ads returns an
        // empty list instead.
        if (context == null || ads == null || ads.isEmpty() || clickListener == null) {
            return null;
        }
        final List<View> resultation = new ArrayList<View>();
        // i walks the original list, so null entries are skipped but still count toward positions.
        // For example, an ad at index 2 that follows a null at index 1 reports onShow(2).
        for (int i = 0; i < ads.size(); i++) {
            final AdInfoPoJo ad = ads.get(i);
            if (ad == null) {
                continue;
            }
            // Inflated with no parent, so the layout's root layout_ attributes are not applied
            // here; the caller sets the final params when it attaches the view.
            View rootView = LayoutInflater.from(context).inflate(R.layout.s2s_template_view_img, null);
            if (rootView == null) {
                continue;
            }
            // Padding is only set when a margin is positive, so zero or negative margins leave the
            // layout's own padding in place. The same left_right_margin value is also subtracted
            // twice from the width below, once for each side.
            if (ad.left_right_margin > 0 || ad.top_bottom_margin > 0) {
                rootView.setPadding(ad.left_right_margin, ad.top_bottom_margin, ad.left_right_margin, ad.top_bottom_margin);
            }

            RelativeLayout rlContainer = rootView.findViewById(R.id.s2s_template_view_img_container);
            ImageView imgMainImg = rootView.findViewById(R.id.s2s_template_view_img_imageview);
            S2SVideoView videoView = rootView.findViewById(R.id.s2s_template_view_img_videoview);
            ImageView imgClose = rootView.findViewById(R.id.s2s_template_view_close);
            //1.78比例图片
            int realWidth;
            // A width of 0 or less means DeviceUtil.getMobileWidth() is used; otherwise width goes
            // through DeviceUtil.dip2px. Both side margins are then removed, so a 1080 base with
            // left_right_margin 30 gives realWidth 1020.
            if (width <= 0) {
                realWidth = DeviceUtil.getMobileWidth() - ad.left_right_margin * 2;
            } else {
                realWidth = DeviceUtil.dip2px(width) - ad.left_right_margin * 2;
            }
            // Video is chosen only when all four hold: the layout has a video view, creative is
            // non-null, video_url is non-empty and creative.ctype is 2. The image is then hidden.
            // In every other case img_url is loaded into the image view, and the video view keeps
            // whatever visibility the layout gives it.
            if (videoView != null && ad.creative != null && !TextUtils.isEmpty(ad.video_url) && ad.creative.ctype == 2) {
                LayoutUtil.resizeLayoutParams(videoView, realWidth, 1.78f);
                videoView.setVideo(ad);
                imgMainImg.setVisibility(View.GONE);
                videoView.setVisibility(View.VISIBLE);
            } else {
                LayoutUtil.resizeLayoutParams(imgMainImg, realWidth, 1.78f);
                ImageLoadManager.getInstance().loadImage(ad.img_url, imgMainImg);
            }
            // The container gets the same width and 1.78 ratio as the media, so it frames the
            // media exactly.
            LayoutUtil.resizeLayoutParams(rlContainer, realWidth, 1.78f);
            // The index comes from ads.indexOf(ad), which returns the first matching entry. If the
            // same object appears twice in the list, a tap on either view reports the first index,
            // while onShow still reports each loop position.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onADClick(ads.indexOf(ad), ad);
                }
            });
            // The view is removed before onClose runs, so the listener receives an already
            // detached view. If the view was never attached, nothing is removed and only onClose
            // runs.
            imgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rootView != null && rootView.getParent() != null
                            && rootView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) rootView.getParent()).removeView(rootView);
                    }

                    if (clickListener != null) {
                        clickListener.onClose(rootView);
                    }
                }
            });

            // Visibility tracking starts only when the inflated root is an S2STemplateRootView.
            // For any other root class, neither onShow nor the display report ever fires for this
            // ad.
            if (rootView instanceof S2STemplateRootView) {
                S2STemplateRootView visableRootView = (S2STemplateRootView) rootView;
                // The loop position is copied into a final local because the anonymous listener
                // cannot capture the changing loop variable i.
                final int position = i;
                visableRootView.startCheckVisable(new S2STemplateRootView.ViewVisableListener() {
                    @Override
                    public void onViewVisable() {
                        if (clickListener != null) {
                            clickListener.onShow(position);
                        }
                        // The display report is sent even when no listener is set, and it is sent
                        // after onShow.
                        CommReportHelper.getInstance().reportDisplay(ad);
                    }
                });
            }

            resultation.add(rootView);
        }
        // Holds one view per non-null ad whose layout inflated, in list order. The list can
        // therefore be shorter than ads, and its indices need not match ad indices.
        return resultation;
    }

    /**
     * 创建模版6：文图混合-右文左图
     */
    private List<View> createLeftImgRightWordViews(int width, List<AdInfoPoJo> ads) {
        // Uses the same null guard as the other builders. This builder is also used for any
        // template id outside 0 to 6.
        if (context == null || ads == null || ads.isEmpty() || clickListener == null) {
            return null;
        }
        final List<View> resultation = new ArrayList<View>();
        for (int i = 0; i < ads.size(); i++) {
            final AdInfoPoJo ad = ads.get(i);
            if (ad == null) {
                continue;
            }
            View rootView = LayoutInflater.from(context).inflate(R.layout.s2s_template_view_left_img_right_word, null);
            if (rootView == null) {
                continue;
            }
            if (ad.left_right_margin > 0 || ad.top_bottom_margin > 0) {
                rootView.setPadding(ad.left_right_margin, ad.top_bottom_margin, ad.left_right_margin, ad.top_bottom_margin);
            }

            ImageView imgMainImg = rootView.findViewById(R.id.s2s_template_view_left_img_right_word_img_imageview);
            TextView tvDescription = rootView.findViewById(R.id.s2s_template_view_left_img_right_word_description_textview);
            TextView tvTitle = rootView.findViewById(R.id.s2s_template_view_left_img_right_word_title_textview);
            RelativeLayout rlTitle = rootView.findViewById(R.id.s2s_template_view_left_img_right_word_title_container);
            ImageView imgClose = rootView.findViewById(R.id.s2s_template_view_close);
            RelativeLayout rlImgContainer = rootView.findViewById(R.id.s2s_template_view_left_img_right_word_img_container);
            int realImgWidth;
            int realWidth;
            int realTextWidth;
            // Unlike the full-width templates, realWidth keeps the margins here; they are only
            // taken out of the image's share below.
            if (width <= 0) {
                realWidth = DeviceUtil.getMobileWidth();
            } else {
                realWidth = DeviceUtil.dip2px(width);
            }
            // The image gets the margin-free width divided by 2.5, and the text gets the rest of
            // realWidth. For example, realWidth 1080 with margin 30 gives an image of (1080 - 60)
            // / 2.5 = 408 and text of 1080 - 408 = 672; the int cast drops any fraction.
            realImgWidth = (int) ((realWidth - ad.left_right_margin * 2) / 2.5f);
            realTextWidth = realWidth - realImgWidth;
            //1.52比例图片
            LayoutUtil.resizeLayoutParams(rlImgContainer, realImgWidth, 1.52f);
            LayoutUtil.resizeLayoutParams(imgMainImg, realImgWidth, 1.52f);
            // The title container and description are given a width only, with no ratio, unlike
            // the image views above.
            LayoutUtil.resizeLayoutParams(rlTitle, realTextWidth);
            LayoutUtil.resizeLayoutParams(tvDescription, realTextWidth);
            ImageLoadManager.getInstance().loadImage(ad.img_url, imgMainImg);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onADClick(ads.indexOf(ad), ad);
                }
            });
            imgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rootView != null && rootView.getParent() != null
                            && rootView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) rootView.getParent()).removeView(rootView);
                    }

                    if (clickListener != null) {
                        clickListener.onClose(rootView);
                    }
                }
            });
            // The text is filled in after the listeners are attached. The title and description
            // come straight from the ad, with no empty check.
            tvDescription.setText(ad.description);
            tvTitle.setText(ad.title);

            if (rootView instanceof S2STemplateRootView) {
                S2STemplateRootView visableRootView = (S2STemplateRootView) rootView;
                final int position = i;
                visableRootView.startCheckVisable(new S2STemplateRootView.ViewVisableListener() {
                    @Override
                    public void onViewVisable() {
                        if (clickListener != null) {
                            clickListener.onShow(position);
                        }
                        CommReportHelper.getInstance().reportDisplay(ad);
                    }
                });
            }

            resultation.add(rootView);
        }
        return resultation;
    }

    /**
     * 创建模版5：文图混合-左文右图
     */
    private List<View> createLeftWordRightImgViews(int width, List<AdInfoPoJo> ads) {
        // Same guard and null result as the other builders.
        if (context == null || ads == null || ads.isEmpty() || clickListener == null) {
            return null;
        }
        final List<View> resultation = new ArrayList<View>();
        for (int i = 0; i < ads.size(); i++) {
            final AdInfoPoJo ad = ads.get(i);
            if (ad == null) {
                continue;
            }
            View rootView = LayoutInflater.from(context).inflate(R.layout.s2s_template_view_left_word_right_img, null);
            if (rootView == null) {
                continue;
            }
            if (ad.left_right_margin > 0 || ad.top_bottom_margin > 0) {
                rootView.setPadding(ad.left_right_margin, ad.top_bottom_margin, ad.left_right_margin, ad.top_bottom_margin);
            }

            // This builder inflates a different layout but looks up the same view ids as
            // createLeftImgRightWordViews, so both layout files must define all of them.
            ImageView imgMainImg = rootView.findViewById(R.id.s2s_template_view_left_img_right_word_img_imageview);
            TextView tvDescription = rootView.findViewById(R.id.s2s_template_view_left_img_right_word_description_textview);
            TextView tvTitle = rootView.findViewById(R.id.s2s_template_view_left_img_right_word_title_textview);
            RelativeLayout rlTitle = rootView.findViewById(R.id.s2s_template_view_left_img_right_word_title_container);
            ImageView imgClose = rootView.findViewById(R.id.s2s_template_view_close);
            RelativeLayout rlImgContainer = rootView.findViewById(R.id.s2s_template_view_left_img_right_word_img_container);
            int realImgWidth;
            int realWidth;
            int realTextWidth;
            if (width <= 0) {
                realWidth = DeviceUtil.getMobileWidth();
            } else {
                realWidth = DeviceUtil.dip2px(width);
            }
            // The split matches the left-image builder: with realWidth 1080 and margin 30 the
            // image is 408 and the text 672.
            realImgWidth = (int) ((realWidth - ad.left_right_margin * 2) / 2.5f);
            realTextWidth = realWidth - realImgWidth;
            //1.52比例图片
            LayoutUtil.resizeLayoutParams(rlImgContainer, realImgWidth - ad.left_right_margin * 2, 1.52f);
            LayoutUtil.resizeLayoutParams(imgMainImg, realImgWidth, 1.52f);
            LayoutUtil.resizeLayoutParams(rlTitle, realTextWidth);
            LayoutUtil.resizeLayoutParams(tvDescription, realTextWidth);
            ImageLoadManager.getInstance().loadImage(ad.img_url, imgMainImg);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onADClick(ads.indexOf(ad), ad);
                }
            });
            imgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rootView != null && rootView.getParent() != null
                            && rootView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) rootView.getParent()).removeView(rootView);
                    }

                    if (clickListener != null) {
                        clickListener.onClose(rootView);
                    }
                }
            });
            tvDescription.setText(ad.description);
            tvTitle.setText(ad.title);

            if (rootView instanceof S2STemplateRootView) {
                S2STemplateRootView visableRootView = (S2STemplateRootView) rootView;
                final int position = i;
                visableRootView.startCheckVisable(new S2STemplateRootView.ViewVisableListener() {
                    @Override
                    public void onViewVisable() {
                        if (clickListener != null) {
                            clickListener.onShow(position);
                        }
                        CommReportHelper.getInstance().reportDisplay(ad);
                    }
                });
            }

            resultation.add(rootView);
        }
        return resultation;
    }

    /**
     * 创建模版4：文图混合-上图下文
     */
    private List<View> createTopImgBottomWordViews(int width, List<AdInfoPoJo> ads) {
        if (context == null || ads == null || ads.isEmpty() || clickListener == null) {
            return null;
        }
        final List<View> resultation = new ArrayList<View>();
        for (int i = 0; i < ads.size(); i++) {
            final AdInfoPoJo ad = ads.get(i);
            if (ad == null) {
                continue;
            }
            // The with_btn layout adds an action text view, which gets its own click listener and
            // label below.
            View rootView = LayoutInflater.from(context).inflate(R.layout.s2s_template_view_top_img_bottom_word_with_btn, null);
            if (rootView == null) {
                continue;
            }
            if (ad.left_right_margin > 0 || ad.top_bottom_margin > 0) {
                rootView.setPadding(ad.left_right_margin, ad.top_bottom_margin, ad.left_right_margin, ad.top_bottom_margin);
            }

            ImageView imgMainImg = rootView.findViewById(R.id.s2s_template_view_top_img_bottom_word_with_btn_img_imageview);
            S2SVideoView videoView = rootView.findViewById(R.id.s2s_template_view_top_img_bottom_word_with_btn_video_view);
            TextView tvDescription = rootView.findViewById(R.id.s2s_template_view_top_img_bottom_word_with_btn_description_textview);
            TextView tvTitle = rootView.findViewById(R.id.s2s_template_view_top_img_bottom_word_with_btn_title_textview);
            TextView tvGo = rootView.findViewById(R.id.s2s_template_view_top_img_bottom_word_with_btn_go_textview);
            ImageView imgClose = rootView.findViewById(R.id.s2s_template_view_close);
            RelativeLayout rlContainer = rootView.findViewById(R.id.s2s_template_view_top_img_bottom_word_container);
            RelativeLayout rlTextContainer = rootView.findViewById(R.id.s2s_template_view_top_img_bottom_word_text_container);
            int realWidth;
            // The margin-reduced width here serves the media and both containers, e.g. 1080 with
            // margin 30 gives 1020 for all of them.
            if (width <= 0) {
                realWidth = DeviceUtil.getMobileWidth() - ad.left_right_margin * 2;
            } else {
                realWidth = DeviceUtil.dip2px(width) - ad.left_right_margin * 2;
            }
            //1.78比例图片
            if (videoView != null && ad.creative != null && !TextUtils.isEmpty(ad.video_url) && ad.creative.ctype == 2) {
                LayoutUtil.resizeLayoutParams(videoView, realWidth, 1.78f);
                videoView.setVideo(ad);
                imgMainImg.setVisibility(View.GONE);
                videoView.setVisibility(View.VISIBLE);
            } else {
                LayoutUtil.resizeLayoutParams(imgMainImg, realWidth, 1.78f);
                ImageLoadManager.getInstance().loadImage(ad.img_url, imgMainImg);
            }

            // The outer and text containers get the width only, with no ratio, so the 1.78 shape
            // is applied to the media alone.
            LayoutUtil.resizeLayoutParams(rlContainer, realWidth);
            LayoutUtil.resizeLayoutParams(rlTextContainer, realWidth);
            imgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rootView != null && rootView.getParent() != null
                            && rootView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) rootView.getParent()).removeView(rootView);
                    }

                    if (clickListener != null) {
                        clickListener.onClose(rootView);
                    }
                }
            });
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onADClick(ads.indexOf(ad), ad);
                }
            });
            // The action view has its own listener. Android delivers a tap to the clickable child
            // and not to its parent's listener, so one tap on the button runs onADClick once.
            tvGo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onADClick(ads.indexOf(ad), ad);
                }
            });
            tvTitle.setText(ad.title);
            tvDescription.setText(ad.description);
            // An ac_type of "1" labels the button 开始下载 (start download); any other value, null
            // included, gives 查看详情 (view details). Calling equals on the literal means a null
            // ac_type cannot throw.
            tvGo.setText("1".equals(ad.ac_type)
                    ? "开始下载" : "查看详情");

            if (rootView instanceof S2STemplateRootView) {
                S2STemplateRootView visableRootView = (S2STemplateRootView) rootView;
                final int position = i;
                visableRootView.startCheckVisable(new S2STemplateRootView.ViewVisableListener() {
                    @Override
                    public void onViewVisable() {
                        if (clickListener != null) {
                            clickListener.onShow(position);
                        }
                        CommReportHelper.getInstance().reportDisplay(ad);
                    }
                });
            }

            resultation.add(rootView);
        }
        return resultation;
    }

    /**
     * 创建模版3：文图混合-上文下图
     */
    private List<View> createTopWordBottomImgViews(int width, List<AdInfoPoJo> ads) {
        // Same guard as the other builders; this layout has no action button, so only the root
        // handles taps.
        if (context == null || ads == null || ads.isEmpty() || clickListener == null) {
            return null;
        }
        final List<View> resultation = new ArrayList<View>();
        for (int i = 0; i < ads.size(); i++) {
            final AdInfoPoJo ad = ads.get(i);
            if (ad == null) {
                continue;
            }
            View rootView = LayoutInflater.from(context).inflate(R.layout.s2s_template_view_top_word_bottom_img_with_btn, null);
            if (rootView == null) {
                continue;
            }
            if (ad.left_right_margin > 0 || ad.top_bottom_margin > 0) {
                rootView.setPadding(ad.left_right_margin, ad.top_bottom_margin, ad.left_right_margin, ad.top_bottom_margin);
            }

            ImageView imgMainImg = rootView.findViewById(R.id.s2s_template_view_top_word_bottom_img_with_btn_img_imageview);
            S2SVideoView videoView = rootView.findViewById(R.id.s2s_template_view_top_word_bottom_img_with_btn_video_view);
            TextView tvDescription = rootView.findViewById(R.id.s2s_template_view_top_word_bottom_img_with_btn_description_textview);
            TextView tvTitle = rootView.findViewById(R.id.s2s_template_view_top_word_bottom_img_with_btn_title_textview);
            ImageView imgClose = rootView.findViewById(R.id.s2s_template_view_close);
            RelativeLayout rlImgContainer = rootView.findViewById(R.id.s2s_template_view_top_word_bottom_img_container);
            //1.78比例图片
            int realWidth;
            // Like the top-image builder, both margins are subtracted before any sizing.
            if (width <= 0) {
                realWidth = DeviceUtil.getMobileWidth() - ad.left_right_margin * 2;
            } else {
                realWidth = DeviceUtil.dip2px(width) - ad.left_right_margin * 2;
            }
            if (videoView != null && ad.creative != null && !TextUtils.isEmpty(ad.video_url) && ad.creative.ctype == 2) {
                LayoutUtil.resizeLayoutParams(videoView, realWidth, 1.78f);
                videoView.setVideo(ad);
                imgMainImg.setVisibility(View.GONE);
                videoView.setVisibility(View.VISIBLE);
            } else {
                LayoutUtil.resizeLayoutParams(imgMainImg, realWidth, 1.78f);
                ImageLoadManager.getInstance().loadImage(ad.img_url, imgMainImg);
            }
            // The image container is sized after the media branch, so it has the same 1.78 shape
            // whether a video or an image is shown.
            LayoutUtil.resizeLayoutParams(rlImgContainer, realWidth, 1.78f);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onADClick(ads.indexOf(ad), ad);
                }
            });
            // The text is set between the tap listener and the close listener; the order does not
            // matter because neither listener reads the text.
            tvDescription.setText(ad.description);
            tvTitle.setText(ad.title);
            imgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rootView != null && rootView.getParent() != null
                            && rootView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) rootView.getParent()).removeView(rootView);
                    }

                    if (clickListener != null) {
                        clickListener.onClose(rootView);
                    }
                }
            });

            if (rootView instanceof S2STemplateRootView) {
                S2STemplateRootView visableRootView = (S2STemplateRootView) rootView;
                final int position = i;
                visableRootView.startCheckVisable(new S2STemplateRootView.ViewVisableListener() {
                    @Override
                    public void onViewVisable() {
                        if (clickListener != null) {
                            clickListener.onShow(position);
                        }
                        CommReportHelper.getInstance().reportDisplay(ad);
                    }
                });
            }

            resultation.add(rootView);
        }
        return resultation;
    }

    /**
     * 创建模版2：文章浮层
     */
    private List<View> createTextFloatLayerViews(int width, List<AdInfoPoJo> ads) {
        // Same guard as the other builders.
        if (context == null || ads == null || ads.isEmpty() || clickListener == null) {
            return null;
        }
        final List<View> resultation = new ArrayList<>();
        for (int i = 0; i < ads.size(); i++) {
            final AdInfoPoJo ad = ads.get(i);
            if (ad == null) {
                continue;
            }
            View rootView = LayoutInflater.from(context).inflate(R.layout.s2s_template_view_text_float_layer, null);
            // A null inflation result skips this ad, the same as a null ad does.
            if (rootView == null) continue;
            if (ad.left_right_margin > 0 || ad.top_bottom_margin > 0) {
                rootView.setPadding(ad.left_right_margin, ad.top_bottom_margin,
                        ad.left_right_margin, ad.top_bottom_margin);
            }

            ImageView imgMain = rootView.findViewById(R.id.iv_template_float_layer_img);
            S2SVideoView videoView = rootView.findViewById(R.id.iv_template_float_layer_video);
            ImageView imgLogo = rootView.findViewById(R.id.iv_template_float_layer_logo);
            ImageView imgClose = rootView.findViewById(R.id.iv_template_float_layer_close);

            TextView tvDesc = rootView.findViewById(R.id.tv_template_float_layer_describe);
            TextView tvTitle = rootView.findViewById(R.id.tv_template_float_layer_title);
            TextView tvBtn = rootView.findViewById(R.id.tv_template_float_layer_button);
            int realWidth;
            if (width <= 0) {
                // No margin is subtracted in this builder, so the media and the root take the full
                // width even when padding is applied.
                realWidth = DeviceUtil.getMobileWidth();
            } else {
                realWidth = DeviceUtil.dip2px(width);
            }
            //1.78比例图片
            if (videoView != null && ad.creative != null && !TextUtils.isEmpty(ad.video_url) && ad.creative.ctype == 2) {
                LayoutUtil.resizeLayoutParams(videoView, realWidth, 1.78f);
                videoView.setVideo(ad);
                imgMain.setVisibility(View.GONE);
                videoView.setVisibility(View.VISIBLE);
            } else {
                LayoutUtil.resizeLayoutParams(imgMain, realWidth, 1.78f);
                ImageLoadManager.getInstance().loadImage(ad.img_url, imgMain);
            }

            // The root itself is resized to the same width and 1.78 ratio as the media, which
            // fixes the height of the whole ad for this template.
            LayoutUtil.resizeLayoutParams(rootView, realWidth, 1.78f);
            if (!TextUtils.isEmpty(ad.logo_icon)) {
                // realWidth / 5 is integer division, done before the float divide. A width of 1080
                // gives 216, then 216 / 1.78 is about 121.3, which is cast to 121 px for both
                // sides of the square logo.
                int logoSize = (int) (realWidth / 5 / 1.78f);
                // New params replace the logo's declared ones, with a 5 dp left margin and
                // vertical centring as RelativeLayout rules.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        logoSize, logoSize);
                layoutParams.leftMargin = DeviceUtil.dip2px(5f);
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                imgLogo.setLayoutParams(layoutParams);
                ImageLoadManager.getInstance().loadImage(ad.logo_icon, imgLogo);
                // The logo is made visible only when logo_icon is non-empty; otherwise it keeps
                // its layout visibility.
                imgLogo.setVisibility(View.VISIBLE);
            }
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onADClick(ads.indexOf(ad), ad);
                }
            });
            // As in the top-image builder, a tap on the button runs onADClick once, through this
            // listener alone.
            tvBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onADClick(ads.indexOf(ad), ad);
                }
            });
            imgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rootView != null && rootView.getParent() != null
                            && rootView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) rootView.getParent()).removeView(rootView);
                    }
                    if (clickListener != null) {
                        clickListener.onClose(rootView);
                    }
                }
            });
            tvTitle.setText(ad.title);
            tvDesc.setText(ad.description);
            // The button label follows the same ac_type rule as the top-image builder.
            tvBtn.setText("1".equals(ad.ac_type)
                    ? "开始下载" : "查看详情");

            if (rootView instanceof S2STemplateRootView) {
                S2STemplateRootView visableRootView = (S2STemplateRootView) rootView;
                final int position = i;
                visableRootView.startCheckVisable(new S2STemplateRootView.ViewVisableListener() {
                    @Override
                    public void onViewVisable() {
                        if (clickListener != null) {
                            clickListener.onShow(position);
                        }
                        CommReportHelper.getInstance().reportDisplay(ad);
                    }
                });
            }

            resultation.add(rootView);
        }
        return resultation;
    }

    /**
     * 创建模版1：文图混合
     */
    private List<View> createTextImgMixtureViews(int width, List<AdInfoPoJo> ads) {
        // Same guard as the other builders.
        if (context == null || ads == null || ads.isEmpty() || clickListener == null) {
            return null;
        }
        final List<View> resultation = new ArrayList<View>();
        for (int i = 0; i < ads.size(); i++) {
            final AdInfoPoJo ad = ads.get(i);
            if (ad == null) {
                continue;
            }
            View rootView = LayoutInflater.from(context).inflate(R.layout.s2s_template_view_text_img_mixture, null);
            if (rootView == null) {
                continue;
            }
            if (ad.left_right_margin > 0 || ad.top_bottom_margin > 0) {
                rootView.setPadding(ad.left_right_margin, ad.top_bottom_margin,
                        ad.left_right_margin, ad.top_bottom_margin);
            }
            RelativeLayout rlRoot = rootView.findViewById(R.id.rl_template_text_img_root);
            RelativeLayout rlBottom = rootView.findViewById(R.id.rl_template_text_img_bottom);
            RelativeLayout rlMain = rootView.findViewById(R.id.rl_template_text_img_main_img);
            ImageView imgMain = rootView.findViewById(R.id.iv_template_text_img_main_img);
            S2SVideoView videoView = rootView.findViewById(R.id.iv_template_text_img_video_view);
            ImageView imgClose = rootView.findViewById(R.id.iv_template_text_img_close);
            TextView tvDes = rootView.findViewById(R.id.tv_template_text_img_des);
            TextView tvTitle = rootView.findViewById(R.id.tv_template_text_img_title);
            int realWidth;
            // With no width given, the image uses the full device width, while its container, the
            // description and the bottom bar get that width less both margins; for example, 1080
            // for the image and 1020 for the rest with margin 30.
            if (width <= 0) {
                realWidth = DeviceUtil.getMobileWidth();
                LayoutUtil.resizeLayoutParams(imgMain, realWidth, 1.78f);
                LayoutUtil.resizeLayoutParams(rlMain, realWidth - ad.left_right_margin * 2, 1.78f);
                LayoutUtil.resizeLayoutParams(tvDes, realWidth - ad.left_right_margin * 2);
                LayoutUtil.resizeLayoutParams(rlBottom, realWidth - ad.left_right_margin * 2);
            } else {
                // With an explicit width, only the image container is sized, to the converted
                // width with no margin removed. The image, description and bottom bar keep their
                // layout sizes.
                realWidth = DeviceUtil.dip2px(width);
                LayoutUtil.resizeLayoutParams(rlMain, realWidth, 1.78f);
            }
            // The root receives realWidth in both branches, so it still includes the margins that
            // the padding then takes back inside it.
            LayoutUtil.resizeLayoutParams(rlRoot, realWidth);
            if (videoView != null && ad.creative != null && !TextUtils.isEmpty(ad.video_url) && ad.creative.ctype == 2) {
                LayoutUtil.resizeLayoutParams(videoView, realWidth, 1.78f);
                videoView.setVideo(ad);
                imgMain.setVisibility(View.GONE);
                videoView.setVisibility(View.VISIBLE);
            } else {
                // The image branch loads without resizing imgMain again; its size comes only from
                // the width check above.
                ImageLoadManager.getInstance().loadImage(ad.img_url, imgMain);
            }
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onADClick(ads.indexOf(ad), ad);
                }
            });
            imgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rootView != null && rootView.getParent() != null
                            && rootView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) rootView.getParent()).removeView(rootView);
                    }

                    if (clickListener != null) {
                        clickListener.onClose(rootView);
                    }
                }
            });
            tvTitle.setText(ad.title);
            tvDes.setText(ad.description);

            // Visibility tracking is the same as in the other builders: onShow with the loop
            // position, then a display report.
            if (rootView instanceof S2STemplateRootView) {
                S2STemplateRootView visableRootView = (S2STemplateRootView) rootView;
                final int position = i;
                visableRootView.startCheckVisable(new S2STemplateRootView.ViewVisableListener() {
                    @Override
                    public void onViewVisable() {
                        if (clickListener != null) {
                            clickListener.onShow(position);
                        }
                        CommReportHelper.getInstance().reportDisplay(ad);
                    }
                });
            }
            // Views are added in list order, so the result lines up with the non-null ads.
            resultation.add(rootView);
        }
        return resultation;
    }

    /**
     * Returns the value from setMediaId, or "" if it was never called.
     */
    public String getMediaId() {
        return mediaId;
    }

    /**
     * 点击推广
     */
    public void onADClick(final int adIndex, final AdInfoPoJo mAdInfo) {
        // When the shared commLayoutHelper exists, the tap is passed to it with a null view. This
        // class then does not check, report or jump itself; only the listener call below still
        // runs.
        if (S2sRequestHelper.getInstance().commLayoutHelper != null) {
            S2sRequestHelper.getInstance().commLayoutHelper.doOnClick(null);
        } else {
            // When isValidClick returns false the method returns at once, so the report, the jump
            // and the listener's onClick are all skipped.
            if (!CommonUtil.isValidClick()) return;
            // The click report is sent before CommJumpHelper.jump is called with the stored
            // context and the ad.
            CommReportHelper.getInstance().reportClick(mAdInfo);
            CommJumpHelper.getInstance().jump(context, mAdInfo);
        }
        // mAdInfo must not be null, because its click_url is read here. Every builder passes an ad
        // that it has already checked for null.
        if (clickListener != null) {
            clickListener.onClick(adIndex, mAdInfo.click_url);
        }
    }

}
