package mainscreen

import androidx.fragment.app.FragmentManager
import com.renvalio.mainscreen.valrenia.view.ValreNiaDialogFragment

/** Shows the recent-order feedback dialog for the event, reusing one already in the manager. */
fun showValreNiaDialog(fragmentManager: FragmentManager, event: MainScreenEvent.ShowValreNiaDialogEvent) {
    ValreNiaDialogFragment.newInstance(fragmentManager, event).showDialog(fragmentManager)
}
