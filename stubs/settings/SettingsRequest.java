// Stand-in for Firebase Crashlytics' SettingsRequest, under the name the merged code calls: no registry
// serves the Crashlytics SDK.
package settings;

/** Who asks for settings: the app and build identifiers. */
public class SettingsRequest {
    public final String googleAppId;
    public final String deviceModel;
    public final String osBuildVersion;
    public final String osDisplayVersion;
    public final String instanceId;
    public final String displayVersion;
    public final String buildVersion;

    /**
     * Unlike Crashlytics' SettingsRequest, this holds no source field and no install-ID provider.
     */
    public SettingsRequest(String googleAppId, String deviceModel, String osBuildVersion, String osDisplayVersion,
            String instanceId, String displayVersion, String buildVersion) {
        this.googleAppId = googleAppId;
        this.deviceModel = deviceModel;
        this.osBuildVersion = osBuildVersion;
        this.osDisplayVersion = osDisplayVersion;
        this.instanceId = instanceId;
        this.displayVersion = displayVersion;
        this.buildVersion = buildVersion;
    }
}
