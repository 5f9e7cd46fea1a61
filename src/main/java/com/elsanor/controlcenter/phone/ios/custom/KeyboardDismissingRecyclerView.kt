/*
 * A RecyclerView that registers a KeyboardDismissScrollListener only while attached to a window
 * and removes it on detach. It also caches the InputMethodManager on first request.
 */
package com.elsanor.controlcenter.phone.ios.custom

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import ui.widget.KeyboardDismissScrollListener

class KeyboardDismissingRecyclerView(
    context: Context,
    attrs: AttributeSet?,
) : RecyclerView(
    context, attrs, -1
) {

    private var inputMethodManager: InputMethodManager? = null

    /**
     * The service is looked up once, on the first call, and the same instance is returned
     * afterwards.
     */
    fun getInputMethodManager(): InputMethodManager? {
        if (inputMethodManager == null) {
            inputMethodManager = getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
        return inputMethodManager
    }

    /**
     * One listener is built per view and reused, so each attach and detach pair adds and removes
     * the same object.
     */
    private val keyboardDismissHelper = KeyboardDismissScrollListener(this)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addOnScrollListener(keyboardDismissHelper)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeOnScrollListener(keyboardDismissHelper)
    }
}
