// Stand-in for the AppLovin SDK's AppLovinCommunicatorMessage: no registry serves the AppLovin SDK.
package com.applovin.communicator;

import android.os.Bundle;

/** A message on a communicator topic. */
public class AppLovinCommunicatorMessage {
    public final Bundle data;
    public final String topic;

    public AppLovinCommunicatorMessage(Bundle data, String topic) {
        this.data = data;
        this.topic = topic;
    }

    public Bundle getMessageData() {
        return this.data;
    }

    public String getTopic() {
        return this.topic;
    }
}
