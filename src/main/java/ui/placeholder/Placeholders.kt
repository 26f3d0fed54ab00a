package ui.placeholder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

/** A form field while it loads: its [label] (a short shimmer bar when empty) above a field-sized shimmer box. */
@Composable
fun FieldPlaceholder(label: String) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(
            label,
            Modifier.fillMaxWidth(if (label.isEmpty()) 0.3f else 1f)
                .placeholder(visible = label.isEmpty(), highlight = PlaceholderHighlight.shimmer()),
        )
        Box(Modifier.fillMaxWidth().height(48.dp).placeholder(visible = true, highlight = PlaceholderHighlight.shimmer()))
    }
}

/** [lines] lines of text while they load, as shimmer bars; the last one is shorter. */
@Composable
fun TextPlaceholder(lines: Int) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        repeat(lines) { line ->
            Box(
                Modifier.fillMaxWidth(if (line == lines - 1) 0.6f else 1f).height(16.dp)
                    .placeholder(visible = true, highlight = PlaceholderHighlight.shimmer()),
            )
        }
    }
}
