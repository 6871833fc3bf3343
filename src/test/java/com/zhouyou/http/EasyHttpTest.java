/*
 * Drives EasyHttp against a local MockWebServer under Robolectric. Each test queues canned
 * responses and fires a request whose callback stores its result in answer. The test then waits
 * with await and inspects what the server received. The cases are GET parameters and headers
 * parsed into the callback's type, a JSON POST body, an HTTP 500 reaching onError, and FIRSTREMOTE
 * falling back to the cached copy.
 */
package com.zhouyou.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zhouyou.http.cache.converter.GsonDiskConverter;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class EasyHttpTest {
    /**
     * Reply appears only as SimpleCallBack's type argument, so a parsed Reply shows that EasyHttp
     * takes the target type from that generic.
     */
    static class Reply {
        int status;
    }

    private final MockWebServer server = new MockWebServer();
    /**
     * Holds the latest callback result, either an ApiException or the parsed value; await clears
     * it so each step starts from null.
     */
    private final AtomicReference<Object> answer = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        server.start();
        // The tests expect requests to reach this server even though setBaseUrl below names
        // another host, so the base URL must come from this property; tearDown clears it.
        System.setProperty("app.baseUrl", "http://" + server.getHostName() + ":" + server.getPort());
        EasyHttp.init(RuntimeEnvironment.getApplication());
        // With retries off, a failing response reaches the callback at once and getRequestCount
        // stays exact; NO_CACHE is the default, which the last test overrides per request.
        EasyHttp.getInstance().setBaseUrl("http://www.api-host.example").setRetryCount(0)
                .setCacheDiskConverter(new GsonDiskConverter()).setCacheMode(CacheMode.NO_CACHE);
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("app.baseUrl");
        server.shutdown();
    }

    @Test
    public void getSendsParamsAndHeadersAndParsesTheCallbacksType() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":200}"));
        EasyHttp.get("/list").params("page", "2").params("size", "10").headers("token", "t1")
                .execute(new SimpleCallBack<Reply>() {
                    @Override
                    public void onError(ApiException e) {
                        answer.set(e);
                    }

                    @Override
                    public void onSuccess(Reply reply) {
                        answer.set(reply);
                    }
                });
        assertEquals(200, ((Reply) await()).status);
        RecordedRequest request = server.takeRequest();
        // Parameters appear in the query in the order they were added.
        assertEquals("GET /list?page=2&size=10", request.getMethod() + " " + request.getPath());
        assertEquals("t1", request.getHeader("token"));
    }

    @Test
    public void postSendsTheJsonBody() throws Exception {
        server.enqueue(new MockResponse().setBody("done"));
        EasyHttp.post("/add").requestBody(RequestBody.create(MediaType.parse("application/json"), "{\"id\":\"7\"}"))
                .execute(strings());
        assertEquals("done", await());
        RecordedRequest request = server.takeRequest();
        assertEquals("POST {\"id\":\"7\"}", request.getMethod() + " " + request.getBody().readUtf8());
        // The check uses startsWith because OkHttp appends a charset to a media type that has
        // none.
        assertTrue(request.getHeader("Content-Type").startsWith("application/json"));
    }

    @Test
    public void anHttpErrorReachesOnError() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        EasyHttp.delete("/gone").execute(strings());
        // With the retry count at 0, the 500 goes straight to onError, and the message carries the
        // status code.
        assertTrue(((ApiException) await()).getMessage().contains("500"));
    }

    @Test
    public void firstRemoteFallsBackToTheCachedCopyWhenTheServerFails() throws Exception {
        server.enqueue(new MockResponse().setBody("first"));
        server.enqueue(new MockResponse().setResponseCode(503));
        // The first call succeeds and stores "first" under the key info.
        EasyHttp.get("/info").cacheKey("info").cacheMode(CacheMode.FIRSTREMOTE).execute(strings());
        assertEquals("first", await());
        // The second call gets 503, and FIRSTREMOTE serves the cached "first" instead of an error;
        // a count of 2 shows the server was asked again before the cache was used.
        EasyHttp.get("/info").cacheKey("info").cacheMode(CacheMode.FIRSTREMOTE).execute(strings());
        assertEquals("first", await());
        assertEquals(2, server.getRequestCount());
    }

    private SimpleCallBack<String> strings() {
        return new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                answer.set(e);
            }

            @Override
            public void onSuccess(String s) {
                answer.set(s);
            }
        };
    }

    /** Waits for the OkHttp call, running the main looper where the answer is posted. */
    private Object await() throws InterruptedException {
        // After ten seconds the loop gives up and returns null, so the test fails at its assertion
        // instead of hanging.
        long end = System.currentTimeMillis() + 10_000;
        while (answer.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // getAndSet clears the slot so that a second await in the same test, as in the cache test,
        // waits for a new answer.
        return answer.getAndSet(null);
    }
}
