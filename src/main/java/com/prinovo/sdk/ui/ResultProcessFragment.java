package com.prinovo.sdk.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment that shows the looping processing animation while a result is pending.
 */
public class ResultProcessFragment extends Fragment {
    @Nullable
    protected Au10ProcessingView processingView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.au10_result_fragment, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Assumes the layout provides processingView; a missing id would fail here and in
        // onViewCreated.
        processingView.stopProcessing();
        processingView = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        processingView = view.findViewById(R.id.processingView);
        processingView.startProcessing();
    }
}
