/*
 * Builds a map of string fields and posts it as JSON to a fixed record path, then logs whether the
 * server reported status 200. The Builder collects fields. send() serializes them with Gson, adds
 * the stored login token and a reqfromSource header, and posts with caching off. The callback
 * parses the reply as Response. The request runs asynchronously, so send returns before any reply,
 * and the outcome is only logged.
 */
package app.tracking;

import app.log.AppLogger;
import app.response.Response;

import com.valterio.base.utils.GsonUtils;
import com.valterio.base.utils.SpUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.HashMap;

public class BuryingPoint {

    public static Builder builder() {
        return new Builder("/manager/auth/user/recordTravel");
    }

    public static class Builder {
        /**
         * Each setter writes one key, so calling a setter twice keeps the later value, and fields
         * never set are absent from the map.
         */
        private final HashMap<String, String> params;
        /**
         * Set only by the constructor; builder() always passes the fixed record path.
         */
        private String url;

        public Builder(String url) {
            this.params = new HashMap<>();
            this.url = url;
        }

        public Builder setPagePath(String pagePath) {
            params.put("pagePath", pagePath);
            return this;
        }

        public Builder setProjectId(String projectId) {
            this.params.put("projectId", projectId);
            return this;
        }

        public Builder setWord(String word) {
            this.params.put("word", word);
            return this;
        }

        public Builder setType(String type) {
            this.params.put("type", type);
            return this;
        }

        public Builder setProjectMode(String code) {
            this.params.put("projectMode", code);
            return this;
        }

        /**
         * Returns the live map, not a copy, so a caller's changes alter what send posts.
         */
        public HashMap<String, String> getParams() {
            return params;
        }

        /**
         * Each call starts a new post, so sending one Builder twice records the event twice.
         */
        public void send() {
            sendBuryingPoint(this);
        }
    }

    private static void sendBuryingPoint(Builder builder) {
        String token = SpUtils.getInstance().getString("mine_login_token");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(builder.getParams()));

        PostRequest postRequest =
                EasyHttp.post(builder.url)
                        .headers("token", token)
                        .headers("reqfromSource", "2")
                        .requestBody(requestBody).cacheKey("BuryingPointWithCodeUtil-> requestBuryingPointWithCode")
                        .cacheMode(CacheMode.NO_CACHE);
        // The callbacks run later, after sendBuryingPoint has returned.
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                Response response = GsonUtils.fromJson(s, Response.class);
                // Only status 200 counts as success. getStatus() is an Integer, so a reply without
                // status, or an empty reply, counts as a failure.
                if (response != null && response.getStatus() != null && response.getStatus() == 200) {
                    AppLogger.d("BuryingPointWithCodeUtil : " + "埋点成功");
                } else {
                    AppLogger.d("BuryingPointWithCodeUtil : " + "埋点失败");
                }
            }

            @Override
            public void onError(ApiException e) {
                // Network and API errors log the same failure text as a non-200 reply, so the log
                // cannot tell them apart.
                AppLogger.d("BuryingPointWithCodeUtil : " + "埋点失败");
            }
        });
    }
}
