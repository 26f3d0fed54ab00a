/*
 * Declares a view that can show a progress dialog and later dismiss it.
 */
package com.telvinor.android.repositories.cleanup.view;

public interface ILoadableView {

    void showProgressDialog();

    void dismissProgressDialog();
}
