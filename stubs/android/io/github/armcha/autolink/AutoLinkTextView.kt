// Stand-in for AutoLinkTextView of the io.github.armcha.autolink library, written from the app's
// calls. It finds URLs (android.util.Patterns.WEB_URL) in its text whenever the text is set or a
// mode is added, shows each one as the URL processor's label (or the URL itself), colours it with
// urlModeColor, applies the spans added for MODE_URL (each link gets CharacterStyle.wrap copies;
// getUnderlying() gives the span added), and calls the onAutoLinkClick handler with the
// AutoLinkItem when it is clicked (a ClickableSpan; LinkMovementMethod is installed).
// No test hooks: a test finds the ClickableSpan in `text` and calls onClick on it.
package io.github.armcha.autolink

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.util.Patterns
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

class AutoLinkTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    // The super constructor may call setText before these are initialised; setText checks modes.
    private var modes: MutableSet<Mode>? = null
    private var modeSpans: MutableMap<Mode, List<CharacterStyle>>? = null
    private var urlProcessor: ((String) -> String)? = null
    private var clickHandler: ((AutoLinkItem) -> Unit)? = null
    private var sourceText: CharSequence? = null

    /** Colour of found URLs; the app's screens also set it Java-style, through setUrlModeColor. */
    var urlModeColor: Int = Color.BLUE
        @JvmName("updateUrlModeColor")
        set(value) {
            field = value
            invalidate()
        }

    fun setUrlModeColor(color: Int) {
        urlModeColor = color
    }

    fun addAutoLinkMode(vararg modes: Mode) {
        val current = this.modes ?: mutableSetOf<Mode>().also { this.modes = it }
        current.addAll(modes)
        // Before the first mode the shown text is still the text as set.
        text = sourceText ?: text
    }

    /** [processor] gives the label shown in place of each URL found. */
    fun attachUrlProcessor(processor: (String) -> String) {
        urlProcessor = processor
    }

    /** [spans] are applied (as copies) to every link of [mode]. */
    fun addSpan(mode: Mode, vararg spans: CharacterStyle) {
        val map = modeSpans ?: mutableMapOf<Mode, List<CharacterStyle>>().also { modeSpans = it }
        map[mode] = map[mode].orEmpty() + spans
    }

    fun onAutoLinkClick(body: (AutoLinkItem) -> Unit) {
        clickHandler = body
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        val modes = modes
        if (modes.isNullOrEmpty()) {
            super.setText(text, type)
            return
        }
        sourceText = text
        if (text.isNullOrEmpty()) {
            super.setText(text, type)
            return
        }
        super.setText(findLinks(text, modes), BufferType.SPANNABLE)
        if (movementMethod !is LinkMovementMethod) {
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun findLinks(source: CharSequence, modes: Set<Mode>): CharSequence {
        if (MODE_URL !in modes) return source
        val out = SpannableStringBuilder()
        val matcher = Patterns.WEB_URL.matcher(source)
        var last = 0
        while (matcher.find()) {
            out.append(source, last, matcher.start())
            val url = matcher.group()
            val shown = urlProcessor?.invoke(url) ?: url
            val start = out.length
            out.append(shown)
            val end = out.length
            val item = AutoLinkItem(start, end, url, shown, MODE_URL)
            out.setSpan(LinkSpan(item), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            modeSpans?.get(MODE_URL)?.forEach {
                out.setSpan(CharacterStyle.wrap(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            last = matcher.end()
        }
        out.append(source, last, source.length)
        return out
    }

    private inner class LinkSpan(private val item: AutoLinkItem) : ClickableSpan() {
        override fun onClick(widget: View) {
            clickHandler?.invoke(item)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = urlModeColor
            ds.isUnderlineText = false
        }
    }
}
