/*
 * Empty final class with no members; it holds no state and has no behaviour.
 */
package com.elsanor.controlcenter.phone.ios.screen.activity;

public final class PlaceholderHolder {
}
