/*
 * Drives the test backend over real HTTP for the SMS login flow. Each test gets a fresh server,
 * because JUnit creates a new instance per test method, and @After stops it. The helper sends JSON
 * with an optional token header and parses every reply as a JSON object whose status field carries
 * the result.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.junit.After;
import org.junit.Test;

public class BackendServerTest {
    /**
     * Port 0 is passed, and url() gives the address to use.
     */
    private final BackendServer server = BackendServer.start(0);
    private final OkHttpClient client = new OkHttpClient();

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject call(String path, String method, String json, String token) throws Exception {
        Request.Builder b = new Request.Builder().url(server.url() + path);
        if (token != null) b.header("token", token);
        // A body is attached only when JSON is given. Otherwise the request stays a bodiless GET,
        // whatever method is passed.
        if (json != null) b.method(method, RequestBody.create(MediaType.get("application/json"), json));
        try (okhttp3.Response r = client.newCall(b.build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    private JsonObject login(String phone, String code) throws Exception {
        // Sends the same fields the app's SMS login sends, with phone and code spliced straight
        // into the JSON.
        return call("/security/smsLogin", "PUT", "{\"phone\":\"" + phone + "\",\"smsCode\":\"" + code + "\",\"grantType\":\"app\",\"registerChannel\":\"2\"}", null);
    }

    @Test
    public void smsCodeLogsInAndItsTokenOpensUserInfo() throws Exception {
        String phone = "13800000000";
        assertEquals(200, call("/security/oauth/sms/getAppletSmsCode?type=userLogin&grantType=app&mobile=" + phone, "GET", null, null).get("status").getAsInt());
        // The issued code is read from the server's state, standing in for the text message.
        String code = server.state.codes.get(phone);
        // Builds a different six-digit code by adding one with wrap-around. Example: 123456
        // becomes 123457, and 999999 becomes 000000.
        String wrong = String.format("%06d", (Integer.parseInt(code) + 1) % 1_000_000);

        JsonObject refused = login(phone, wrong);
        assertNotEquals(200, refused.get("status").getAsInt());
        // A refused login still returns JSON, with a non-200 status and notSuccess set to true.
        assertEquals(true, refused.get("notSuccess").getAsBoolean());

        String token = login(phone, code).getAsJsonObject("data").get("token").getAsString();
        JsonObject info = call("/manager/auth/user/getCurrentuserinfo", "GET", null, token);
        assertEquals(200, info.get("status").getAsInt());
        assertEquals(phone, info.getAsJsonObject("data").get("userCellphone").getAsString());
        // An unknown token is refused with 401 in the body's status field.
        assertEquals(401, call("/manager/auth/user/getCurrentuserinfo", "GET", null, "not-a-token").get("status").getAsInt());
    }
}
