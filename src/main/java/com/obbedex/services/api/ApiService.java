/*
 * Describes each server endpoint as an interface method that ServiceFactory turns into a request;
 * ApiClient obtains the implementation with create(ApiService.class) and calls it only through its
 * own wrappers. @GET or @POST gives the path relative to the base URL ending in "/api/v1/". Every
 * argument is bound to the name in its @Query annotation, including on POST endpoints, since no
 * other parameter annotation is used. Each method returns an Observable that ApiClient subscribes.
 * Parameter order is not uniform: some endpoints take sub_channel before device_id and others
 * after it, and since both are Strings, a swap in ApiClient would still compile.
 */
package com.obbedex.services.api;

import com.obbedex.services.api.annotation.GET;
import com.obbedex.services.api.annotation.POST;
import com.obbedex.services.api.annotation.Query;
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
import com.obbedex.services.api.network.Observable;

/**
 * Call methods in this interface will produce request
 */
public interface ApiService {

    /**
     * This is the only endpoint declared without device_id; device_info and player_uuid take its
     * place, and there is no user token either.
     */
    @POST("device_init")
    Observable<DeviceEnvelope> initDevice(@Query("cv") String app_version,
                                          @Query("ci") String cid,
                                          @Query("app_id") String app_id,
                                          @Query("sub_channel") String sub_channel,
                                          @Query("device_info") String device_info,
                                          @Query("player_uuid") String player_uuid);

    /**
     * ApiClient.getCouponChoice passes its int price unchanged as order_price. scene_type is the
     * AccountStore value read at call time, the same source that fetchPayMethods and
     * fetchCouponChoiceList use.
     */
    @GET("coupons/order_choice")
    Observable<CouponsChoiceEnvelope> fetchCouponChoice(@Query("cv") String app_version,
                                                        @Query("ci") String cid,
                                                        @Query("app_id") String app_id,
                                                        @Query("device_id") String device_id,
                                                        @Query("sub_channel") String sub_channel,
                                                        @Query("user_token") String user_token,
                                                        @Query("order_price") int order_price,
                                                        @Query("scene_type") int scene_type);


    /**
     * checked_coupon_id is filled from the ticket argument of ApiClient.getCouponChoiceList.
     */
    @GET("coupons/order_choice_list")
    Observable<CouponsChoiceListEnvelope> fetchCouponChoiceList(@Query("cv") String app_version,
                                                                @Query("ci") String cid,
                                                                @Query("app_id") String app_id,
                                                                @Query("device_id") String device_id,
                                                                @Query("sub_channel") String sub_channel,
                                                                @Query("user_token") String user_token,
                                                                @Query("order_price") int order_price,
                                                                @Query("checked_coupon_id") String checked_coupon_id,
                                                                @Query("scene_type") int scene_type);

    /**
     * This GET pairs with popups/not_show. It sends the user token, which is empty for a
     * logged-out caller.
     */
    @GET("popups/info")
    Observable<PopupsInfoEnvelope> fetchPopupsInfo(@Query("cv") String app_version,
                                                    @Query("ci") String cid,
                                                    @Query("app_id") String app_id,
                                                    @Query("device_id") String device_id,
                                                    @Query("sub_channel") String sub_channel,
                                                    @Query("user_token") String user_token);


    @POST("popups/not_show")
    Observable<Envelope> markPopupNotShow(@Query("cv") String app_version,
                                          @Query("ci") String cid,
                                          @Query("app_id") String app_id,
                                          @Query("device_id") String device_id,
                                          @Query("sub_channel") String sub_channel,
                                          @Query("user_token") String user_token,
                                          @Query("popup_id") String popup_id);


    /**
     * Here sub_channel comes before device_id, the reverse of fetchCouponChoice. scene_type is the
     * same AccountStore value that the coupon endpoints receive.
     */
    @GET("get_pay_methods")
    Observable<PayMethodEnvelope> fetchPayMethods(@Query("cv") String app_version,
                                                  @Query("ci") String cid,
                                                  @Query("app_id") String app_id,
                                                  @Query("sub_channel") String sub_channel,
                                                  @Query("device_id") String device_id,
                                                  @Query("user_token") String user_token,
                                                  @Query("scene_type") int scene_type);

    /**
     * from_id and fetch_type come straight from ApiClient.getMessages. The page URL from
     * getMessagesUrl puts the id in the path instead, so the two address messages differently.
     */
    @GET("user/messages")
    Observable<MessageEnvelop> fetchMessages(@Query("cv") String app_version,
                                             @Query("ci") String cid,
                                             @Query("app_id") String app_id,
                                             @Query("sub_channel") String sub_channel,
                                             @Query("device_id") String device_id,
                                             @Query("user_token") String user_token,
                                             @Query("from_id") int from_id,
                                             @Query("fetch_type") int fetch_type);

    /**
     * Sends only the common parameters plus the user token, and that token is empty when no login
     * is stored.
     */
    @GET("user/info")
    Observable<UserCenterEnvelope> fetchUserInfo(@Query("cv") String app_version,
                                                 @Query("ci") String cid,
                                                 @Query("app_id") String app_id,
                                                 @Query("sub_channel") String sub_channel,
                                                 @Query("device_id") String device_id,
                                                 @Query("user_token") String user_token);

    /**
     * coupon_status carries a comma-joined list; ApiClient always sends "UNUSED,EXPIRED".
     */
    @GET("user/coupons")
    Observable<CouponsEnvelope> fetchUserCoupons(@Query("cv") String app_version,
                                                 @Query("ci") String cid,
                                                 @Query("app_id") String app_id,
                                                 @Query("device_id") String device_id,
                                                 @Query("sub_channel") String sub_channel,
                                                 @Query("user_token") String user_token,
                                                 @Query("coupon_status") String coupon_status);

    /**
     * Uses the same status list as user/coupons, but the query name is status, not coupon_status.
     */
    @GET("user/gifts")
    Observable<GiftEnvelope> fetchGifts(@Query("cv") String app_version,
                                        @Query("ci") String cid,
                                        @Query("app_id") String app_id,
                                        @Query("device_id") String device_id,
                                        @Query("sub_channel") String sub_channel,
                                        @Query("user_token") String user_token,
                                        @Query("status") String gift_status);

    /**
     * Has the same parameter shape and order as fetchUserInfo; only the path and the response type
     * differ.
     */
    @GET("other/get_ads")
    Observable<AdsEnvelope> fetchAds(@Query("cv") String app_version,
                                     @Query("ci") String cid,
                                     @Query("app_id") String app_id,
                                     @Query("sub_channel") String sub_channel,
                                     @Query("device_id") String device_id,
                                     @Query("user_token") String user_token);

    /**
     * Has no user token parameter, so ApiClient.getConfigs sends only app and device
     * identification.
     */
    @GET("other/get_configs")
    Observable<ConfigsEnvelop> fetchConfigs(@Query("cv") String app_version,
                                            @Query("ci") String cid,
                                            @Query("app_id") String app_id,
                                            @Query("device_id") String device_id,
                                            @Query("sub_channel") String sub_channel);


    /**
     * game_version_code comes from the versionCode argument of ApiClient.checkUpdate, and pkg_sign
     * comes from its md5 argument. There is no user token.
     */
    @GET("other/check_update")
    Observable<UpgradeEnvelope> fetchUpgrade(@Query("cv") String app_version,
                                             @Query("ci") String cid,
                                             @Query("app_id") String app_id,
                                             @Query("device_id") String device_id,
                                             @Query("sub_channel") String sub_channel,
                                             @Query("game_version_code") int game_version_code,
                                             @Query("pkg_name") String pkg_name,
                                             @Query("pkg_sign") String pkg_sign);

    /**
     * Takes the phone number and a type string, both forwarded unchanged, and no user token. The
     * response is the plain Envelope.
     */
    @POST("mibao/mobile/code")
    Observable<Envelope> requestMobileCode(@Query("cv") String app_version,
                                           @Query("ci") String cid,
                                           @Query("app_id") String app_id,
                                           @Query("sub_channel") String sub_channel,
                                           @Query("device_id") String device_id,
                                           @Query("mobile") String mobile,
                                           @Query("type") String type);

    /**
     * code is filled from the captcha_text argument of ApiClient.verifyMobileCode. Unlike
     * requestMobileCode, it answers with a CaptchaEnvelope.
     */
    @POST("mibao/mobile/verify")
    Observable<CaptchaEnvelope> verifyMobileCode(@Query("cv") String app_version,
                                                 @Query("ci") String cid,
                                                 @Query("app_id") String app_id,
                                                 @Query("sub_channel") String sub_channel,
                                                 @Query("device_id") String device_id,
                                                 @Query("mobile") String mobile,
                                                 @Query("code") String code);

    /**
     * Both device_id and user_token come from the caller of ApiClient.loginToGame rather than from
     * AccountStore. The response type is nested inside LoginEnvelope.
     */
    @POST("login/to_game")
    Observable<LoginEnvelope.GameTokenEnvelope> loginToGame(@Query("cv") String app_version,
                                                            @Query("ci") String cid,
                                                            @Query("app_id") String app_id,
                                                            @Query("sub_channel") String sub_channel,
                                                            @Query("device_id") String device_id,
                                                            @Query("user_token") String user_token);

    /**
     * mumu_uuid receives DeviceUtil.getUuid(), the value initDevice sends as player_uuid. No user
     * token is declared.
     */
    @POST("login/by_mobile")
    Observable<LoginEnvelope> loginByMobile(@Query("cv") String app_version,
                                            @Query("ci") String cid,
                                            @Query("app_id") String app_id,
                                            @Query("sub_channel") String sub_channel,
                                            @Query("device_id") String device_id,
                                            @Query("mobile") String mobile,
                                            @Query("code") String code,
                                            @Query("mumu_uuid") String mumu_uuid);

    /**
     * Unlike the other password endpoints, user_token comes before the new value.
     * ApiClient.setPassword fills it by position with its encrypted argument and fills password
     * with its sign argument.
     */
    @POST("user/password/set")
    Observable<Envelope> setPassword(@Query("cv") String app_version,
                                     @Query("ci") String cid,
                                     @Query("app_id") String app_id,
                                     @Query("sub_channel") String sub_channel,
                                     @Query("device_id") String device_id,
                                     @Query("user_token") String user_token,
                                     @Query("password") String password);


    /**
     * user_token is last here, after code and new_password, which matches the order
     * ApiClient.changePasswordByMobileCode uses.
     */
    @POST("user/password/change_by_mobile_code")
    Observable<Envelope> changePasswordByMobileCode(@Query("cv") String app_version,
                                                    @Query("ci") String cid,
                                                    @Query("app_id") String app_id,
                                                    @Query("sub_channel") String sub_channel,
                                                    @Query("device_id") String device_id,
                                                    @Query("code") String code,
                                                    @Query("new_password") String new_password,
                                                    @Query("user_token") String user_token);

    /**
     * Has the same layout as change_by_mobile_code, with old_password in place of code.
     */
    @POST("user/password/change_by_old")
    Observable<Envelope> changePasswordByOld(@Query("cv") String app_version,
                                             @Query("ci") String cid,
                                             @Query("app_id") String app_id,
                                             @Query("sub_channel") String sub_channel,
                                             @Query("device_id") String device_id,
                                             @Query("old_password") String old_password,
                                             @Query("new_password") String new_password,
                                             @Query("user_token") String user_token);

    /**
     * ticket sits between code and user_token, and ApiClient.changeMobile forwards it unchanged.
     */
    @POST("user/mobile_change")
    Observable<Envelope> changeMobile(@Query("cv") String app_version,
                                      @Query("ci") String cid,
                                      @Query("app_id") String app_id,
                                      @Query("sub_channel") String sub_channel,
                                      @Query("device_id") String device_id,
                                      @Query("mobile") String mobile,
                                      @Query("code") String code,
                                      @Query("ticket") String ticket,
                                      @Query("user_token") String user_token);

    /**
     * Carries the stored user token from ApiClient.logOut. The response is the plain Envelope.
     */
    @POST("login/log_out")
    Observable<Envelope> logOut(@Query("cv") String app_version,
                                @Query("ci") String cid,
                                @Query("app_id") String app_id,
                                @Query("sub_channel") String sub_channel,
                                @Query("device_id") String device_id,
                                @Query("user_token") String user_token);

    /**
     * content and mobile are forwarded as given, followed by the stored user token.
     */
    @POST("other/feedback")
    Observable<Envelope> submitFeedback(@Query("cv") String app_version,
                                        @Query("ci") String cid,
                                        @Query("app_id") String app_id,
                                        @Query("sub_channel") String sub_channel,
                                        @Query("device_id") String device_id,
                                        @Query("content") String content,
                                        @Query("mobile") String mobile,
                                        @Query("user_token") String user_token);

    /**
     * exchange_code is the code passed to ApiClient.exchangeCode, sent after the stored user
     * token.
     */
    @POST("exchange_code/exchange")
    Observable<CouponsExchangeEnvelope> exchangeCode(@Query("cv") String app_version,
                                                     @Query("ci") String cid,
                                                     @Query("app_id") String app_id,
                                                     @Query("device_id") String device_id,
                                                     @Query("sub_channel") String sub_channel,
                                                     @Query("user_token") String user_token,
                                                     @Query("exchange_code") String exchange_code);

    /**
     * screen_time is in whole minutes, already truncated by ApiClient.updateScreenTime. update_sn
     * and user_token come from its caller.
     */
    @POST("screen_time/update")
    Observable<ScreenTimeEnvelope> updateScreenTime(@Query("cv") String app_version,
                                                    @Query("ci") String cid,
                                                    @Query("app_id") String app_id,
                                                    @Query("device_id") String device_id,
                                                    @Query("sub_channel") String sub_channel,
                                                    @Query("user_token") String user_token,
                                                    @Query("update_sn") String update_sn,
                                                    @Query("screen_time") int screen_time_in_minutes);

    /**
     * Although the path is under screen_time, order_price here is in cents. ApiClient multiplies
     * the decimal amount by 100 and rounds to the cent, so "6.5" arrives as 650.
     */
    @GET("screen_time/consume")
    Observable<ConsumeLimitEnvelope> fetchConsumeLimit(@Query("cv") String app_version,
                                                       @Query("ci") String cid,
                                                       @Query("app_id") String app_id,
                                                       @Query("device_id") String device_id,
                                                       @Query("sub_channel") String sub_channel,
                                                       @Query("user_token") String user_token,
                                                       @Query("order_price") int order_price);
}
