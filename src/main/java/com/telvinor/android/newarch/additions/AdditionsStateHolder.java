/*
 * Tracks which additions a user has picked, keyed by each addition group's unique id, with each
 * key holding a list of addition ids. Checkbox groups accumulate ids, while spinner groups keep
 * only the latest pick, so a spinner list holds at most one id. Callers record choices through
 * addAddition and removeAddition and query them with isSelected or getSelectedSpinnerAddition.
 * getAllSelectedAdditions resolves every stored id into an Addition through a Menu, and clear
 * empties all groups at once.
 */
package com.telvinor.android.newarch.additions;

import com.telvinor.android.repositories.menu.model.Menu;
import com.telvinor.android.repositories.menu.model.products.Addition;
import com.telvinor.android.repositories.menu.model.products.AdditionGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AdditionsStateHolder {
    /**
     * Maps a group's unique id to its selected addition ids; a group absent from the map has had
     * nothing selected since the last clear.
     */
    private Map<String, ArrayList<String>> selectedAdditions = new HashMap<>();

    public void clear() {
        selectedAdditions.clear();
    }

    /**
     * Groups of any layout type other than CHECKBOX or SPINNER are ignored, so nothing is stored
     * for them.
     */
    public void addAddition(AdditionGroup group, Addition addition) {
        if (group.getType() == AdditionGroup.LayoutType.CHECKBOX) {
            addCheckboxAddition(group.getUniqueId(), addition.getId());
        } else if (group.getType() == AdditionGroup.LayoutType.SPINNER) {
            addSpinnerAddition(group.getUniqueId(), addition.getId());
        }
    }

    /**
     * Appends without checking whether the id is already present, so adding the same id twice
     * stores it twice and a single removeAddition then drops only one copy.
     */
    private void addCheckboxAddition(String uniqueId, String additionId) {
        if (selectedAdditions.containsKey(uniqueId)) {
            selectedAdditions.get(uniqueId).add(additionId);
        } else {
            ArrayList<String> additions = new ArrayList<>();
            additions.add(additionId);
            selectedAdditions.put(uniqueId, additions);
        }
    }

    /**
     * Clearing before adding replaces the previous pick: selecting A and then B leaves the list as
     * [B].
     */
    private void addSpinnerAddition(String uniqueId, String additionId) {
        if (selectedAdditions.containsKey(uniqueId)) {
            selectedAdditions.get(uniqueId).clear();
            selectedAdditions.get(uniqueId).add(additionId);
        } else {
            ArrayList<String> additions = new ArrayList<>();
            additions.add(additionId);
            selectedAdditions.put(uniqueId, additions);
        }
    }

    /**
     * Removal leaves the group's list in the map even when it becomes empty, which is why
     * getSelectedSpinnerAddition checks for emptiness as well as for the key.
     */
    public void removeAddition(AdditionGroup group, Addition addition) {
        if (selectedAdditions.containsKey(group.getUniqueId())) {
            selectedAdditions.get(group.getUniqueId()).remove(addition.getId());
        }
    }

    /**
     * Returns null for non-spinner groups, for groups never selected, and for spinner groups whose
     * pick was removed.
     */
    public String getSelectedSpinnerAddition(AdditionGroup additionGroup) {
        if (additionGroup.getType() == AdditionGroup.LayoutType.SPINNER
                    && selectedAdditions.containsKey(additionGroup.getUniqueId())
                    && !selectedAdditions.get(additionGroup.getUniqueId()).isEmpty()) {
            return selectedAdditions.get(additionGroup.getUniqueId()).get(0);
        }

        return null;
    }

    /**
     * Iterates a HashMap, so the result follows no particular group order; ids within one group
     * keep the order they were added in.
     */
    public ArrayList<Addition> getAllSelectedAdditions(Menu menu) {
        ArrayList<Addition> additions = new ArrayList<>();

        for (ArrayList<String> groupAdditions : selectedAdditions.values()) {
            for (String additionId : groupAdditions) {
                additions.add(menu.getAddition(additionId));
            }
        }

        return additions;
    }

    public boolean isSelected(AdditionGroup group, Addition addition) {
        return selectedAdditions.containsKey(group.getUniqueId())
                && isAdditionIdInSelectedAdditions(selectedAdditions.get(group.getUniqueId()), addition.getId());
    }

    /**
     * The == test matches two null ids, and the null guard keeps equals from being called on a
     * null stored id.
     */
    private boolean isAdditionIdInSelectedAdditions(ArrayList<String> additions, String additionId) {
        for (String selectedAdditionId : additions) {
            if (selectedAdditionId == additionId
                    || (selectedAdditionId != null && selectedAdditionId.equals(additionId))) {
                return true;
            }
        }

        return false;
    }
}
