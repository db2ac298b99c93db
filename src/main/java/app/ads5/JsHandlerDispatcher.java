/*
 * Renders a feed ad (TTFeedAd) into a host container, choosing a layout by the ad's image mode.
 * showFeedAd maps the image mode to a layout tag and calls prepareContainer, which reuses a tagged
 * layout already in the container or inflates a default one. It then calls bindImageAd,
 * bindVideoAd or bindGroupAd. Each binder collects child views by string-resource tags into a
 * holder, hides the sections that do not belong to the mode, builds a MediationViewBinder from the
 * ids it found, and hands off to renderAdViews. That method wires dislike handling and the click
 * and creative areas, registers the view through NativeAd2, and fills in text, icon and
 * call-to-action.
 */
package app.ads5;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.ArrayList;
import java.util.List;

import app.sdk.core.AppResources;
import app.client.home.BaseSdkApplication;

import app.ads4.NativeAd2;

import app.display.DisplayUtils;

import app.codec3.StringDecoder;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 穿山甲信息流广告的渲染工具，按广告图片模式选择布局并绑定视图
 */

public class JsHandlerDispatcher {
    /**
     * Decoded once when the class loads; the only reader is the error log in renderAdViews.
     */
    private static final String logTag =
            StringDecoder.decode(new byte[] {},
                    new byte[] {});



    /**
     * 根据布局类型准备广告容器，容器中存在全类型布局时优先复用它
     *
     * @param layoutType 布局类型标签的字符串资源 ID
     * @param defaultLayoutType 找不到对应布局时填充的布局 ID
     * @param destContainer 容器视图
     *
     * @return 实际使用的布局类型标签
     */
    private static int prepareContainer(Activity activity, ViewGroup destContainer, int layoutType, int defaultLayoutType) {
        // 存在全类型布局时使用全类型，否则按具体类型查找
        int type = layoutType;
        // The "all" tag is checked first. When any descendant carries it, that single layout is
        // reused for every image mode and the returned type switches to the all tag, so the
        // binders look up that layout instead of the mode's own one.
        View adView = destContainer.findViewWithTag(BaseSdkApplication.context.getResources().getString(AppResources.string.qfq_tag_gm_native_type_all));


        if (adView != null)
            type = AppResources.string.qfq_tag_gm_native_type_all;
        else{
            adView = destContainer.findViewWithTag(BaseSdkApplication.context.getResources().getString(layoutType));
        }
        // Neither tag was found, so the container is emptied and the default layout is inflated
        // with attachToRoot false and then added explicitly, which applies the container's layout
        // params. The returned type stays layoutType, so the inflated layout must itself hold a
        // view tagged with that string, or the binder's lookup finds nothing. Example: image mode
        // 3 on an empty container finds neither tag, inflates qfq_ad_large_pic and returns the
        // large tag.
        if (adView == null){
            // 清空以复写为新的广告位布局
            destContainer.removeAllViews();
            destContainer.addView(LayoutInflater.from(BaseSdkApplication.context).inflate(defaultLayoutType, destContainer, false));
        }

        // The result is a string resource id naming a tag, not a layout id; the binders receive it
        // as dType.
        return type;
    }

    /**
     * 渲染广告的详细内容
     * @param cType 布局类型标签的字符串资源 ID
     * @param holder 持有的基础控件，通过 binding 操作填充内容
     * @param ad 广告实体类，用于填充内容
     * @param adBinder 绑定类
     */

    private static void renderAdViews(Activity activity,
                                      View oldAdView,
                                      int cType,
                                      AdViewHolder holder,
                                      TTFeedAd ad,
                                      MediationViewBinder adBinder,
                                      NativeAd2 nativeAd,
                                      QfqAdLoader.QfqFeedCallback callback){


        // This is the whole destContainer passed in by the binder, not the tagged child, so both
        // dislike paths hide the entire container, and registration falls back to it.
        View adView = oldAdView;
        StringDecoder.decode(new byte[] {},  new byte[] {});
        String mode = StringDecoder.decode(new byte[] {},  new byte[] {});

        mode += (ad.getMediationManager().hasDislike());

        String adInfo = StringDecoder.decode(new byte[] {},  new byte[] {});

        adInfo += (ad.getSource());

        // 处理用户不喜欢的弹框
        if (holder.dislikeView != null){
            // The dislike view is shown whenever the layout has one. Whether an SDK dialog exists
            // is decided only at click time, inside the listener.
            holder.dislikeView.setVisibility(View.VISIBLE);
            holder.dislikeView.setOnClickListener(v -> {
                // A dialog is requested only when the mediation manager reports dislike support;
                // otherwise the else branch hides the ad at once and notifies the callback.
                TTAdDislike dislikeDialog = (ad.getMediationManager().hasDislike()) ? (ad.getDislikeDialog(activity)) : (null);
                if (dislikeDialog != null){
                    dislikeDialog.showDislikeDialog();
                    dislikeDialog.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onShow() {

                        }

                        // Only a confirmed selection hides the ad. onShow and onCancel are empty,
                        // so cancelling the dialog leaves the ad on screen.
                        @Override
                        public void onSelected(int i, String s, boolean b) {
                            // 选择后隐藏广告视图
                            dismissAd(oldAdView, callback);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }else {
                    // 没有弹框时直接隐藏视图并回调
                    hideAndNotifyDislike(oldAdView, callback);
                }

            });
        }

        // clickView collects the views that trigger the ad click, and creativeView collects the
        // creative area. Because tag lookups can return null, either list may hold null entries.
        List<View> clickView = new ArrayList<>();
        List<View> creativeView = new ArrayList<>();
        // 设置广告点击区域
        if (holder.callToActionView == null){
            // Without a call-to-action view, the container, the title, the description and the
            // mode's media views all become click areas. With one, only the call-to-action view is
            // clickable.
            clickView.add(adView);
            clickView.add(holder.titleView);
            clickView.add(holder.descriptionView);
            // The holder's runtime type picks the media to add: the main image for image ads, the
            // media frame for video ads, or all three group images.
            if (holder instanceof ImageViewHolder)
                clickView.add(((ImageViewHolder)holder).mainImage);
            else if (holder instanceof VideoViewHolder)
                clickView.add(((VideoViewHolder)holder).mediaView);
            else if (holder instanceof GroupViewHolder){
                clickView.add(((GroupViewHolder)holder).groupImage1);
                clickView.add(((GroupViewHolder)holder).groupImage2);
                clickView.add(((GroupViewHolder)holder).groupImage3);
            }
        }else
            clickView.add(holder.callToActionView);
        // 设置广告创意区域
        creativeView.add(holder.callToActionView);

        // 将新的布局显示出来
        if (adView instanceof FrameLayout){
            // Registration happens only when the container is a FrameLayout. For any other
            // container type, a toast and an error log replace registration, yet the text, icon
            // and button below are still filled in.
            if (adView.getVisibility() != View.VISIBLE)
                adView.setVisibility(View.VISIBLE);
            // cType here is the tag id (the binder's dType), so this finds the same tagged layout
            // the binder used and makes sure it is visible.
            View newAdView = adView.findViewWithTag(BaseSdkApplication.context.getResources().getString(cType));
            if (newAdView.getVisibility() != View.VISIBLE)
                newAdView.setVisibility(View.VISIBLE);

            // When the tagged layout is itself a FrameLayout it becomes the registered root;
            // otherwise the outer container does. Both click lists and the binder built by the
            // caller are passed along.
            nativeAd.registerViewForInteraction(activity, newAdView instanceof FrameLayout ? (ViewGroup) newAdView : (ViewGroup)adView, clickView, creativeView, null, null, adBinder);
        }else{
            ToastUtils.showShort(StringDecoder.decode(new byte[] {},  new byte[] {}));
            Log.e(logTag, (StringDecoder.decode(new byte[] {},  new byte[] {})));
        }

        // 设置广告内容信息
        // 广告标题
        if (holder.titleView != null)
            holder.titleView.setText(ad.getTitle());
        // 广告描述
        if (holder.descriptionView != null)
            holder.descriptionView.setText(ad.getDescription());
        // 广告来源
        if (holder.sourceView != null){
            // An empty or null source falls back to a decoded default label.
            holder.sourceView.setText((TextUtils.isEmpty(ad.getSource()) ? (StringDecoder.decode(new byte[] {},
                    new byte[] {})) : (ad.getSource())));
        }

        // 设置广告图标
        String logoUrl = ad.getIcon() != null ? ad.getIcon().getImageUrl() : null;

        // The icon is loaded only when both the icon object and its URL are present; otherwise the
        // icon view keeps whatever it showed before.
        if (logoUrl != null)
            QfqImageUtil.load(holder.iconImage, logoUrl);
        // 设置广告交互按钮
        String fullTitle = ad.getButtonText();
        if (holder.callToActionView != null){
            // Interaction type 4 and every unlisted type show the ad's button text, or a decoded
            // fallback when it is empty. Type 5 always shows a fixed decoded label and ignores
            // getButtonText. Button is a subclass of TextView, so within each case both branches
            // set text the same way; the Button check only comes first.
            switch (ad.getInteractionType()){
                // 下载类
                case 4:
                    // 视图显示
                    holder.callToActionView.setVisibility(View.VISIBLE);
                    // 按钮赋值
                    if (holder.callToActionView instanceof  Button)
                        ((Button)holder.callToActionView).setText((TextUtils.isEmpty(fullTitle)) ? (StringDecoder.decode(new byte[] {},
                                new byte[] {})) : (fullTitle));
                    else if (holder.callToActionView instanceof TextView)
                        ((TextView) holder.callToActionView).setText((TextUtils.isEmpty(fullTitle)) ? (StringDecoder.decode(new byte[] {},
                                new byte[] {})) : (fullTitle));
                    break;
                // 拨号类
                case 5:
                    // 视图显示
                    holder.callToActionView.setVisibility(View.VISIBLE);
                    // 按钮赋值
                    if (holder.callToActionView instanceof Button)
                        ((Button)holder.callToActionView).setText(((StringDecoder.decode(new byte[] {},
                                new byte[] {}))));
                    else if (holder.callToActionView instanceof TextView)
                        ((TextView) holder.callToActionView).setText((StringDecoder.decode(new byte[] {},  new byte[] {})));
                    break;
                default:
                    holder.callToActionView.setVisibility(View.VISIBLE);
                    if (holder.callToActionView instanceof Button)
                        ((Button)holder.callToActionView).setText(((TextUtils.isEmpty(fullTitle)) ? (StringDecoder.decode(new byte[] {},
                                new byte[] {})) : (fullTitle)));
                    else if (holder.callToActionView instanceof TextView)
                        ((TextView) holder.callToActionView).setText(((TextUtils.isEmpty(fullTitle)) ? (StringDecoder.decode(new byte[] {},
                                new byte[] {})) : (fullTitle)));
            }
        }
    }

    /**
     * Public entry point. oldAdType is passed to the binders as cType and becomes the layout id
     * given to MediationViewBinder.Builder. A null ad or container returns without touching any
     * view.
     */
    public static void showFeedAd(Activity                activity,
                                  int                     oldAdType,
                                  ViewGroup               container,
                                  TTFeedAd                ad,
                                  NativeAd2               nativeAd,
                                  QfqAdLoader.QfqFeedCallback callback){

        if (ad == null || container == null)
            return;
        StringDecoder.decode(new byte[] {},
                new byte[] {});
        String adInfo = StringDecoder.decode(new byte[] {},
                new byte[] {});


        adInfo += (ad.getImageMode());
        // Image mode mapping: 2 is small, 3 is large, 16 is vertical (all three use bindImageAd),
        // 4 is group, and 5 and 15 are video. Because prepareContainer runs as an argument, the
        // container is always prepared before the binder reads it.
        int imgMode = ad.getImageMode();
        switch(imgMode){
            // 小图1张
            case 2:
                // Example: mode 2 with a container that already holds the all-tag layout returns
                // the all tag. bindImageAd then binds that shared layout and hides its group and
                // video sections.
                bindImageAd(activity,
                        oldAdType,
                        container,
                        prepareContainer(activity, container, AppResources.string.qfq_tag_gm_native_type_small, AppResources.layout.qfq_ad_small_pic),
                        ad,
                        nativeAd,
                        callback);
                break;
            // 大图1张
            case 3:
                bindImageAd(activity, oldAdType, container, prepareContainer(activity, container, AppResources.string.qfq_tag_gm_native_type_large, AppResources.layout.qfq_ad_large_pic), ad, nativeAd, callback);
                break;
            // 组图3张
            case 4:
                bindGroupAd(activity, oldAdType, container, prepareContainer(activity, container, AppResources.string.qfq_tag_gm_native_type_group, AppResources.layout.qfq_ad_group_pic), ad, nativeAd,callback);
                break;
            // 竖排大图
            case 16:
                bindImageAd(activity,
                        oldAdType,
                        container,
                        prepareContainer(activity,
                                container,
                                AppResources.string.qfq_tag_gm_native_type_vertical,
                                AppResources.layout.qfq_ad_vertical_pic),
                        ad, nativeAd,callback);
                break;
            // 视频，包括 5、15
            case 15:
            // Modes 15 and 5 share the video path and the large video layout.
            case 5:
                bindVideoAd(activity,
                        oldAdType,
                        container,
                        prepareContainer(activity, container, AppResources.string.qfq_tag_gm_native_type_video, AppResources.layout.qfq_ad_large_video),
                        ad, nativeAd,callback);
                break;
            // Unlisted modes prepare no layout and bind nothing, so the container keeps its
            // previous content.
            default:
                StringDecoder.decode(new byte[] {},
                        new byte[] {});
                break;
        }
    }

    // 关闭广告，并且回调通知
    private static void hideAndNotifyDislike(View adView, QfqAdLoader.QfqFeedCallback callback){
        // 关闭布局
        if (adView != null)
            adView.setVisibility(View.GONE);
        // Only QfqNativeFeedCallback receives onDislike. Other callback types, or a null callback,
        // get just the hidden view.
        if (callback != null)
            if (callback instanceof QfqAdLoader.QfqNativeFeedCallback)
                ((QfqAdLoader.QfqNativeFeedCallback) callback).onDislike();
    }

    /**
     * Public route to the same hide-and-notify step; the dislike dialog's onSelected goes through
     * here.
     */
    public static void dismissAd(View adView, QfqAdLoader.QfqFeedCallback callback){
        hideAndNotifyDislike(adView, callback);
    }

    /**
     *
     * @param cType 传给 MediationViewBinder 的布局 ID
     * @param dType 布局类型标签的字符串资源 ID
     */
    private static void bindImageAd(Activity                activity,
                                    int                     cType,
                                    @NonNull View                  destContainer,
                                    int                     dType,
                                    @NonNull TTFeedAd                     ad,
                                    NativeAd2               nativeAd,
                                    QfqAdLoader.QfqFeedCallback callback){

        // 实例化持有对象
        ImageViewHolder holder = new ImageViewHolder();

        // 获取认定类型的广告，用于绑定布局
        View adView = destContainer.findViewWithTag(BaseSdkApplication.context.getResources().getString(dType));
        // 绑定文本视图
        holder.titleView = adView.findViewWithTag(BaseSdkApplication.context.getResources().getString(AppResources.string.qfq_tag_gm_native_title));
        // Tag lookups resolve against the layout carrying the dType tag, which must exist in the
        // container. findViewWithTag returns null for any tag the layout lacks, and that field
        // then stays null, its builder id stays unset and it is skipped when the content is filled
        // in.
        holder.descriptionView = adView.findViewWithTag(BaseSdkApplication.context.getResources().getString(AppResources.string.qfq_tag_gm_native_descriptionText));
        holder.sourceView = adView.findViewWithTag(BaseSdkApplication.context.getResources().getString(AppResources.string.qfq_tag_gm_native_source));
        // 绑定图片视图
        holder.mainImage = adView.findViewWithTag(BaseSdkApplication.context.getResources().getString(AppResources.string.qfq_tag_gm_native_mainImage));
        holder.iconImage = adView.findViewWithTag(BaseSdkApplication.context.getResources().getString(AppResources.string.qfq_tag_gm_native_iconImage));
        // 绑定其它视图
        holder.callToActionView = adView.findViewWithTag(BaseSdkApplication.context.getResources().getString(AppResources.string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = adView.findViewWithTag(BaseSdkApplication.context.getResources().getString(AppResources.string.qfq_tag_gm_native_logo));
        holder.dislikeView = adView.findViewWithTag(BaseSdkApplication.context.getResources().getString(AppResources.string.qfq_tag_gm_native_dislike));
        // 隐藏组图内容
        View groupContent = adView.findViewWithTag(BaseSdkApplication.context.getResources().getString(AppResources.string.qfq_tag_gm_native_group_content));
        // The group and video sections only matter in the shared all layout, where an earlier
        // group or video render may have shown them. Mode-specific layouts simply lack these tags.
        if (groupContent != null)
            groupContent.setVisibility(View.GONE);
        // 保证视频视图也是隐藏的，这里是针对 all 类型的样式帮忙隐藏的
        View videoView = adView.findViewWithTag(BaseSdkApplication.context.getResources().getString(AppResources.string.qfq_tag_gm_native_video));
        if (videoView != null)
            videoView.setVisibility(View.GONE);

        // 构建视图绑定器
        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(cType);
        // The builder gets ids only for views that were found. cType, the layout id taken from
        // showFeedAd's oldAdType, is passed to the Builder constructor.
        if (holder.titleView != null)
            builder.titleId(holder.titleView.getId());
        if (holder.sourceView != null)
            builder.sourceId(holder.sourceView.getId());
        if (holder.descriptionView != null)
            builder.descriptionTextId(holder.descriptionView.getId());
        if (holder.mainImage != null){
            // The main image is made visible again because the video and group binders hide it in
            // the shared all layout.
            holder.mainImage.setVisibility(View.VISIBLE);
            builder.mainImageId(holder.mainImage.getId());
        }
        if (holder.callToActionView != null)
            builder.callToActionId(holder.callToActionView.getId());
        if (holder.iconImage != null)
            builder.iconImageId(holder.iconImage.getId());
        // The logo layout is emptied and raised above its siblings before its id is handed to the
        // binder.
        if (holder.logoLayout != null){
            // 首先移除掉 logo 布局中的所有内容
            holder.logoLayout.removeAllViews();
            // 将 logo 布局维持在最上层
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }
        // The binder is kept on the holder and also passed straight to renderAdViews. After
        // rendering, the first entry of a non-empty image list is loaded into the main image; an
        // empty or null list leaves it unchanged.
        MediationViewBinder binder = builder.build();

        // 保存绑定器
        holder.binder = binder;

        // 绑定交互事件并填充内容
        renderAdViews(activity, destContainer, dType, holder, ad, binder,nativeAd,callback);

        // 加载第一张图作为主图
        if (CollectionUtils.isNotEmpty(ad.getImageList()))
            QfqImageUtil.load(holder.mainImage, ad.getImageList().get(0).getImageUrl());
    }


    /**
     * Video variant: hides the main image and the group section, makes sure a video frame exists
     * when the shared all layout lacks one, then binds the media frame through mediaViewIdId
     * instead of a main image id.
     */
    private static void bindVideoAd(Activity                    activity,
                                    int                  cType,
                                    @NonNull View                  destContainer,
                                    int                     dType,
                                    @NonNull TTFeedAd                     ad,
                                    NativeAd2               nativeAd,
                                    QfqAdLoader.QfqFeedCallback callback){
        // 绑定持有类
        VideoViewHolder holder = new VideoViewHolder();
        // 获取布局视图
        View adView = destContainer.findViewWithTag(BaseSdkApplication.context.getResources().getString(dType));
        // 隐藏主图视图
        View mImage = adView.findViewWithTag(BaseSdkApplication.context.getResources().getString(AppResources.string.qfq_tag_gm_native_mainImage));
        if (mImage != null)
            mImage.setVisibility(View.GONE);
        // 隐藏组图内容
        View groupContent = adView.findViewWithTag(BaseSdkApplication.context.getResources().getString(AppResources.string.qfq_tag_gm_native_group_content));
        if (groupContent != null)
            groupContent.setVisibility(View.GONE);

        // 全类型布局中没有视频容器时，动态添加一个
        if (AppResources.string.qfq_tag_gm_native_type_all == dType && adView.findViewWithTag(BaseSdkApplication.context.getResources().getString(AppResources.string.qfq_tag_gm_native_video)) == null){
            // This path runs only for the all layout when no video-tagged view exists. It requires
            // a main_content-tagged ViewGroup there, into which a video frame is inflated and
            // appended.
            ViewGroup videoContainer = adView.findViewWithTag(BaseSdkApplication.context.getResources().getString(AppResources.string.qfq_tag_gm_native_main_content));
            FrameLayout videoFrame = (FrameLayout) LayoutInflater.from(BaseSdkApplication.context).inflate(AppResources.layout.qfq_ad_tt_video, videoContainer, false);
            // Height is half of the screen width minus 76dp. For example, with a screen width of
            // 1080px and dpToPx returning 228 for 76dp, the height is (1080 - 228) / 2 = 426px.
            int height = (DisplayUtils.getScreenWidth(activity) - DisplayUtils.dpToPx(activity, 76)) / 2;

            ViewGroup.LayoutParams params = videoFrame.getLayoutParams();
            // Inflating with a non-null root and attachToRoot false gives the frame params
            // generated by that root, so this sets a full-width frame at the computed height
            // before it is added.
            if (params != null){
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = height;
                videoFrame.setLayoutParams(params);
            }
            videoContainer.addView(videoFrame);
        }

        holder.titleView = adView.findViewWithTag(BaseSdkApplication.context.getResources().getString(AppResources.string.qfq_tag_gm_native_title));
        holder.sourceView = adView.findViewWithTag(BaseSdkApplication.context.getResources().getString(AppResources.string.qfq_tag_gm_native_source));
        holder.descriptionView = adView.findViewWithTag(BaseSdkApplication.context.getResources().getString(AppResources.string.qfq_tag_gm_native_descriptionText));
        // 绑定图片视图
        holder.iconImage = adView.findViewWithTag(BaseSdkApplication.context.getResources().getString(AppResources.string.qfq_tag_gm_native_iconImage));
        // 绑定其它视图
        holder.callToActionView = adView.findViewWithTag(BaseSdkApplication.context.getResources().getString(AppResources.string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = adView.findViewWithTag(BaseSdkApplication.context.getResources().getString(AppResources.string.qfq_tag_gm_native_logo));


        // The media view is looked up after the optional insertion so that a frame added just
        // above is found. The tagged view must be a FrameLayout, since the result is assigned to a
        // FrameLayout field.
        holder.mediaView = adView.findViewWithTag(BaseSdkApplication.context.getResources().getString(AppResources.string.qfq_tag_gm_native_video));
        holder.dislikeView = adView.findViewWithTag(BaseSdkApplication.context.getResources().getString(AppResources.string.qfq_tag_gm_native_dislike));

        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(cType);
        if (null != holder.titleView) {
            builder.titleId(holder.titleView.getId());
        }

        if (null != holder.sourceView) {
            builder.sourceId(holder.sourceView.getId());
        }

        if (null != holder.descriptionView) {
            builder.descriptionTextId(holder.descriptionView.getId());
        }

        if (null != holder.mediaView) {
            // Shown explicitly because bindImageAd and bindGroupAd hide the video view in the
            // shared all layout.
            holder.mediaView.setVisibility(View.VISIBLE);
            builder.mediaViewIdId(holder.mediaView.getId());
        }

        if (null != holder.callToActionView) {
            builder.callToActionId(holder.callToActionView.getId());
        }

        if (null != holder.iconImage) {
            builder.iconImageId(holder.iconImage.getId());
        }

        if (null != holder.logoLayout) {
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }

        // 绑定交互事件并填充内容
        renderAdViews(activity, destContainer, dType, holder, ad, builder.build(), nativeAd,callback);
    }

    /**
     * Group variant: in the all layout it reveals the group section, hides the main image and
     * video views, and binds three group images. The first group image also serves as the main
     * image.
     */
    private static void bindGroupAd(Activity                activity,
                                    int                     cType,
                                    @NonNull View                  destContainer,
                                    int                     dType,
                                    @NonNull TTFeedAd                     ad,
                                    NativeAd2               nativeAd,
                                    QfqAdLoader.QfqFeedCallback callback){

        // 实例化持有对象
        GroupViewHolder holder = new GroupViewHolder();
        // 获取认定类型的广告，用于绑定布局
        View adView = destContainer.findViewWithTag(BaseSdkApplication.context.getResources().getString(dType));
        // Only the all layout needs the group section switched on, and this branch expects that
        // layout to contain a group_content-tagged view.
        if (AppResources.string.qfq_tag_gm_native_type_all == dType){
            // 全类型布局中显示组图内容
            View groupContent = adView.findViewWithTag(BaseSdkApplication.context.getResources().getString(AppResources.string.qfq_tag_gm_native_group_content));
            groupContent.setVisibility(View.VISIBLE);
        }

        // 隐藏主图视图
        View mImage = adView.findViewWithTag(BaseSdkApplication.context.getResources().getString(AppResources.string.qfq_tag_gm_native_mainImage));
        if (mImage != null)
            mImage.setVisibility(View.GONE);

        View video = adView.findViewWithTag(BaseSdkApplication.context.getResources().getString(AppResources.string.qfq_tag_gm_native_video));
        if (video != null)
            video.setVisibility(View.GONE);

        // 绑定文本视图
        holder.titleView = adView.findViewWithTag(BaseSdkApplication.context.getResources().getString(AppResources.string.qfq_tag_gm_native_title));
        holder.sourceView = adView.findViewWithTag(BaseSdkApplication.context.getResources().getString(AppResources.string.qfq_tag_gm_native_source));
        holder.descriptionView = adView.findViewWithTag(BaseSdkApplication.context.getResources().getString(AppResources.string.qfq_tag_gm_native_descriptionText));
        // 绑定图片视图
        holder.iconImage = adView.findViewWithTag(BaseSdkApplication.context.getResources().getString(AppResources.string.qfq_tag_gm_native_iconImage));
        // 绑定其它视图
        holder.callToActionView = adView.findViewWithTag(BaseSdkApplication.context.getResources().getString(AppResources.string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = adView.findViewWithTag(BaseSdkApplication.context.getResources().getString(AppResources.string.qfq_tag_gm_native_logo));
        // 绑定组件类视图
        holder.groupImage1 = adView.findViewWithTag(BaseSdkApplication.context.getResources().getString(AppResources.string.qfq_tag_gm_native_group_image1));
        holder.groupImage2 = adView.findViewWithTag(BaseSdkApplication.context.getResources().getString(AppResources.string.qfq_tag_gm_native_group_image2));
        holder.groupImage3 = adView.findViewWithTag(BaseSdkApplication.context.getResources().getString(AppResources.string.qfq_tag_gm_native_group_image3));
        // 绑定不喜欢按钮
        holder.dislikeView = adView.findViewWithTag(BaseSdkApplication.context.getResources().getString(AppResources.string.qfq_tag_gm_native_dislike));

        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(cType);

        if (holder.titleView != null)
            builder.titleId(holder.titleView.getId());

        if (holder.sourceView != null)
            builder.sourceId(holder.sourceView.getId());

        if (holder.descriptionView != null)
            builder.descriptionTextId(holder.descriptionView.getId());

        // 第一张组图同时作为主图
        if (holder.groupImage1 != null)
            builder.mainImageId(holder.groupImage1.getId());

        if (holder.callToActionView != null)
            builder.callToActionId(holder.callToActionView.getId());

        if (holder.iconImage != null)
            builder.iconImageId(holder.iconImage.getId());

        if (holder.logoLayout != null) {
            // 首先移除掉 logo 布局中的所有内容
            holder.logoLayout.removeAllViews();
            // 将 logo 布局维持在最上层
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }

        // groupImage1 is registered twice, once as the main image above and once as group image 1
        // here, so the same view fills both roles.
        if (holder.groupImage1 != null) {
            builder.groupImage1Id(holder.groupImage1.getId());
        }

        if (holder.groupImage2 != null) {
            builder.groupImage2Id(holder.groupImage2.getId());
        }

        if (holder.groupImage3 != null) {
            builder.groupImage3Id(holder.groupImage3.getId());
        }
        MediationViewBinder binder = builder.build();

        // 保存绑定器
        holder.binder = binder;
        // 绑定交互事件并填充内容
        renderAdViews(activity, destContainer, dType, holder, ad, binder,nativeAd,callback);

        // Images are loaded only when the list holds at least three entries; extra entries are
        // ignored. With fewer entries the group images keep their previous content, and a null URL
        // skips only that one image.
        if (null != ad.getImageList() && ad.getImageList().size() >= 3) {
            String imageUrl1 = ad.getImageList().get(0).getImageUrl();
            String imageUrl2 = ad.getImageList().get(1).getImageUrl();
            String imageUrl3 = ad.getImageList().get(2).getImageUrl();

            if (null != imageUrl1) {
                QfqImageUtil.load(holder.groupImage1, imageUrl1);
            }
            if (null != imageUrl2) {
                QfqImageUtil.load(holder.groupImage2, imageUrl2);
            }
            if (null != imageUrl3) {
                QfqImageUtil.load(holder.groupImage3, imageUrl3);
            }
        }

    }

    /**
     * Ignores both arguments and returns the same fixed value on every call.
     */
    public static long constantLong(double d, double d1) {
        return -6861261628481298669L;
    }
    /**
     * Ignores its argument and returns a fixed value.
     */
    public static float constantFloat(boolean z) {
        return 0.24606746f;
    }
    /**
     * Accepts four arguments and has no effect.
     */
    public static void sink(double d, int i, String str, double d1) {
    }
    /**
     * Ignores its arguments and returns a fixed value.
     */
    public static int constantInt(double d, boolean z, boolean z2) {
        return 2089591872;
    }
    /**
     * Returns an empty string whatever the argument is.
     */
    public static String emptyString(String str) {
        return "";
    }

    // 穿山甲的广告视图绑定提供一个最基础的公共集合
    public static class AdViewHolder{
        /**
         * Each field is filled by findViewWithTag, which is generic, so the tagged view must be an
         * instance of the field's declared type or the assignment fails with a ClassCastException.
         */
        public TextView              sourceView; // 广告来源
        public ImageView             iconImage; // 广告图标
        public TextView              titleView; // 广告标题
        public View                  callToActionView; // 广告交互按钮
        public TextView              descriptionView; // 广告描述
        /**
         * Set by bindImageAd and bindGroupAd only. The video binder builds its binder inline, so
         * this stays null on a VideoViewHolder.
         */
        public MediationViewBinder   binder; // 视图绑定器
        public View                  dislikeView; // 用户不喜欢的交互按钮
        public ViewGroup             logoLayout; // 广告 logo 布局

        /**
         * The private constructor still allows the enclosing class to create holders, which is how
         * the binders instantiate them.
         */
        private AdViewHolder() {
        }

        /**
         * Returns a fixed value on every call.
         */
        public static long holderLong() {
            return 7259498286881563590L;
        }

        /**
         * Ignores its argument and returns a fixed value.
         */
        public static int holderInt(String s) {
            return 622106195;
        }

        /**
         * Ignores its four arguments and returns a fixed value.
         */
        public static int holderInt(boolean z, boolean z1, String s, String s1) {
            return 968704192;
        }
    }

    // 穿山甲的广告视图绑定示例类，根据不同的应用场景绑定不同的视图
    public static class ImageViewHolder extends AdViewHolder{
        /**
         * Found by the mainImage tag. It is made visible during binding and receives the first
         * image-list URL after rendering.
         */
        public ImageView             mainImage; // 主图

        private ImageViewHolder() {
        }

        /**
         * Ignores its arguments and returns a fixed value.
         */
        public static float imageFloat(double d, double d1, String s, boolean z) {
            return 0.17881972F;
        }
    }

    public static class VideoViewHolder extends AdViewHolder{
        /**
         * Video-tagged frame, which may have been added at runtime. It is made visible during
         * binding and counts as a click area when there is no call-to-action view.
         */
        public FrameLayout           mediaView; // 视频容器

        private VideoViewHolder() {
        }

        /**
         * Ignores its arguments and returns an empty string.
         */
        public static String videoString(float f, int i, String s, double d) {
            return "";
        }

        /**
         * Ignores its arguments and returns an empty string.
         */
        public static String videoString(double d, float f) {
            return "";
        }

        /**
         * Ignores both arguments and returns a fixed value.
         */
        public static int videoInt(int i, int i1) {
            return -805281385;
        }

        /**
         * Ignores its arguments and always returns true.
         */
        public static boolean videoBoolean(int i, double d, int i1) {
            return true;
        }

        /**
         * Ignores its arguments and returns a fixed value.
         */
        public static double videoDouble(String s, boolean z, int i) {
            return 0.788789338824426;
        }
    }

    public static class GroupViewHolder extends AdViewHolder{
        /**
         * The three group images are loaded from the first three image-list URLs; groupImage1 is
         * also registered as the main image.
         */
        public ImageView             groupImage1; // 组图第 1 张
        public ImageView             groupImage2; // 组图第 2 张
        public ImageView             groupImage3; // 组图第 3 张

        private GroupViewHolder() {
        }

        /**
         * Returns an empty string.
         */
        public static String groupString() {
            return "";
        }

        /**
         * Ignores its arguments and returns a fixed value.
         */
        public static long groupLong(int i, String s, boolean z, long l) {
            return 4156086626340668968L;
        }

        /**
         * Returns a fixed value on every call.
         */
        public static long groupLong() {
            return -4666106675972082283L;
        }

        /**
         * Ignores its arguments and returns an empty string.
         */
        public static String groupString(boolean z, String s, boolean z1, boolean z2) {
            return "";
        }
    }


}
