/*
 * Runs UnsavePopupCoroutine for each isEditing value; a newer value cancels an unfinished run.
 */
package com.elsanor.controlcenter.phone.ios.screen.activity

import kotlinx.coroutines.flow.collectLatest

suspend fun CustomControlActivity.observeAddControlJob() {
    addControlViewModel.isEditing.collectLatest {
        UnsavePopupCoroutine(this@observeAddControlJob, null).invoke(it, null)
    }
}
