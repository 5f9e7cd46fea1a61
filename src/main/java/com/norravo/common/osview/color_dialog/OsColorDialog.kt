/*
 * A DialogFragment that binds a colour picker layout and wires every control to small listener
 * objects. For the life of its view it runs two coroutines, observeDialogState and loadColors. The
 * listeners and coroutines all receive the dialog itself, whose colorState, binding and repository
 * are public. The mode popup is shown by those listeners and hidden again through hideModePopup.
 */
package com.norravo.common.osview.color_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.colorpicker.ColorAnimationHideListener
import app.colorpicker.ColorChannelHandler
import app.colorpicker.ColorInputActionListener
import app.colorpicker.ColorPickerData
import app.colorpicker.DialogClickListener
import app.colorpicker.loadColors
import app.colorpicker.observeDialogState
import app.compat2.ColorHistoryRepository
import databinding.ColorDialogBinding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The colour picker dialog: a saturation and value gradient, hue and alpha sliders, three value
 * fields shown as HSV, RGB or HSL (picked in the mode popup), an alpha field, and a palette of the
 * recent colours padded with PALETTE_COLORS. Confirm reports the colour through onColorSelected
 * and adds it to the stored history; cancel only closes.
 */
class OsColorDialog : DialogFragment() {
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ColorDialogBinding

    /** The colour history in the private "color_dialog" preferences; set when the view is created. */
    lateinit var repository: ColorHistoryRepository

    /**
     * The colour being edited. Callers may seed it before show(); every picker view, field and
     * option follows its value.
     */
    @JvmField
    val colorState: MutableStateFlow<ColorPickerData> = MutableStateFlow(ColorPickerData(31))

    /** Receives the confirmed colour as ARGB. */
    @JvmField
    var onColorSelected: (Int) -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment adds the returned view to its container
        // itself; passing true would add it twice.
        binding = ColorDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built anew each time the view is created, before any listener or coroutine that is
        // handed the dialog.
        repository = ColorHistoryRepository(requireContext())
        // The mode popup and its background stay hidden until the mode label is tapped.
        binding.modePopup.visibility = View.GONE
        binding.modePopupBackground.visibility = View.GONE
        // One handler class serves the gradient and both sliders; the second argument, 0, 1 or 2,
        // tells it which control reported the change.
        binding.colorGradientView.setColorChanged(ColorChannelHandler(this, 0))
        binding.hueSlider.setOnColorChangedListener(ColorChannelHandler(this, 1))
        binding.alphaSlider.setOnColorChangedListener(ColorChannelHandler(this, 2))
        // The seven clickable views share one listener class, told apart by the indices 0 to 6;
        // the mode label and the popup background get indices of their own.
        binding.modeLabel.setOnClickListener(DialogClickListener(this, 0))
        binding.modePopupBackground.setOnClickListener(DialogClickListener(this, 1))
        binding.hslOption.setOnClickListener(DialogClickListener(this, 2))
        binding.hsvOption.setOnClickListener(DialogClickListener(this, 3))
        binding.rgbOption.setOnClickListener(DialogClickListener(this, 4))
        binding.btnCancel.setOnClickListener(DialogClickListener(this, 5))
        binding.btnConfirm.setOnClickListener(DialogClickListener(this, 6))
        // The indices do not follow field order: the first and second value fields use 2 and 3,
        // the third uses 0 and the alpha field uses 1, so a moved field must keep its index.
        binding.firstValueInput.setOnEditorActionListener(ColorInputActionListener(this, 2))
        binding.secondValueInput.setOnEditorActionListener(ColorInputActionListener(this, 3))
        binding.thirdValueInput.setOnEditorActionListener(ColorInputActionListener(this, 0))
        binding.alphaInput.setOnEditorActionListener(ColorInputActionListener(this, 1))
        // Both collectors end with the view.
        viewLifecycleOwner.lifecycleScope.launch { observeDialogState(this@OsColorDialog) }
        // Launched separately, so loadColors and observeDialogState run side by side and neither
        // waits for the other.
        viewLifecycleOwner.lifecycleScope.launch { loadColors(this@OsColorDialog) }
    }

    /**
     * Fades and shrinks the mode popup away; ColorAnimationHideListener then hides the popup and
     * its background.
     */
    fun hideModePopup() {
        // Both scales shrink toward the popup's pivot, which is the view centre unless it has been
        // moved; alpha and scale reach 0 together.
        binding.modePopup.animate().alpha(0.0f).scaleX(0.0f).scaleY(0.0f)
            .setListener(ColorAnimationHideListener(this)).start()
    }

    /**
     * Entries are #RRGGBB with no alpha part, so Color.parseColor gives fully opaque colours.
     */
    companion object {
        /** The colours that pad the palette up to 16 swatches after the history, in this order. */
        @JvmField
        val PALETTE_COLORS: List<String> = listOf(
            "#FF3B30", "#FF9500", "#FFCC00", "#34C759", "#00C7BE", "#30B0C7", "#32ADE6", "#007AFF",
            "#5856D6", "#AF52DE", "#FF2D55", "#A2845E", "#8E8E93", "#48484A", "#000000", "#FFFFFF",
        )
    }
}
