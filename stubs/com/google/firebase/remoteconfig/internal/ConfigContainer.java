// Stand-in for Firebase Remote Config's ConfigContainer: no registry serves that SDK.
package com.google.firebase.remoteconfig.internal;

/** A set of config values as stored in a cache. */
public class ConfigContainer {
}
