/*
 * Shows a fixed-layout dialog with a single OK button that runs an optional callback and then
 * closes it. The window has no title and a transparent background.
 */
package com.nordelor.watch.faces.maker.igor.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.graphics.drawable.toDrawable
import androidx.fragment.app.DialogFragment
import com.nordelor.watch.faces.maker.igor.databinding.NoAppDialogBinding

class NoAppDialog(
    private val onOkBtnClickListener: (() -> Unit)? = null,
    private val isCancel: Boolean = true
) : DialogFragment() {
    /**
     * isCancel decides whether back or an outside tap may close the dialog. With false, the OK
     * button is the way to close it.
     */
    init {
        isCancelable = isCancel
    }

    private lateinit var binding: NoAppDialogBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = NoAppDialogBinding.inflate(inflater, container, false)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            // With no callback given, OK just dismisses.
            btnOk.setOnClickListener {
                onOkBtnClickListener?.invoke()
                dismiss()
            }
        }
    }
}
