/*
 * Funnels the app's server calls through one lazily built singleton. Each request method collects
 * the shared parameters, passes them in declared order to the matching ApiService method and
 * subscribes the caller's Subscriber to the returned Observable, so results arrive later and
 * nothing is returned. The client version "2.5.2" is a literal, while channel id, app id and
 * sub-channel come from fields set by setAppInfo. Where a method uses the stored device id or user
 * token, it reads them from AccountStore at call time. The API base URL is fixed when the
 * singleton is built, whereas the page URL builders re-check the test-environment flag on every
 * call.
 */
package com.obbedex.services.api;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.obbedex.services.api.envelope.AdsEnvelope;
import com.obbedex.services.api.envelope.CaptchaEnvelope;
import com.obbedex.services.api.envelope.ConfigsEnvelop;
import com.obbedex.services.api.envelope.ConsumeLimitEnvelope;
import com.obbedex.services.api.envelope.CouponsChoiceEnvelope;
import com.obbedex.services.api.envelope.CouponsChoiceListEnvelope;
import com.obbedex.services.api.envelope.CouponsEnvelope;
import com.obbedex.services.api.envelope.CouponsExchangeEnvelope;
import com.obbedex.services.api.envelope.DeviceEnvelope;
import com.obbedex.services.api.envelope.Envelope;
import com.obbedex.services.api.envelope.GiftEnvelope;
import com.obbedex.services.api.envelope.LoginEnvelope;
import com.obbedex.services.api.envelope.MessageEnvelop;
import com.obbedex.services.api.envelope.PayMethodEnvelope;
import com.obbedex.services.api.envelope.PopupsInfoEnvelope;
import com.obbedex.services.api.envelope.ScreenTimeEnvelope;
import com.obbedex.services.api.envelope.UpgradeEnvelope;
import com.obbedex.services.api.envelope.UserCenterEnvelope;
import com.obbedex.services.api.network.HttpClient;
import com.obbedex.services.api.network.ServiceFactory;
import com.obbedex.services.api.network.Subscriber;
import com.obbedex.services.data.AccountStore;
import com.obbedex.services.data.bean.LoginInfo;
import com.obbedex.services.util.DeviceUtil;

/**
 * HTTP Client
 */
public class ApiClient {
    /**
     * Sent as app_id by every request method and by getMessagesUrl. It stays null until setAppInfo
     * runs.
     */
    private String appId = null;
    /**
     * Sent as ci. The default "1.0" applies until setAppInfo or setChannelId replaces it.
     */
    private String channelId = "1.0";
    /**
     * Sent as sub_channel by every request and by the URL builders. It is null until setAppInfo
     * runs.
     */
    private String subChannel;
    /**
     * Created once in the constructor, so its base URL does not follow later changes of
     * AccountStore.isTestEnv().
     */
    private ApiService apiService;

    private ApiClient() {
        // getBaseUrl() is evaluated only here, so the request host is whatever the environment
        // flag said when getInstance() was first called.
        apiService = new ServiceFactory.Builder()
                .baseUrl(getBaseUrl())
                .client(new HttpClient(15000, 15000))
                .build()
                .create(ApiService.class);
    }

    /**
     * The JVM initializes the holder class on the first call, so the client and its proxy are
     * built once, and not before they are needed.
     */
    public static ApiClient getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static String getBaseUrl() {
        String baseUrl = AccountStore.isTestEnv() ? "https://api-test.example" : "https://api.example";
        return baseUrl + "/api/v1/";
    }

    /**
     * Replaces all three values at once. A null argument overwrites the earlier value instead of
     * keeping it.
     */
    public void setAppInfo(String appId, String cid, String sub_channel) {
        this.channelId = cid;
        this.appId = appId;
        this.subChannel = sub_channel;
    }

    /**
     * Changes only ci and leaves app id and sub-channel as they are.
     */
    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    private static class SingletonHolder {
        private static final ApiClient INSTANCE = new ApiClient();
    }

    /**
     * Read from AccountStore on each call rather than cached, so a device id stored later is sent
     * by the next request.
     */
    private String getDeviceId() {
        return AccountStore.getInstance().getDeviceId();
    }

    /**
     * Gives an empty string when no login is stored, so user_token is still sent but blank. A
     * stored login whose token is null yields null.
     */
    private String getUserToken() {
        LoginInfo loginInfo = AccountStore.getInstance().getLoginInfo();
        return null == loginInfo ? "" : loginInfo.getToken();
    }

    /**
     * Maps both null and "" to "Unknown", so device_info never has an empty part; a missing
     * release gives "MODEL;Unknown".
     */
    private String orUnknown(String value) {
        return TextUtils.isEmpty(value) ? "Unknown" : value;
    }

    /**
     * Plain concatenation, so values are not URL-encoded and a null field appears as "null".
     * fromId is a path segment here, unlike the from_id query parameter that getMessages sends.
     */
    public String getMessagesUrl(int fromId) {
        // ci and app_id come from this client's fields, unlike the Uri-built URLs below, which
        // read them from AccountStore. When logged out the query contains
        // "user_token=&device_id=...".
        return getBaseUrl() + "user/messages/" + fromId + "?" +
                "cv=2.5.2" +
                "&ci=" + channelId +
                "&app_id=" + appId +
                "&sub_channel=" + subChannel +
                "&user_token=" + getUserToken() +
                "&device_id=" + getDeviceId();
    }

    /**
     * Uri.Builder percent-encodes each value. ci and app_id are taken from AccountStore, not from
     * the fields, and no user token is included.
     */
    public String getScreenTimeFaqUrl() {
        return Uri.parse(getBaseUrl() + "other/screen_time_faq").buildUpon()
                .appendQueryParameter("cv", "2.5.2")
                .appendQueryParameter("ci", AccountStore.getInstance().getChannelId())
                .appendQueryParameter("app_id", AccountStore.getAppId())
                .appendQueryParameter("device_id", AccountStore.getInstance().getDeviceId())
                .appendQueryParameter("sub_channel", subChannel)
                .build().toString();
    }

    /**
     * Builds the same query as getScreenTimeFaqUrl and differs only in the path.
     */
    public String getCouponFaqUrl() {
        return Uri.parse(getBaseUrl() + "other/coupon_faq").buildUpon()
                .appendQueryParameter("cv", "2.5.2")
                .appendQueryParameter("ci", AccountStore.getInstance().getChannelId())
                .appendQueryParameter("app_id", AccountStore.getAppId())
                .appendQueryParameter("device_id", AccountStore.getInstance().getDeviceId())
                .appendQueryParameter("sub_channel", subChannel)
                .build().toString();
    }

    public String buildUrlWithTicket(String path, String ticket) {
        String baseUrl = AccountStore.isTestEnv() ? "https://api-test.example" : "https://api.example";
        return Uri.parse(baseUrl + path).buildUpon()
                .appendQueryParameter("cv", "2.5.2")
                .appendQueryParameter("ci", AccountStore.getInstance().getChannelId())
                .appendQueryParameter("app_id", AccountStore.getAppId())
                .appendQueryParameter("device_id", AccountStore.getInstance().getDeviceId())
                .appendQueryParameter("sub_channel", subChannel)
                .appendQueryParameter("ticket", ticket)
                .build().toString();
    }

    /**
     * Returns the host only, without the "/api/v1/" that getBaseUrl adds, and re-evaluates the
     * environment flag on each call.
     */
    public String getServerUrl() {
        return AccountStore.isTestEnv() ? "https://api-test.example" : "https://api.example";
    }

    public void requestDeviceInit(Subscriber<DeviceEnvelope> subscriber) {
        // player_uuid gets the DeviceUtil uuid, not the stored device id. device_info is
        // "model;release".
        apiService.initDevice("2.5.2", channelId, appId, subChannel, orUnknown(Build.MODEL) + ";" + orUnknown(Build.VERSION.RELEASE), DeviceUtil.getUuid()).subscribe(subscriber);
    }

    /**
     * Returns at once, like the other request methods; the outcome reaches the subscriber through
     * the Observable. No user token is sent, and type is forwarded unchanged.
     */
    public void requestMobileCode(String mobile, String type, Subscriber<Envelope> subscriber) {
        apiService.requestMobileCode("2.5.2", channelId, appId, subChannel, getDeviceId(), mobile, type).subscribe(subscriber);
    }

    public void verifyMobileCode(String mobile, String captcha_text, Subscriber<CaptchaEnvelope> subscriber) {
        apiService.verifyMobileCode("2.5.2", channelId, appId, subChannel, getDeviceId(), mobile, captcha_text).subscribe(subscriber);
    }

    public void loginByMobile(String mobile, String code, Subscriber<LoginEnvelope> subscriber) {
        // The DeviceUtil uuid goes out as mumu_uuid, the same value requestDeviceInit sends as
        // player_uuid.
        apiService.loginByMobile("2.5.2", channelId, appId, subChannel, getDeviceId(), mobile, code, DeviceUtil.getUuid()).subscribe(subscriber);
    }

    /**
     * Uses the caller's deviceId and userToken instead of the AccountStore values, so a token that
     * is not stored there can be sent.
     */
    public void loginToGame(String deviceId, String userToken, Subscriber<LoginEnvelope.GameTokenEnvelope> subscriber) {
        apiService.loginToGame("2.5.2", channelId, appId, subChannel, deviceId, userToken).subscribe(subscriber);
    }

    /**
     * Sends the stored token. Nothing in this method clears AccountStore, whatever the response
     * is.
     */
    public void logOut(Subscriber<Envelope> subscriber) {
        apiService.logOut("2.5.2", channelId, appId, subChannel, getDeviceId(), getUserToken()).subscribe(subscriber);
    }

    public void getUserInfo(Subscriber<UserCenterEnvelope> subscriber) {
        apiService.fetchUserInfo("2.5.2", channelId, appId, subChannel, getDeviceId(), getUserToken()).subscribe(subscriber);
    }

    /**
     * Arguments are matched by position: encrypted fills the user_token parameter and sign fills
     * password. The stored user token is not sent.
     */
    public void setPassword(String encrypted, String sign, Subscriber<Envelope> subscriber) {
        apiService.setPassword("2.5.2", channelId, appId, subChannel, getDeviceId(), encrypted, sign).subscribe(subscriber);
    }

    public void changePasswordByOld(String oldPassword, String newPassword, Subscriber<Envelope> subscriber) {
        // Both passwords go out exactly as given, with no hashing or encoding in this class,
        // followed by the stored user token.
        apiService.changePasswordByOld("2.5.2", channelId, appId, subChannel, getDeviceId(), oldPassword, newPassword, getUserToken()).subscribe(subscriber);
    }

    public void changePasswordByMobileCode(String code, String password, Subscriber<Envelope> subscriber) {
        apiService.changePasswordByMobileCode("2.5.2", channelId, appId, subChannel, getDeviceId(), code, password, getUserToken()).subscribe(subscriber);
    }

    public void changeMobile(String mobile, String code, String ticket, Subscriber<Envelope> subscriber) {
        apiService.changeMobile("2.5.2", channelId, appId, subChannel, getDeviceId(), mobile, code, ticket, getUserToken()).subscribe(subscriber);
    }

    public void submitFeedback(String content, String mobile, Subscriber<Envelope> subscriber) {
        apiService.submitFeedback("2.5.2", channelId, appId, subChannel, getDeviceId(), content, mobile, getUserToken()).subscribe(subscriber);
    }

    public void getAds(Subscriber<AdsEnvelope> subscriber) {
        apiService.fetchAds("2.5.2", channelId, appId, subChannel, getDeviceId(), getUserToken()).subscribe(subscriber);
    }


    /**
     * fromId is sent as the from_id query parameter, not as a path segment as in getMessagesUrl.
     */
    public void getMessages(int fromId, int fetchType, Subscriber<MessageEnvelop> subscriber) {
        apiService.fetchMessages("2.5.2", channelId, appId, subChannel, getDeviceId(), getUserToken(), fromId, fetchType).subscribe(subscriber);
    }

    public void getPayMethods(Subscriber<PayMethodEnvelope> subscriber) {
        // The scene type is read from AccountStore when the request is made, so a change between
        // calls is picked up.
        apiService.fetchPayMethods("2.5.2", channelId, appId, subChannel, getDeviceId(), getUserToken(), AccountStore.getInstance().getSceneType()).subscribe(subscriber);
    }

    public void getConfigs(Subscriber<ConfigsEnvelop> subscriber) {
        // No user token is sent, only the app and device identification.
        apiService.fetchConfigs("2.5.2", channelId, appId, getDeviceId(), subChannel).subscribe(subscriber);
    }

    public void getUserCoupons(Subscriber<CouponsEnvelope> subscriber) {
        // The status filter is fixed to "UNUSED,EXPIRED", and callers cannot choose another one.
        apiService.fetchUserCoupons("2.5.2", channelId, appId, getDeviceId(), subChannel, getUserToken(), "UNUSED,EXPIRED").subscribe(subscriber);
    }

    public void exchangeCode(String code, Subscriber<CouponsExchangeEnvelope> subscriber) {
        apiService.exchangeCode("2.5.2", channelId, appId, getDeviceId(), subChannel, getUserToken(), code).subscribe(subscriber);
    }

    public void getCouponChoice(int price, Subscriber<CouponsChoiceEnvelope> subscriber) {
        // price is forwarded unchanged as order_price, together with the scene type read from
        // AccountStore at call time.
        apiService.fetchCouponChoice("2.5.2", channelId, appId, getDeviceId(), subChannel, getUserToken(), price, AccountStore.getInstance().getSceneType()).subscribe(subscriber);
    }

    public void getCouponChoiceList(int price, String ticket, Subscriber<CouponsChoiceListEnvelope> subscriber) {
        apiService.fetchCouponChoiceList("2.5.2", channelId, appId, getDeviceId(), subChannel, getUserToken(), price, ticket, AccountStore.getInstance().getSceneType()).subscribe(subscriber);
    }

    public void getUserGifts(Subscriber<GiftEnvelope> subscriber) {
        // Uses the same fixed "UNUSED,EXPIRED" filter as getUserCoupons, sent under the parameter
        // name status.
        apiService.fetchGifts("2.5.2", channelId, appId, getDeviceId(), subChannel, getUserToken(), "UNUSED,EXPIRED").subscribe(subscriber);
    }

    public void getPopupsInfo(Subscriber<PopupsInfoEnvelope> subscriber) {
        apiService.fetchPopupsInfo("2.5.2", channelId, appId, getDeviceId(), subChannel, getUserToken()).subscribe(subscriber);
    }

    public void markPopupNotShow(String popupId, Subscriber<Envelope> subscriber) {
        apiService.markPopupNotShow("2.5.2", channelId, appId, getDeviceId(), subChannel, getUserToken(), popupId).subscribe(subscriber);
    }

    public void checkUpdate(int versionCode, String packageName, String md5, Subscriber<UpgradeEnvelope> subscriber) {
        // md5 is sent as pkg_sign and versionCode as game_version_code. No user token is included.
        apiService.fetchUpgrade("2.5.2", channelId, appId, getDeviceId(), subChannel, versionCode, packageName, md5).subscribe(subscriber);
    }

    public void updateScreenTime(String userToken, String updateSn, long screenTimeInMillis, Subscriber<ScreenTimeEnvelope> subscriber) {
        // Integer division truncates, so 179999 ms gives 2 minutes and anything under 60000 ms
        // gives 0. The cast to int happens after dividing, so only the minute count has to fit in
        // an int.
        int screenTimeInMinute = (int) (screenTimeInMillis / 1000 / 60);
        // userToken is the caller's, not the stored one, while the device id still comes from
        // AccountStore.
        apiService.updateScreenTime("2.5.2", channelId, appId, getDeviceId(), subChannel, userToken, updateSn, screenTimeInMinute).subscribe(subscriber);
    }

    public void getConsumeLimit(String userToken, String amount, Subscriber<ConsumeLimitEnvelope> subscriber){
        // amount is a decimal string in whole units, so "12.5" becomes 1250. It is rounded to the
        // nearest cent, since a float such as 19.99 lies just below it. A null amount or a
        // non-numeric one throws before any request is made.
        int amountInCent = Math.round(Float.parseFloat(amount) * 100);
        // As in updateScreenTime, the token comes from the caller, and the device id comes from
        // AccountStore.
        apiService.fetchConsumeLimit("2.5.2", channelId, appId, getDeviceId(), subChannel, userToken, amountInCent).subscribe(subscriber);
    }
}
