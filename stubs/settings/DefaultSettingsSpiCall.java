// Stand-in for Firebase Crashlytics' DefaultSettingsSpiCall, under the name the merged code calls: no
// registry serves the Crashlytics SDK.
package settings;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.network.HttpGetRequest;
import com.google.firebase.crashlytics.internal.network.HttpRequestFactory;
import com.google.firebase.crashlytics.internal.network.HttpResponse;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/** Asks the settings endpoint at url; the request's identifiers go into the query and the headers. */
public class DefaultSettingsSpiCall implements SettingsSpiCall {
    public final String url;
    public final HttpRequestFactory requestFactory;
    public final Logger logger;

    public DefaultSettingsSpiCall(String url, HttpRequestFactory requestFactory, Logger logger) {
        this.url = url;
        this.requestFactory = requestFactory;
        this.logger = logger;
    }

    public static HashMap<String, String> getQueryParamsFor(SettingsRequest request) {
        HashMap<String, String> params = new HashMap<>();
        params.put("build_version", request.buildVersion);
        params.put("display_version", request.displayVersion);
        // The source is always "1" here, whereas Crashlytics takes it from the request's source
        // field.
        params.put("source", "1");
        if (request.instanceId != null && !request.instanceId.isEmpty()) {
            params.put("instance", request.instanceId);
        }
        return params;
    }

    public static void applyHeadersTo(HttpGetRequest httpRequest, SettingsRequest request) {
        // Every header is set even when its value is null, and no client-version or
        // installation-id header is sent; Crashlytics skips null values and adds both.
        httpRequest.header("X-CRASHLYTICS-GOOGLE-APP-ID", request.googleAppId);
        httpRequest.header("X-CRASHLYTICS-API-CLIENT-TYPE", "android");
        httpRequest.header("X-CRASHLYTICS-DEVICE-MODEL", request.deviceModel);
        httpRequest.header("X-CRASHLYTICS-OS-BUILD-VERSION", request.osBuildVersion);
        httpRequest.header("X-CRASHLYTICS-OS-DISPLAY-VERSION", request.osDisplayVersion);
        httpRequest.header("Accept", "application/json");
    }

    /** The settings JSON of a 200/201/202/203 response, else null. */
    public JSONObject handleResponse(HttpResponse response) {
        int code = response.code();
        this.logger.v("Settings response code was: " + code);
        if (code == 200 || code == 201 || code == 202 || code == 203) {
            try {
                return new JSONObject(response.body());
            } catch (JSONException e) {
                this.logger.e("Failed to parse settings JSON from " + this.url, e);
                return null;
            }
        }
        this.logger.e("Settings request failed; (status: " + code + ") from " + this.url, null);
        return null;
    }
}
