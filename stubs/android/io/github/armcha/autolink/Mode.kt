// Stand-in for the link modes and link item of the AutoLinkTextView library (io.github.armcha.autolink),
// written from the app's calls: only the URL mode exists.
package io.github.armcha.autolink

/** A kind of link AutoLinkTextView can find. */
sealed class Mode

/** Web URLs, found with android.util.Patterns.WEB_URL. */
object MODE_URL : Mode()

/**
 * One link found in the text: its place in the shown text ([start] to [end]), the text that was
 * matched ([originalText], e.g. the URL), the text shown in its place ([transformedText]) and its
 * [mode]. The app destructures it as (_, _, originalText).
 */
data class AutoLinkItem(
    val start: Int,
    val end: Int,
    val originalText: String,
    val transformedText: String,
    val mode: Mode,
)
