/*
 * Tests ApiClient against StubApiServer. Each test sends requests through the shared ApiClient and
 * waits on the main looper for EnvelopeCallback to sort the answers into answers or failures. It
 * then checks what the server recorded or what came back. setUp restores the saved identity, login
 * and app info before every test, since the singleton client would otherwise carry settings over.
 */
package com.obbedex.services.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.obbedex.services.Await;
import com.obbedex.services.api.envelope.ConfigsEnvelop;
import com.obbedex.services.api.envelope.Envelope;
import com.obbedex.services.api.envelope.ScreenTimeEnvelope;
import com.obbedex.services.api.network.HttpClient;
import com.obbedex.services.api.network.ServiceFactory;
import com.obbedex.services.core.SdkCore;
import com.obbedex.services.data.AccountStore;
import com.obbedex.services.data.bean.LoginInfo;
import com.obbedex.services.stub.StubApiServer;
import com.obbedex.services.util.EnvelopeCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<Envelope> answers = new ArrayList<>();
    private final List<String> failures = new ArrayList<>();
    private StubApiServer server;
    private ApiClient client;

    @Before
    public void setUp() throws Exception {
        SdkCore.init(RuntimeEnvironment.getApplication(), null);
        AccountStore.getInstance().saveIdentity("app-1", "channel-1", "device-1", 2, false);
        AccountStore.getInstance().saveLoginInfo(new LoginInfo("token-api", true));
        server = StubApiServer.start();
        client = ApiClient.getInstance();
        // Resets the sub channel to null after urlBuildersCarryTheIdentity sets it to sub 1.
        client.setAppInfo("app-1", "channel-1", null);
    }

    /**
     * Failures are kept as code and message, so a server refusal reads as 4000 mobile is required.
     */
    private <T extends Envelope> EnvelopeCallback<T> callback() {
        return new EnvelopeCallback<T>(activity) {
            @Override
            public void onSuccess(T envelope) {
                answers.add(envelope);
            }

            @Override
            public void onFailure(int code, String message) {
                failures.add(code + " " + message);
            }
        };
    }

    /**
     * Counts answers and failures together, so a test waits for its next answer whichever way it
     * goes.
     */
    private void awaitAnswers(int count) throws InterruptedException {
        Await.until(() -> answers.size() + failures.size() >= count);
    }

    @Test
    public void getAndPostRequestsCarryTheirQuery() throws Exception {
        client.getUserInfo(callback());
        awaitAnswers(1);
        client.requestMobileCode("+86 138&0000", "login", callback());
        awaitAnswers(2);

        StubApiServer.Request get = server.last("user/info");
        assertEquals("GET", get.method);
        assertEquals("{cv=2.5.2, ci=channel-1, app_id=app-1, device_id=device-1, user_token=token-api}", get.query.toString());
        Map<String, String> post = server.last("mibao/mobile/code").query;
        assertEquals("POST", server.last("mibao/mobile/code").method);
        // The plus, space and ampersand come back intact, so the value was encoded on the way out.
        assertEquals("+86 138&0000", post.get("mobile"));
        assertEquals("login", post.get("type"));
        // sub_channel is absent because setUp gave null, and a null @Query argument is left out.
        assertFalse(post.containsKey("sub_channel"));
        assertEquals(2, answers.size());
    }

    @Test
    public void aFailureCodeReachesOnFailure() throws Exception {
        client.requestMobileCode("", "login", callback());
        awaitAnswers(1);

        assertEquals("[4000 mobile is required]", failures.toString());
        assertTrue(answers.isEmpty());
    }

    @Test
    public void aNetworkFailureReachesOnFailureWithCodeZero() throws Exception {
        // Nothing listens on port 1 of the loopback address, so the connection fails and no
        // envelope arrives.
        ApiService unreachable = new ServiceFactory.Builder()
                .baseUrl("https://127.0.0.1:1/api/v1/")
                .client(new HttpClient(2000, 2000))
                .build()
                .create(ApiService.class);
        unreachable.fetchConfigs("2.5.2", "channel-1", "app-1", "device-1", null).subscribe(this.<ConfigsEnvelop>callback());
        awaitAnswers(1);

        assertEquals(1, failures.size());
        // onError reports code 0. The message after it comes from the platform's exception, so
        // only the prefix is checked.
        assertTrue(failures.get(0), failures.get(0).startsWith("0 "));
    }

    @Test
    public void urlBuildersCarryTheIdentity() {
        client.setAppInfo("app-1", "channel-1", "sub 1");

        // getMessagesUrl is expected to carry sub_channel as given, space included, and to order
        // its keys differently. The two builders below encode the space as %20 and the ticket's
        // slash as %2F.
        assertEquals("https://api.example/api/v1/user/messages/7?cv=2.5.2&ci=channel-1&app_id=app-1&sub_channel=sub 1"
                + "&user_token=token-api&device_id=device-1", client.getMessagesUrl(7));
        assertEquals("https://api.example/api/v1/other/screen_time_faq?cv=2.5.2&ci=channel-1&app_id=app-1"
                + "&device_id=device-1&sub_channel=sub%201", client.getScreenTimeFaqUrl());
        assertEquals("https://api.example/h5/bind?cv=2.5.2&ci=channel-1&app_id=app-1&device_id=device-1"
                + "&sub_channel=sub%201&ticket=a%2Fb", client.buildUrlWithTicket("/h5/bind", "a/b"));
        assertEquals("https://api.example", client.getServerUrl());
    }

    @Test
    public void screenTimeGoesInWholeMinutesAndPricesInCents() throws Exception {
        // 179999 ms is 2 min 59.999 s, so the upload must send 2 whole minutes, and the server
        // answers the day's minutes less 2.
        client.updateScreenTime("token-units", "sign", 179999, this.<ScreenTimeEnvelope>callback());
        awaitAnswers(1);
        client.getConsumeLimit("token-units", "12.5", callback());
        awaitAnswers(2);

        assertEquals("2", server.last("screen_time/update").query.get("screen_time"));
        assertEquals(StubApiServer.DAILY_MINUTES - 2, ((ScreenTimeEnvelope) answers.get(0)).getScreenTimeInfo().getRemainTime());
        // 12.5 is sent in cents: 12.5 × 100 = 1250.
        assertEquals("1250", server.last("screen_time/consume").query.get("order_price"));
    }

    @Test
    public void checkUpdateSendsTheDeviceId() throws Exception {
        client.checkUpdate(12, "com.example.game", "md5", callback());
        awaitAnswers(1);

        Map<String, String> query = server.last("other/check_update").query;
        // The device id comes from the saved identity, device-1, and the version code 12 goes out
        // as text.
        assertEquals("device-1", query.get("device_id"));
        assertEquals("12", query.get("game_version_code"));
    }
}
