/*
 * Shows a 250dp-high scrolling list of radio rows for picking a fulfilment time. Each row pairs a
 * label from radioButtonDisplayItems with the entry at the same index in radioButtonItemValues.
 * Tapping a row records its label as the local selection and passes that entry's from value to
 * setFulfilmentTime. Because both lists are read by shared index, radioButtonItemValues needs at
 * least as many entries as radioButtonDisplayItems.
 */
package checkout.customerdetails.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import com.renvalio.checkout.customerdetails.model.DisplayFulfilmentTime
import com.renvalio.utilities.text.TextResource
import com.renvalio.utilities.text.asString
import jet.ui.compose.JetRadioButton

@Composable
fun GroupedRadioButtonFulfilmentTimes(
    radioButtonDisplayItems: List<TextResource>,
    radioButtonItemValues: List<DisplayFulfilmentTime>,
    defaultSelected: String,
    modifier: Modifier = Modifier,
    setFulfilmentTime: (String) -> Unit
) {
    // Holds the display text of the chosen row, not its value, so defaultSelected must equal one
    // of the display strings to show as picked. A later change to defaultSelected resets it.
    val selectedFulfilmentTime = remember(defaultSelected) { mutableStateOf(defaultSelected) }

    // The height stays fixed whatever the item count. Longer lists scroll inside it, and an empty
    // list still takes up the full 250dp.
    Column(modifier = modifier.height(250.dp)) {
        LazyColumn(
            modifier = Modifier.padding(vertical = 4.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The row count comes only from the display list, so any extra entries in
            // radioButtonItemValues are never shown.
            items(radioButtonDisplayItems.size) { index ->
                val fulfilmentTime = radioButtonDisplayItems[index].asString()
                // Only the from field reaches the callback, so setFulfilmentTime never sees the
                // rest of the DisplayFulfilmentTime.
                val fulfilmentValue = radioButtonItemValues[index].from
                // Selection is matched by label text, so two rows with the same label both show as
                // picked when either is tapped.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .toggleable(
                            // Follows the group's selection, so every tap on a row picks it and
                            // fires the callback.
                            value = selectedFulfilmentTime.value == fulfilmentTime,
                            role = Role.RadioButton,
                            onValueChange = {
                                selectedFulfilmentTime.value = fulfilmentTime
                                setFulfilmentTime(fulfilmentValue)
                            }
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = fulfilmentTime,
                        style = JetTheme.typography.body,
                        modifier = Modifier.padding(bottom = 8.dp)
                    )
                    // The Box fills the width left after the label, so the radio button sits
                    // centred in the remaining space.
                    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                        // With onClick null the button takes no taps of its own. Clicks and the
                        // radio role come from the Row's toggleable.
                        JetRadioButton(
                            selected = selectedFulfilmentTime.value == fulfilmentTime,
                            onClick = null,
                        )
                    }
                }
            }
        }
    }
}
