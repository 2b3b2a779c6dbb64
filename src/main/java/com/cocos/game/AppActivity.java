/*
 * Hosts a Cocos game and connects it to a vivo ad SDK and the vivo union account SDK, through
 * public static entry points that all act on the one instance kept in mContext. onCreate stores
 * that instance and builds adConfig. InitGameSdk stores StartType and starts the ad SDK. On
 * success it loads a splash and preloads a rewarded video. When the splash ends or fails and
 * StartType is "0", InitVivoLogin runs, and the login outcome is passed back to the script's
 * GameMain component through CocosJavascriptJavaBridge. Rewarded, interstitial and express ads are
 * loaded on request and shown from their ready callbacks, and every ad view goes into
 * mContainerView.
 */
package com.cocos.game;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cocos.lib.CocosActivity;
import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;
import com.cocos.service.SDKWrapper;
import com.sanzhi.bbqwkj.vivo.R;
import com.squareup.picasso.Picasso;
import com.vivo.mobilead.unified.base.view.VivoNativeAdContainer;
import com.vivo.mobilead.unified.f.c_2;
import com.vivo.mobilead.unified.g.b_2;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import d.d.a.k.a_2;
import d.d.g.p.d_2;

import java.util.List;

public class AppActivity extends CocosActivity {
    /**
     * MEDIA_ID goes into the ad config built in onCreate. The position ids are read each time a
     * builder is created, so when PlayInsertImgAd or PlayInsertVideoAd overwrite POS_ID_INSERT or
     * POS_ID_INSERT_VIDEO, the next load requests the new id.
     */
    public String MEDIA_ID = "YOUR_MEDIA_ID";
    public String POS_ID = "YOUR_REWARD_VIDEO_POS_ID";             //视频广告id
    public String POS_ID_OPEN_SPLASH = "YOUR_SPLASH_POS_ID"; //开屏广告id
    public String POS_ID_INSERT = "YOUR_INSERT_IMAGE_POS_ID";       //原生插屏图片ID
    public String POS_ID_INSERT_VIDEO = "YOUR_INSERT_VIDEO_POS_ID"; //原生插屏视频ID

    /**
     * Passed to every ad builder, through s() on the unified builders and o() on the native one in
     * loadRawAd.
     */
    public String APP_ID = "YOUR_APP_ID";
    public String CP_ID = "YOUR_CP_ID"; //vivo给的cpid

    public String VVPAY = "YOUR_VIVO_PAY_KEY"; //vivo支付的“对称秘钥”
    public String VVUser = "YOUR_VIVO_USER_KEY"; //vivo用户系统的“对称秘钥”


    /**
     * Compared only against "0". That value leads on to InitVivoLogin after the splash or a failed
     * init, and any other value skips the login at those points.
     */
    private String StartType;

    /**
     * Assigned in onCreate. Every static entry point and listener dereferences it, so none of them
     * may run before onCreate.
     */
    public static AppActivity mContext;
    /**
     * Built at the end of onCreate and handed to the SDK init in both InitVivoSdk and
     * InitVivoSdkpc.
     */
    public d.d.g.p.b_2 adConfig;
    private com.vivo.mobilead.unified.reward.a_2 vivoRewardVideoAd; // 激励视频广告
    /**
     * Created only in an SDK init success callback, so PlayAd treats null as "SDK not ready".
     */
    private com.vivo.mobilead.unified.d.a_2.a_3 builder;
    private com.vivo.mobilead.unified.d.a_2.a_3 builderOpenSplash;
    private com.vivo.mobilead.unified.d.a_2.a_3 builderInsertVideo; //插屏加载需要
    private com.vivo.mobilead.unified.d.a_2.a_3 builderInsertImage;//插屏加载需要
    /**
     * Read only by loadRealRawAd. While it is false, that method requests a width of 300.
     */
    private boolean autoWidth;
    private boolean autoHeight;
    /**
     * Set by PlayAd and cleared by the rewarded ready callback right after showAd. A preload that
     * finishes while it is false is kept but not shown.
     */
    private boolean isLoadAndShow;
    private com.vivo.mobilead.unified.g.a_2 vivoSplashAd; // 开屏
    private com.vivo.mobilead.unified.d.a_2 adOpenSplashParams;
    private com.vivo.mobilead.unified.d.a_2 adInsertVideo;
    private com.vivo.mobilead.unified.d.a_2 adInsertImage;
    /**
     * 1 after loadImgAd and 2 after loadVideoAd. The interstitial ready callback shows through e()
     * for 1 and through f(this) for any other value.
     */
    private int materialType;
    /**
     * Non-null only between the splash c() callback and skip or time-over. handlerBiddingSplash
     * checks it.
     */
    private View adOpenSplashView;
    /**
     * Replaced by each loadImgAd or loadVideoAd, so the ready callback and the show methods always
     * act on the latest load.
     */
    private com.vivo.mobilead.unified.interstitial.a_2 vivoInterstitialAd;//插屏
    private com.vivo.mobilead.unified.f.a_2 nativeExpressAd; // 纯原生
    private c_2 nativeExpressView; // 纯原生广告
    private VivoNativeAdContainer adView; // 原生模板
    /**
     * Taken from contentViewId in onCreate. Every ad view in this class is added to it, and close
     * callbacks remove from it.
     */
    private ViewGroup mContainerView;
    /**
     * Looked up by R.id.ll_container in onCreate and handed on by doShowAd.
     */
    private LinearLayout llContainer;
    private EditText widthEdt;
    private EditText heightEdt;

    /**
     * Splash listener. onAdSkip and onAdTimeOver do the same teardown. Both expect c() to have
     * stored the splash view first. Both, and a failed load, read StartType, which InitGameSdk sets
     * before the splash is ever loaded.
     */
    private b_2 splashAdListener = new b_2() {
        @Override
        public void a(com.vivo.mobilead.unified.d.b_2 vivoAdError) {
            //广告加载失败
            System.out.println("开屏=onAdFailed："+vivoAdError);
            // A failed load has no view to remove, so this only continues to the login.
            if (mContext.StartType.equals("0"))
            {
                InitVivoLogin();
            }
        }

        @Override
        public void b() {
            //广告被点击时回调
            System.out.println("开屏=onAdClick");
        }

        @Override
        public void c(View materialView) {
            //物料加载成功时回调，返回物料视图，渲染到容器中
            System.out.println("开屏=onAdReady");
            // Stored before handlerBiddingSplash runs, because that method calls c(0) on the
            // splash ad only when this field is non-null.
            mContext.adOpenSplashView = materialView;
            handlerBiddingSplash();
            // Added last. The skip and time-over callbacks remove this same view again through the
            // stored field.
            mContext.mContainerView.addView(materialView);
        }

        @Override
        public void onAdShow() {
            //广告展现时回调
            System.out.println("开屏=onAdShow");
        }

        @Override
        public void onAdSkip() {
            //广告被跳过时回调
            System.out.println("开屏=onAdSkip");
            // Hidden, detached and cleared in that order. Clearing the field makes
            // handlerBiddingSplash do nothing until the next c() stores a new view.
            mContext.adOpenSplashView.setVisibility(View.GONE);
            mContext.mContainerView.removeView(mContext.adOpenSplashView);
            mContext.adOpenSplashView = null;
            if (mContext.StartType.equals("0"))
            {
                InitVivoLogin();
            }
        }

        @Override
        public void onAdTimeOver() {
            //广告播放完毕时回调
            System.out.println("开屏=onAdTimeOver");
            mContext.adOpenSplashView.setVisibility(View.GONE);
            mContext.mContainerView.removeView(mContext.adOpenSplashView);
            mContext.adOpenSplashView = null;
            if (mContext.StartType.equals("0"))
            {
                InitVivoLogin();
            }
        }
    };

    /**
     * Listener for the express ad started in loadRealRawAd. b() stores the view and hands it to
     * showRealRawAd, and e() removes it when it closes.
     */
    private com.vivo.mobilead.unified.f.b_2 expressListener = new com.vivo.mobilead.unified.f.b_2() {
        @Override
        public void a(com.vivo.mobilead.unified.d.b_2 adError) {
            System.out.println("纯原生=onAdFailed："+adError);
        }

        @Override
        public void b(c_2 expressView) {
            System.out.println("纯原生=onAdReady");
            // Stored before showRealRawAd, which reads the field rather than the argument.
            nativeExpressView = expressView;
            nativeExpressView.a(0);
            showRealRawAd();
        }

        @Override
        public void c(c_2 expressView) {
            System.out.println("纯原生=onAdShow");
        }

        @Override
        public void d(c_2 expressView) {
            System.out.println("纯原生=onAdClick");
        }

        @Override
        public void e(c_2 expressView) {
            System.out.println("纯原生=onAdClose");
            // Removes the view passed to this callback, which is the one showRealRawAd added.
            mContext.mContainerView.removeView(expressView);
        }
    };

    /**
     * State for the native load in loadRawAd. Each call builds the builder, params and ad object
     * anew, replacing the previous ones.
     */
    private d.d.g.q.b_2 adVivoNativeAd;
    private d.d.g.q.a_2.a_3 builderRawAd;
    private d.d.g.q.a_2 adNativeParams;

    /**
     * Both keep the layout most recently made by createLogoLayout and addFiveElement. Each call
     * overwrites them.
     */
    private FrameLayout.LayoutParams mLogoLayout = null;
    private LinearLayout mFiveLayout = null;

    private void ShowRawAd() {
    }

    /**
     * Results of the native load started in loadRawAd. onADLoaded hands every item in the list to
     * doShowAd, so a batch of several items can add several views. c() only logs.
     */
    private a_2 mNativeAdListener = new a_2() {
        @Override
        public void onADLoaded(List<d.d.a.k.b_2> adList) {
            System.out.println("原生广告监听=onADLoaded");
            for (d.d.a.k.b_2 adItem : adList) {
                doShowAd(adItem);
            }
        }

        @Override
        public void c(d.d.a.j.a_2 adError) {
            System.out.println("原生广告监听=onNoAD："+adError);
        }

        @Override
        public void a(d.d.a.k.b_2 nativeResponse) {
            System.out.println("原生广告监听=onAdShow");
        }

        @Override
        public void b(d.d.a.k.b_2 nativeResponse) {
            System.out.println("原生广告监听=onClick");
        }
    };

    /**
     * Only items whose f() is 2 are shown, through showLargeImageAd. A null item or any other f()
     * value adds nothing.
     */
    private void doShowAd(d.d.a.k.b_2 nativeResponse) {

        System.out.println("原生广告监听=doShowAd1");
        if (nativeResponse != null) {
            System.out.println("原生广告监听=nativeResponse为空=" + nativeResponse.f());
            if (nativeResponse.f() == 2) {
                showLargeImageAd(nativeResponse, llContainer);
            }
        }
    }

    /**
     * Builds one native ad card and adds it to mContainerView. The image height and image load
     * wait for the first layout pass, because the measured width is 0 before it. The ad type
     * decides the title row and the install button. The card is scaled, attached, then handed to
     * c() and e() with the install button.
     */
    private void showLargeImageAd(final d.d.a.k.b_2 nativeResponse, ViewGroup containerView) {
        final VivoNativeAdContainer container = (VivoNativeAdContainer) LayoutInflater.from(this).inflate(R.layout.layout_stream_large_image, null);
        final ImageView imageView = container.findViewById(R.id.iv_image);
        ImageView iconImageView = container.findViewById(R.id.iv_icon);
        ImageView closeImageView = container.findViewById(R.id.iv_close_ad);
        LinearLayout llContent = container.findViewById(R.id.ll_app_info);
        TextView textContent = container.findViewById(R.id.tv_app_title);
        Button btnInstall = container.findViewById(R.id.btn_install);
        TextView textVideoTitle = container.findViewById(R.id.tv_title);

        RelativeLayout RlaContainer = container.findViewById(R.id.iv_Container);

        // One-shot listener: it unregisters itself first, so later layout passes do not resize the
        // image again or start another image load.
        container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // removeOnGlobalLayoutListener exists from Jelly Bean; older releases only have
                // removeGlobalOnLayoutListener.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    container.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }

                // Keeps the aspect ratio of d() at the measured width. For d() = {1280, 720} and a
                // measured width of 900: 640 by 360 halved, 900 / 640 * 360 = 506.25, so the
                // height becomes 506.
                int bitmapWidth = nativeResponse.d()[0] / 2;
                int bitmapHeight = nativeResponse.d()[1] / 2;
                float imageViewWidth = imageView.getMeasuredWidth();
                // imageViewWidth is a float, so the division is done in floating point even though
                // bitmapWidth is an int, and Math.round settles the result.
                int reqHeight = Math.round(imageViewWidth / bitmapWidth * bitmapHeight);
                System.out.println("bitmapWidth=" + bitmapWidth);
                System.out.println("bitmapHeight=" + bitmapHeight);
                System.out.println("imageViewWidth=" + imageViewWidth);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)  imageView.getLayoutParams();
                params.height = reqHeight;
                imageView.setLayoutParams(params);

                // Only the first URL is used, and an empty list leaves the image view empty at its
                // new height.
                if (!nativeResponse.getImgUrl().isEmpty()) {
                    Picasso.with(mContext).load(nativeResponse.getImgUrl().get(0)).fit().into(imageView);
                }
            }
        });

        // Closing removes the whole card from mContainerView.
        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("关闭");
                mContext.mContainerView.removeView(container);
            }
        });

        // TextUtils.isEmpty is true for both null and "", so the icon is loaded only when there is
        // a real URL.
        if (!TextUtils.isEmpty(nativeResponse.getIconUrl())) {
            Picasso.with(this).load(nativeResponse.getIconUrl()).into(iconImageView);
        }

        // Type 1 puts the title in tv_title and hides the app info row. Every other type hides
        // tv_title and puts the title in the info row. Type 8 then hides the install button, and
        // the rest get a background from setButton.
        if (nativeResponse.getAdType() == 1) {
            llContent.setVisibility(View.GONE);
            textVideoTitle.setText(nativeResponse.getTitle());
        } else {
            textVideoTitle.setVisibility(View.GONE);
            textContent.setText(nativeResponse.getTitle());
            if (nativeResponse.getAdType() == 8){
                System.out.println("不需要");
                btnInstall.setVisibility(View.GONE);
            }
            else {
                setButton(nativeResponse,btnInstall);
            }
        }

        // Only type 2 gets the privacy layout and the extra text block inside iv_Container.
        if (nativeResponse.getAdType() == 2) {
            nativeResponse.a(createPrivacyLayout());
            addFiveElement(nativeResponse, RlaContainer);
        }


        // The 0.9 scale uses the default pivot at the view's centre, so the card shrinks evenly on
        // all sides.
        container.setScaleX(0.9f);
        container.setScaleY(0.9f);
        mContainerView.addView(container);
        // The card is already in mContainerView when the logo layout and the card with its install
        // button are passed to the response.
        nativeResponse.c(createLogoLayout());
        nativeResponse.e(container, btnInstall);
    }

    /**
     * The result is also kept in mLogoLayout.
     */
    private FrameLayout.LayoutParams createLogoLayout() {
        mLogoLayout = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLogoLayout.topMargin = dp2px(this, 10.0F);
        mLogoLayout.leftMargin = dp2px(this, 10.0F);
        mLogoLayout.gravity = Gravity.TOP | Gravity.LEFT;
        return mLogoLayout;
    }

    /**
     * Returns fresh params on each call, 75dp below the top and aligned top-left, with no left
     * margin. showLargeImageAd passes them to a() for type 2 ads.
     */
    private FrameLayout.LayoutParams createPrivacyLayout() {
        FrameLayout.LayoutParams privacyLayout = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        privacyLayout.topMargin = dp2px(this, 75.0F);
        privacyLayout.gravity = Gravity.TOP | Gravity.LEFT;
        return privacyLayout;
    }

    public static int dp2px(Context context, float dpValue) {
        // The cast truncates: 10dp at density 2.75 gives 27.5, which becomes 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    /**
     * Adds two white text lines, stacked vertically, 35dp from the top and 10dp from the left of
     * adContainer. When the response or its getAppMiitInfo() is null, both lines stay empty but
     * are still added.
     */
    private void addFiveElement(final d.d.a.k.b_2 nativeResponse, ViewGroup adContainer) {
        mFiveLayout = new LinearLayout(this);
        mFiveLayout.setOrientation(LinearLayout.VERTICAL);
        TextView mNameTv = new TextView(this);
        mNameTv.setTextColor(Color.WHITE);

        TextView mVersionTv = new TextView(this);
        mVersionTv.setTextColor(Color.WHITE);

        mFiveLayout.addView(mNameTv);
        mFiveLayout.addView(mVersionTv);
        if (nativeResponse != null && nativeResponse.getAppMiitInfo() != null) {
            d.d.a.j.b_2 appMiitInfo = nativeResponse.getAppMiitInfo();
            // c() / 1024L is integer division, so 3000 gives 2. The first line joins b(), " V"
            // plus d(), and that quotient plus "MB".
            mNameTv.setText(appMiitInfo.b() + " V" + appMiitInfo.d() + " " + appMiitInfo.c() / 1024L + "MB");
            mVersionTv.setText(appMiitInfo.a());
        }

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = dp2px(this, 35.0F);
        layoutParams.leftMargin = dp2px(this, 10.0F);
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        adContainer.addView(mFiveLayout, layoutParams);
    }

    /**
     * Picks the button background from b(): 0 gives the install drawable, 1 gives the open
     * drawable, and any other value gives the detail drawable.
     */
    private void setButton(d.d.a.k.b_2 ad, Button button){
        switch (ad.b()){
            case 0:
                button.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_install_btn));
                break;
            case 1:
                button.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_open_btn));
                break;
            default:
                button.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_detail_btn));
        }

    }

    public static void CocosTest(String Test)
    {

        System.out.println("输出="+Test);
    }

    /**
     * Runs the ad SDK init without a splash. It does not touch StartType, so no login follows from
     * it.
     */
    public static void InitGameSdkpc()
    {
        mContext.InitVivoSdkpc();
    }
    /**
     * StartType is stored before the init starts, so the splash and init callbacks can read it.
     */
    public static void InitGameSdk(String startType)
    {
        mContext.StartType = startType;
        mContext.InitVivoSdk();
    }

    /**
     * On success only the rewarded video builder is made and a load starts. Failure only logs, so
     * builder stays null and PlayAd shows its toast.
     */
    public void InitVivoSdkpc(){
        // 加载VivoSDK
        com.vivo.mobilead.manager.b_2.a().b(getApplication(), adConfig, new com.vivo.mobilead.manager.a_2() {
            @Override
            public void a() {

                System.out.println("初始化vivosdk成功？");
                ToastUtil.showToast(mContext, "初始化vivoSDK");
                builder = new com.vivo.mobilead.unified.d.a_2.a_3(POS_ID);
                builder.s(APP_ID);    //设置应用id
                loadAd();
            }

            @Override
            public void b(com.vivo.mobilead.unified.d.b_2 vivoAdError) {
                System.out.println("初始化vivosdk失败？");

            }
        });
    }

    /**
     * On success the splash is configured and loaded first, then the rewarded builder is created
     * and a video preloaded. isLoadAndShow is false at that point, so the preload is not shown.
     */
    public void InitVivoSdk(){
        // 加载VivoSDK
        com.vivo.mobilead.manager.b_2.a().b(getApplication(), adConfig, new com.vivo.mobilead.manager.a_2() {
            @Override
            public void a() {

                System.out.println("初始化vivosdk成功？");
                ToastUtil.showToast(mContext, "初始化vivoSDK");

                builderOpenSplash = new com.vivo.mobilead.unified.d.a_2.a_3(POS_ID_OPEN_SPLASH);
                builderOpenSplash.s(APP_ID);
                builderOpenSplash.m(3000);
                builderOpenSplash.q(2);
                // The splash params are built once here and kept in adOpenSplashParams, which
                // loadOpenSplashAd passes to the splash ad.
                adOpenSplashParams = builderOpenSplash.l();
                loadOpenSplashAd();

                builder = new com.vivo.mobilead.unified.d.a_2.a_3(POS_ID);
                builder.s(APP_ID);    //设置应用id
                loadAd();
            }

            @Override
            public void b(com.vivo.mobilead.unified.d.b_2 vivoAdError) {
                System.out.println("初始化vivosdk失败？");
                // No splash follows, so start type "0" goes on to the login here.
                if (StartType.equals("0"))
                {
                    InitVivoLogin();
                }
            }
        });
    }

    public void VivoADAD(){
    }

    /**
     * The id stays in POS_ID_INSERT, so loadRawAd and loadImgAd also use it afterwards. The
     * express ad is shown from expressListener.b() once ready.
     */
    public static void PlayInsertImgAd(String posId)
    {
        mContext.POS_ID_INSERT = posId;
        mContext.loadRealRawAd();
    }
    /**
     * The stored id is read by loadVideoAd at once. The ad shows from the interstitial ready
     * callback, because materialType becomes 2.
     */
    public static void PlayInsertVideoAd(String posId)
    {
        mContext.POS_ID_INSERT_VIDEO = posId;
        mContext.loadVideoAd();
    }

    public static void PlayAd()
    {
        // builder exists only once the ad SDK init has succeeded.
        if (mContext.builder == null) {
            ToastUtil.showToast(mContext, "广告加载失败，稍后再试");
            return;
        }
        // Set before loading so that the ready callback c() shows the video.
        mContext.isLoadAndShow = true;
        mContext.loadAd();
    }
    /**
     * Each call sets the floor price, builds fresh params from builder and replaces
     * vivoRewardVideoAd. Both listeners are attached before b() is called.
     */
    protected void loadAd() {
        builder.n(getInputFloorPrice());
        vivoRewardVideoAd = new com.vivo.mobilead.unified.reward.a_2(
                this, builder.l(), rewardVideoAdListener);
        vivoRewardVideoAd.e(mediaListener);
        vivoRewardVideoAd.b();
    }

    /**
     * Creates a new splash ad on each call, with splashAdListener and the stored params, then
     * calls a() on it.
     */
    protected void loadOpenSplashAd() {
        builderOpenSplash.n(getInputFloorPrice());
        vivoSplashAd = new com.vivo.mobilead.unified.g.a_2(this, splashAdListener, adOpenSplashParams);
        vivoSplashAd.a();
    }
    /**
     * When no rewarded ad object exists yet, a load starts instead, and nothing shows unless
     * isLoadAndShow is still true when it becomes ready.
     */
    protected void showAd() {
        if (vivoRewardVideoAd != null) {
            System.out.println("失败了");
            //调用show方法，传入当前的activity
            vivoRewardVideoAd.f(this);
        } else {
            System.out.println("在加载");
            loadAd();
        }
    }

    /** 激励视频广告监听 */
    private com.vivo.mobilead.unified.reward.b_2 rewardVideoAdListener = new com.vivo.mobilead.unified.reward.b_2() {
        @Override
        public void onAdShow() {
            System.out.println("MnctTest=onAdShow");
        }

        @Override
        public void a(com.vivo.mobilead.unified.d.b_2 vivoAdError) {
            // 广告加载失败
            System.out.println("MnctTest=vivoAdError=" + vivoAdError);
            // isLoadAndShow is not cleared here, so after a failed PlayAd load the next successful
            // ready still shows the ad.
            ToastUtil.showToast(mContext, "广告加载失败，稍后再试");
        }

        @Override
        public void onAdClose() {
            System.out.println("MnctTest=onAdClose");
        }

        @Override
        public void c() {
            // 广告物料加载完成
            // 有价格时先处理比价，再按需播放
            System.out.println("MnctTest=onAdReady");
            // A positive a() goes to bidding first. The ad is shown only when PlayAd asked for
            // it, and the flag is then cleared so a later preload does not show.
            if (vivoRewardVideoAd.a() > 0) {
                handlerBidding();
            }
            if (isLoadAndShow){
                showAd();
                isLoadAndShow = false;
            }
        }

        @Override
        public void onRewardVerify() {
            // 奖励发放回调
            System.out.println("MnctTest=onRewardVerify");
            // The script call runs on the game thread through CocosHelper. String.format with no
            // arguments returns the text unchanged.
            CocosHelper.runOnGameThread(new Runnable() {
                @Override
                public void run() {
                    CocosJavascriptJavaBridge.evalString(String.format("cc.find('Canvas').getComponent('GameMain').PlayAdEnd()"));
                }
            });

        }

        @Override
        public void b() {
            // 广告点击回调
            System.out.println("MnctTest=ADCLICK");
        }
    };

    /** 激励视频比价处理 */
    private void handlerBidding() {
        // 一些比价逻辑
        if (vivoRewardVideoAd != null) {
            // Reached from c() only when a() > 0. For example a() = 3 keeps price at 1 and calls
            // d(1), while a() = 0 would call d(0).
            System.out.println("vivo ad price: " + vivoRewardVideoAd.a());
            if (vivoRewardVideoAd.a() >= 0) {
                int price = 1;
                // 取 1 与广告价格中的较小值
                if (price > vivoRewardVideoAd.a()) {
                    price = vivoRewardVideoAd.a();
                }
                vivoRewardVideoAd.d(price);
            } else {
                vivoRewardVideoAd.c(1, 0);
            }
        }
    }

    /**
     * Runs from the splash c() callback after the view is stored, and calls c(0) on the current
     * splash ad.
     */
    private void handlerBiddingSplash() {
        // 一些比价逻辑
        if (adOpenSplashView != null) {
            vivoSplashAd.c(0);

        }
    }


    /**
     * Any parse failure, null input included, is printed and gives 0.
     */
    private int parseInt(String integer) {
        try {
            return Integer.parseInt(integer);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * The source string is fixed at "0", so this returns 0. The -1 start value would only come
     * back for an empty or unparseable string.
     */
    private int getInputFloorPrice() {
        //获取底价
        int realEcpm = -1;
        try {
            String editEcpm = "0";
            if (!TextUtils.isEmpty(editEcpm)) {
                realEcpm = Integer.parseInt(editEcpm);
            }
        } catch (NumberFormatException e) {
        }
        return realEcpm;
    }

    /**
     * Image interstitial from POS_ID_INSERT. It replaces vivoInterstitialAd and sets materialType
     * to 1, so the ready callback shows it through e().
     */
    private void loadImgAd() {

        builderInsertImage = new com.vivo.mobilead.unified.d.a_2.a_3(POS_ID_INSERT);
        builderInsertImage.s(APP_ID);    //设置应用id
        adInsertImage = builderInsertImage.l(); //使用Build构建广告位参数类
        vivoInterstitialAd = new com.vivo.mobilead.unified.interstitial.a_2(this, adInsertImage, interstitialAdListener);
        vivoInterstitialAd.a();
        vivoInterstitialAd.d(mediaListener);
        materialType = 1;
    }

    /**
     * Video interstitial from POS_ID_INSERT_VIDEO. mediaListener is attached before b() is called,
     * and materialType 2 makes the ready callback show through f(this).
     */
    private void loadVideoAd() {

        builderInsertVideo = new com.vivo.mobilead.unified.d.a_2.a_3(POS_ID_INSERT_VIDEO);
        builderInsertVideo.s(APP_ID);    //设置应用id
        adInsertVideo = builderInsertVideo.l();
        vivoInterstitialAd = new com.vivo.mobilead.unified.interstitial.a_2(this, adInsertVideo, interstitialAdListener);
        vivoInterstitialAd.d(mediaListener);
        vivoInterstitialAd.b();
        materialType = 2;
    }

    /** 插屏广告监听 */
    private com.vivo.mobilead.unified.interstitial.b_2 interstitialAdListener = new com.vivo.mobilead.unified.interstitial.b_2() {
        @Override
        public void onAdShow() {
            System.out.println("MnctTest=onAdShow");

        }

        @Override
        public void a(com.vivo.mobilead.unified.d.b_2 vivoAdError) {
            // 广告加载失败
            System.out.println("MnctTest=onAdFailed=" + vivoAdError);
        }

        @Override
        public void onAdClose() {
            System.out.println("MnctTest=onAdClose");
            // 广告关闭回调
        }

        // Calls c(0) on the current interstitial first, then shows it by the stored materialType.
        @Override
        public void c() {
            System.out.println("MnctTest=onAdReady");
            // 广告物料加载完成，即将播放
            vivoInterstitialAd.c(0);
            if (materialType == 1) {
                showImgAd();
            } else {
                showVideoAd();
            }
        }

        @Override
        public void b() {
            System.out.println("MnctTest=onAdClick");
            // 广告点击回调
        }
    };

    /**
     * Both show methods do nothing while no interstitial has been created.
     */
    private void showVideoAd() {
        if (vivoInterstitialAd != null) {
            vivoInterstitialAd.f(this);
        }
    }

    private void showImgAd() {
        if (vivoInterstitialAd != null) {
            vivoInterstitialAd.e();
        }
    }

    /** 视频播放监听 */
    private com.vivo.mobilead.unified.d.f.a_2 mediaListener = new com.vivo.mobilead.unified.d.f.a_2() {
        @Override
        public void k() {
            System.out.println("MnctTest=onVideoCompletion");
        }

        @Override
        public void b(com.vivo.mobilead.unified.d.b_2 vivoAdError) {
            // 视频播放出错
            System.out.println("MnctTest=error=" + vivoAdError);
        }

        @Override
        public void onVideoPause() {
            System.out.println("MnctTest=onVideoPause");

        }

        @Override
        public void onVideoStart() {
            System.out.println("MnctTest=onVideoStart");
        }

        @Override
        public void onVideoCached() {
            System.out.println("MnctTest=onVideoCached");
        }

        @Override
        public void a() {
            System.out.println("MnctTest=onVideoPlay");
        }
    };

    /**
     * Native load from POS_ID_INSERT with the floor price, l(3), n(false) and APP_ID. The results
     * arrive at mNativeAdListener and reach the screen through doShowAd.
     */
    private void loadRawAd() {
        System.out.println("加载原生广告");
        builderRawAd = new d.d.g.q.a_2.a_3(POS_ID_INSERT);
        builderRawAd.m(getInputFloorPrice());
        builderRawAd.l(3);
        builderRawAd.n(false);
        builderRawAd.o(APP_ID);

        adNativeParams = builderRawAd.k();
        adVivoNativeAd = new d.d.g.q.b_2(mContext, adNativeParams, mNativeAdListener);
        adVivoNativeAd.a();
    }


    private void loadRealRawAd() {
        // This local builder hides the rewarded-video field of the same name, so an express load
        // leaves the builder that PlayAd checks untouched.
        com.vivo.mobilead.unified.d.a_2.a_3 builder = new com.vivo.mobilead.unified.d.a_2.a_3(POS_ID_INSERT);
        //广告类型
        builder.r(1);
        if (!autoWidth) {
            // 指定期望的宽度
            builder.p(300);
        }
        builder.n(getInputFloorPrice());
        builder.s(APP_ID);
        com.vivo.mobilead.unified.d.a_2 nativeAdParams = builder.l();

        nativeExpressAd = new com.vivo.mobilead.unified.f.a_2(this, nativeAdParams, expressListener);
        nativeExpressAd.a();
    }

    /**
     * Adds the stored express view centred at its own size. Each ready callback adds one more
     * view, and only expressListener.e() removes it.
     */
    private void showRealRawAd() {
        if (nativeExpressView != null) {
            nativeExpressView.setMediaListener(mediaListener);
            System.out.println("播放纯原生");
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER;
            mContainerView.addView(nativeExpressView, lp);
        }
    }

    /**
     * Small image card: the image loads only when the list is non-null and non-empty and its first
     * entry is non-null. The card is added to mContainerView before g() receives it.
     */
    private void showTinyImageAd(final d.d.a.k.b_2 nativeResponse, ViewGroup containerView) {
        final VivoNativeAdContainer container = (VivoNativeAdContainer) LayoutInflater.from(this).inflate(R.layout.layout_stream_tiny_image, null);
        ImageView logoView = container.findViewById(R.id.iv_image);
        TextView titleView = container.findViewById(R.id.tv_title);

        if (nativeResponse.getImgUrl() != null && nativeResponse.getImgUrl().size() > 0 && nativeResponse.getImgUrl().get(0) != null) {
            Picasso.with(this).load(nativeResponse.getImgUrl().get(0)).into(logoView);
        }
        titleView.setText(nativeResponse.getTitle());
        mContainerView.addView(container);//将广告视图添加到容器中
        nativeResponse.g(container,null,null);//注册广告视图
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SDKWrapper.shared().init(this);
        // Set right after SDKWrapper init and before the container lookups. Static entry points
        // work only after this line.
        mContext = this;
        mContainerView = findViewById(contentViewId);
        llContainer = findViewById(R.id.ll_container);
        d.d.g.p.b_2.a_2 adConfigBuilder = new d.d.g.p.b_2.a_2();
        adConfigBuilder.d(MEDIA_ID);
        adConfigBuilder.c(false);
        // SDK 权限相关配置
        adConfigBuilder.b(new d.d.g.p.c_2() {
            @Override
            public boolean c() {
                return true;
            }

            @Override
            public d_2 b() {
                return null;
            }

            @Override
            public String a() {
                return null;
            }

            @Override
            public boolean d() {
                return true;
            }

            @Override
            public boolean e() {
                return true;
            }

            @Override
            public boolean f() {
                return true;
            }

            @Override
            public boolean g() {
                return true;
            }

            @Override
            public boolean h() {
                return true;
            }

            @Override
            public boolean i() {
                return true;
            }
        });

        // adConfig exists only from here on, so InitVivoSdk and InitVivoSdkpc must not run before
        // onCreate ends.
        adConfig = adConfigBuilder.a();
    }


    /**
     * Steps run in order: VivoADAD is queued on the game thread, privacy consent is reported, the
     * account callback is registered, then login starts. Registering before login lets the
     * callback receive this login's result. Each call registers a new callback.
     */
    public static void InitVivoLogin()
    {
        CocosHelper.runOnGameThread(new Runnable() {
            @Override
            public void run() {
                mContext.VivoADAD();
            }
        });
        VivoUnionSDK.onPrivacyAgreed(mContext);
        VivoUnionSDK.registerAccountCallback(mContext, new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String openid, String authToken, String userInfo) {
                System.out.println("登录成功");
                CocosHelper.runOnGameThread(new Runnable() {
                    @Override
                    public void run() {
                        // A successful login asks GameMain to show its start button, and a
                        // cancelled login asks it to open its login button. Both run on the game
                        // thread.
                        CocosJavascriptJavaBridge.evalString(String.format("cc.find('Canvas').getComponent('GameMain').ShowGameStartButton()"));
                    }
                });

            }
            @Override
            public void onVivoAccountLogout(int code) {
                System.out.println("退出登录？");
            }

            @Override
            public void onVivoAccountLoginCancel() {
                System.out.println("返回登录？");
                CocosHelper.runOnGameThread(new Runnable() {
                    @Override
                    public void run() {
                        CocosJavascriptJavaBridge.evalString(String.format("cc.find('Canvas').getComponent('GameMain').OpenLoginButton()"));
                    }
                });
            }

        });

        VivoUnionSDK.login(mContext);
    }


    /**
     * Opens the union SDK exit flow. Only a confirm finishes the activity, and cancel leaves the
     * game running.
     */
    public static void GameExitOver()
    {
        VivoUnionSDK.exit(mContext, new VivoExitCallback() {
            @Override
            public void onExitCancel() {
            }

            @Override
            public void onExitConfirm() {
                mContext.finish();
            }

        });
    }

    /**
     * Starts a login without registering a callback, so results go to whatever InitVivoLogin
     * registered earlier.
     */
    public static void VivoLogin()
    {
        VivoUnionSDK.login(mContext);
    }

    /**
     * onConfigurationChanged, onStart, onLowMemory, onRestoreInstanceState and onSaveInstanceState
     * call SDKWrapper before super. The other forwarded callbacks call super first.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        SDKWrapper.shared().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SDKWrapper.shared().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // SDKWrapper runs before the union SDK exit dialog is requested. The activity finishes only
        // when the exit is confirmed.
        SDKWrapper.shared().onBackPressed();

        VivoUnionSDK.exit(mContext, new VivoExitCallback() {
            @Override
            public void onExitCancel() {
            }

            @Override
            public void onExitConfirm() {
                mContext.finish();
            }

        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SDKWrapper.shared().onRestart();
    }

    @Override
    protected void onStart() {
        SDKWrapper.shared().onStart();
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SDKWrapper.shared().onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // SDKWrapper is torn down only when this activity is the root of its task. Any other
        // instance returns right after super.onDestroy.
        if (!isTaskRoot()) {
            return;
        }
        SDKWrapper.shared().onDestroy();
    }

    @Override
    public void onLowMemory() {
        SDKWrapper.shared().onLowMemory();
        super.onLowMemory();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SDKWrapper.shared().onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SDKWrapper.shared().onResume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SDKWrapper.shared().onNewIntent(intent);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        SDKWrapper.shared().onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        SDKWrapper.shared().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and sent to GameExitOver. Every other key returns false without
        // calling super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GameExitOver();
            return true;
        }

        return  false;

    }
}
