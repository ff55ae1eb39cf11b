// Stand-in for CatLoadingView, which no registry here serves: a loading dialog with a progress spinner.
package com.roger.catloadinglibrary;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.ProgressBar;

public class CatLoadingView extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(new ProgressBar(getActivity()));
        return dialog;
    }
}
