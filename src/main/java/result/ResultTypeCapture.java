package result;

import types.TypeCapture;

/**
 * Captures Object as a type token through the TypeCapture subclass.
 */
public final class ResultTypeCapture extends TypeCapture<Object> {
}
