/*
 * Shows YesNotDialogFragment on a bare activity and checks that its dialog is a showing
 * AlertDialog with both a positive and a negative button.
 */
package com.calvebex.biblecommon.dialogs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YesNotDialogFragmentTest {

    @Test
    public void showsAnAlertDialogWithYesAndNo() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        YesNotDialogFragment fragment = new YesNotDialogFragment();
        fragment.show(activity.getFragmentManager(), "yesno");
        // show() only queues a transaction; executing it now creates the dialog, so getDialog()
        // has one to return on the next line.
        activity.getFragmentManager().executePendingTransactions();
        AlertDialog dialog = (AlertDialog) fragment.getDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertNotNull(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
    }
}
