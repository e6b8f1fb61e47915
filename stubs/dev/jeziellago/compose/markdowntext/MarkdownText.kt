// Stand-in for compose-markdown's MarkdownText (not served by the registry): renders the markdown
// with Markwon into a TextView, in the colour and size of the given style.
package dev.jeziellago.compose.markdowntext

import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.viewinterop.AndroidView
import io.noties.markwon.Markwon

@Composable
fun MarkdownText(markdown: String, modifier: Modifier = Modifier, style: TextStyle = TextStyle.Default) {
    AndroidView(
        factory = { context -> TextView(context) },
        modifier = modifier,
        update = { view ->
            if (style.color.isSpecified) view.setTextColor(style.color.toArgb())
            if (style.fontSize.isSpecified) view.textSize = style.fontSize.value
            Markwon.create(view.context).setMarkdown(view, markdown)
        }
    )
}
