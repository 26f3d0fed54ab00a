package com.renvalio.error.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.label.LabelState;
import errorconfig.ErrorDialogConfig;
import errordialog.ErrorLayoutIds;
import errordialog.ErrorViewIds;

import java.util.List;

/**
 * Shows an error's title and description, with one button per item; a button closes the dialog
 * and then calls its item's callback.
 */
public class DefaultErrorDialog extends DialogFragment {

    private static final String TAG = "DefaultErrorDialog";

    private ErrorDialogConfig config;
    private List<LabelState> items;

    public static DefaultErrorDialog newInstance() {
        return new DefaultErrorDialog();
    }

    public void setErrorData(ErrorDialogConfig config, List<LabelState> items) {
        this.config = config;
        this.items = items;
    }

    public void showIfNotShown(FragmentManager manager) {
        if (manager.findFragmentByTag(TAG) == null) {
            show(manager, TAG);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The data is not saved, so a dialog restored after recreation has nothing to show.
        if (config == null) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(ErrorLayoutIds.view_dialog_error, container, false);
        if (config == null) {
            return view;
        }
        ((TextView) view.findViewById(ErrorViewIds.error_title)).setText(config.getTitle());
        ((TextView) view.findViewById(ErrorViewIds.error_description)).setText(config.getDescription());
        ViewGroup buttons = view.findViewById(ErrorViewIds.error_button_container);
        for (LabelState item : items) {
            Button button = new Button(inflater.getContext());
            button.setText(item.getLabel().getLabelId());
            button.setOnClickListener(v -> {
                dismiss();
                item.getCallback().onLabel(item.getLabel());
            });
            buttons.addView(button);
        }
        return view;
    }
}
