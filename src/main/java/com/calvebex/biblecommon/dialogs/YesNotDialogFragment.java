/*
 * Builds a two-button confirmation AlertDialog hosted in a DialogFragment. The message and both
 * button labels are set to fixed strings, and both click handlers have empty bodies. A click
 * therefore does nothing beyond AlertDialog's default behaviour of closing the dialog.
 */
package com.calvebex.biblecommon.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class YesNotDialogFragment extends DialogFragment {
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Use the Builder class for convenient dialog construction
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setMessage("")
        .setPositiveButton("", new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int id) {
          }
        })
        .setNegativeButton("", new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int id) {
          }
        });
    // Create the AlertDialog object and return it
    return builder.create();
  }
}
