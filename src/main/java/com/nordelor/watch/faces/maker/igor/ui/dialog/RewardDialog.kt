/*
 * Shows a reward offer dialog with an icon and title taken from resource ids, and two buttons. The
 * watch button runs the optional reward callback and closes the dialog, while the no-thanks button
 * only closes it. The window gets no title bar and a transparent background, so only the layout's
 * own drawing shows.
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
import com.nordelor.watch.faces.maker.igor.databinding.RewardDialogBinding

/**
 * title and icon are resource ids. The dialog keeps the default cancelable setting, because
 * nothing here changes it.
 */
class RewardDialog(
    private val title: Int,
    private val icon: Int,
    private val onBtnRewardClickListener: (() -> Unit)? = null
) : DialogFragment() {
    /**
     * The form the fragment manager calls when it restores the dialog, e.g. after a rotation.
     */
    constructor() : this(0, 0)

    private lateinit var binding: RewardDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored dialog has lost its texts and its reward callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RewardDialogBinding.inflate(inflater, container, false)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            ivIcon.setImageResource(icon)
            tvTitle.setText(title)

            // The callback runs before dismiss, so it is called while the dialog is still
            // attached.
            btnWatch.setOnClickListener {
                onBtnRewardClickListener?.invoke()
                dismiss()
            }

            btnNoThanks.setOnClickListener {
                dismiss()
            }
        }
    }

}
