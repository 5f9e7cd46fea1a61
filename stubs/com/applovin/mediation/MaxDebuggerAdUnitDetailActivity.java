// Stand-in for the AppLovin MAX SDK's mediation debugger screen: the obfuscated SDK the app was built with is not served under these names.
package com.applovin.mediation;

import android.app.Activity;

/** The mediation debugger's ad unit detail screen. */
public class MaxDebuggerAdUnitDetailActivity extends Activity {
}
