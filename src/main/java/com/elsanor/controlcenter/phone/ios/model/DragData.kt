/*
 * Bundles an integer index with an ItemControl as one immutable value.
 */
package com.elsanor.controlcenter.phone.ios.model

data class DragData(
    val index: Int,
    val item: ItemControl
)
