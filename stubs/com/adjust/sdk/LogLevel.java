// Stand-in for Adjust's LogLevel: no registry serves that SDK.
package com.adjust.sdk;

/**
 * Only ERROR is defined here; Adjust's enum also has VERBOSE, DEBUG, INFO, WARN, ASSERT and
 * SUPPRESS.
 */
public enum LogLevel {
    ERROR
}
