/*
 * An empty final class with no fields, methods or behavior.
 */
package com.elsanor.controlcenter.phone.ios.screen.activity;

public final class EmptyHolder {
}
