// Stand-in for an internal class of the AppLovin SDK, under the obfuscated name the app's merged code calls:
// no published artifact serves it under this name.
package com.applovin.impl.sdk;

import com.applovin.impl.u7_2;

import java.util.Map;

/** SDK event tracking; without the SDK there is nowhere to send events. */
public class EventServiceImpl {
    public static void a(EventServiceImpl service, u7_2 event, Map parameters, boolean flag) {
    }
}
