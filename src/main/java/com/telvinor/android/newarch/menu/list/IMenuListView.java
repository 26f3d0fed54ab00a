/*
 * Contract between the menu list logic and whatever shows it. setMenu hands over rows typed only
 * as Object, so the implementer must tell the row kinds apart itself, and getContext gives the
 * caller the view's Android Context.
 */
package com.telvinor.android.newarch.menu.list;

import android.content.Context;

import java.util.List;

public interface IMenuListView {

    //region methods
    // -------------------------------------------------------------------------------------------------------------------
    // ------------------------------------------------- Methods ---------------------------------------------------------
    // -------------------------------------------------------------------------------------------------------------------
    // region methods

    void setMenu(List<Object> menu);

    Context getContext();
    // -------------------------------------------------------------------------------------------------------------------
    // endregion
    //endregion
}
