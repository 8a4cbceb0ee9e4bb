/*
 * Shows a dialog built from resource ids for its icon, title, description and two button labels,
 * in a transparent window with no title bar. Each button runs its optional callback and then
 * closes the dialog. Whether back or an outside tap can close it is set once, from isCancel, when
 * the object is built.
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
import com.nordelor.watch.faces.maker.igor.databinding.MessageDialogBinding

/**
 * All Int parameters are Android resource ids, passed to setImageResource and setText. A callback
 * left null makes its button only close the dialog.
 */
class MessageDialog(
    private val title: Int,
    private val description: Int,
    private val icon: Int,
    private val topBtnText: Int,
    private val bottomBtnText: Int,
    private val onTopBtnClickListener: (() -> Unit)? = null,
    private val onBottomBtnClickListener: (() -> Unit)? = null,
    private val isCancel: Boolean = true
) : DialogFragment() {
    /**
     * The form the fragment manager calls when it restores the dialog, e.g. after a rotation.
     */
    constructor() : this(0, 0, 0, 0, 0)

    /**
     * The no-argument constructor leaves isCancel at its default, so a dialog built that way can
     * be cancelled.
     */
    init {
        isCancelable = isCancel
    }

    private lateinit var binding: MessageDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored dialog has lost its texts and callbacks; its host shows a new one.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MessageDialogBinding.inflate(inflater, container, false)
        // The window is styled here, before the view is returned, so only the layout's own
        // background shows and there is no system title.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            ivIcon.setImageResource(icon)
            tvTitle.setText(title)
            tvDescription.setText(description)

            btnTop.apply {
                setText(topBtnText)
                setOnClickListener {
                    onTopBtnClickListener?.invoke()
                    dismiss()
                }
            }

            btnBottom.apply {
                setText(bottomBtnText)
                setOnClickListener {
                    onBottomBtnClickListener?.invoke()
                    dismiss()
                }
            }
        }
    }

}
