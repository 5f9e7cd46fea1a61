/*
 * Builds a horizontal row in code: an app icon, a one-line label that fills the free width, and a
 * check mark on the right. All three child views are created and added in init, so setApp and
 * setChecked can be called any time after construction. setApp fills the icon and label from an
 * ItemIcon. setChecked shows the check mark only when the stored "recorder_app" preference equals
 * that item's pkg.
 */
package com.elsanor.controlcenter.phone.ios.controlcenter.custom

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.elsanor.controlcenter.phone.ios.R
import com.elsanor.controlcenter.phone.ios.model.ItemIcon
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils
import com.bumptech.glide.Glide
import fonts.FontHelper

class LayoutCustomControl(
    context: Context,
    attrs: AttributeSet?,
) :
    LinearLayout(context, attrs, 0) {

    private val iconView: ImageView
    private val labelView: TextView
    private val checkView: ImageView

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        // This is 4 percent of the getMinScreenSize value, truncated by integer division (1080
        // gives 43). It sets the label's right padding and the check mark's width and height.
        val minSize = ControlCenterUtils.getMinScreenSize(context) * 4 / 100

        val appIconSize = resources.getDimensionPixelSize(R.dimen.ios_icon_size_medium)

        // add iconView
        iconView = ImageView(context)
        addView(iconView, appIconSize, appIconSize)
        // The same margin goes on all four sides of the icon and the check mark. The cast holds
        // because addView with a width and height gives each child LinearLayout params.
        val margin = resources.getDimensionPixelSize(R.dimen.ias_padding)
        (iconView.layoutParams as LayoutParams).setMargins(margin, margin, margin, margin)

        // add label view
        labelView = TextView(context)
        ControlCenterUtils.setTextColorRes(labelView, R.color.ios_color_text)
        labelView.setPadding(0, 0, minSize, 0)
        labelView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.ios_text_small).toFloat()
        )
        labelView.typeface = FontHelper.getFont(R.font.navto_regular, context)
        labelView.maxLines = 1
        labelView.ellipsize = TextUtils.TruncateAt.END
        // A width of 0 with weight 1 gives the label all space left after the icon and check mark,
        // so long text is ellipsized instead of pushing the check mark out.
        addView(labelView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))

        // add check view
        checkView = ImageView(context)
        checkView.setImageResource(R.drawable.ic_check_item_grey)
        addView(checkView, minSize, minSize)
        (checkView.layoutParams as LayoutParams).setMargins(margin, margin, margin, margin)
    }

    fun setApp(itemIcon: ItemIcon) {
        // A non-null icon is loaded by Glide, which shows the placeholder until loading ends.
        // Otherwise the item's image resource id is used directly.
        if (itemIcon.icon != null) {
            Glide.with(context).load(itemIcon.icon).placeholder(R.drawable.ic_icon_placeholder)
                .into(iconView)
        } else {
            iconView.setImageResource(itemIcon.image)
        }
        labelView.text = itemIcon.label
    }

    fun setChecked(itemIcon: ItemIcon) {
        // The preference is read on every call, so the mark follows the latest saved choice. GONE
        // also frees the mark's width for the label.
        checkView.visibility = if (ControlCenterUtils.getAppPrefs(context)
                .getString("recorder_app", "") == itemIcon.pkg
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
