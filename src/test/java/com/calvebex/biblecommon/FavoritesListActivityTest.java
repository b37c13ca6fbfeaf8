/*
 * Exercises the favorites screen end to end on Robolectric: bookmarks are saved through Sugar ORM
 * before the activity is built. The helpers then read the rendered rows, submit a search, and
 * answer the delete dialog. Each helper idles the main looper after acting, because the list
 * rebuilds its rows only on the next layout pass. The tests cover listing, the empty state,
 * case-insensitive search, picking a row through CommonSharedContent, and deleting with and
 * without an active search.
 */
package com.calvebex.biblecommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.calvebex.biblecommon.Favorites.FavoritesListActivity;
import com.calvebex.biblecommon.sugarDao.Bookmark;
import com.calvebex.biblecommon.sugarDao.BookmarkRepository;
import com.calvebex.biblecommon.sugarDao.SugarContextInit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FavoritesListActivityTest {

    /**
     * Bookmarks are saved before buildActivity so they are already stored when setup() creates the
     * screen and loads its list.
     */
    private FavoritesListActivity open(Bookmark... bookmarks) throws Exception {
        SugarContextInit.initSugarOrmContext(RuntimeEnvironment.getApplication());
        for (Bookmark b : bookmarks) BookmarkRepository.getInstance().save(b);
        FavoritesListActivity activity = Robolectric.buildActivity(FavoritesListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private List<String> rows(FavoritesListActivity activity) {
        ViewGroup rv = activity.findViewById(R.id.rvBookmarks);
        List<String> rows = new ArrayList<>();
        // A hidden list gives no rows even if it still has children, so an empty result reads the
        // same whether the list was emptied or hidden.
        if (rv.getVisibility() != View.VISIBLE) return rows;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.lblBookmarkHumanOsi)).getText() + ": "
                    + ((TextView) row.findViewById(R.id.lblBookmarkTexto)).getText());
        }
        return rows;
    }

    private void search(FavoritesListActivity activity, String text) {
        EditText field = activity.findViewById(R.id.editText2);
        field.setText(text);
        // The search is submitted with an Enter key-down on the field, and idling afterwards lets
        // the list rebuild with the filtered rows.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean emptyTextShown(FavoritesListActivity activity) {
        return activity.findViewById(R.id.textViewBookmarksNoItems).getVisibility() == View.VISIBLE;
    }

    private static Bookmark[] two() {
        return new Bookmark[]{new Bookmark("Gen.1.3", "Sea la luz", "Génesis 1:3", "3"),
                new Bookmark("John.3.16", "De tal manera amó Dios", "Juan 3:16", "16")};
    }

    @Test
    public void listsSavedBookmarks() throws Exception {
        FavoritesListActivity activity = open(two());
        assertEquals(List.of("Génesis 1:3: Sea la luz", "Juan 3:16: De tal manera amó Dios"), rows(activity));
        assertFalse(emptyTextShown(activity));
        assertEquals("Favoritos", activity.getActionBar().getTitle().toString());
    }

    @Test
    public void showsEmptyTextWithNoBookmarks() throws Exception {
        FavoritesListActivity activity = open();
        assertEquals(View.GONE, activity.findViewById(R.id.rvBookmarks).getVisibility());
        assertTrue(emptyTextShown(activity));
    }

    @Test
    public void searchFiltersByTextIgnoringCase() throws Exception {
        FavoritesListActivity activity = open(two());
        // "LUZ" matches only "Sea la luz", showing that case is ignored. An empty search then
        // brings both rows back, and "nada" matches neither row, which leaves the empty text
        // showing.
        search(activity, "LUZ");
        assertEquals(List.of("Génesis 1:3: Sea la luz"), rows(activity));
        search(activity, "");
        assertEquals(2, rows(activity).size());
        search(activity, "nada");
        assertEquals(List.of(), rows(activity));
        assertTrue(emptyTextShown(activity));
    }

    @Test
    public void pickingARowNotifiesTheListenerAndFinishes() throws Exception {
        FavoritesListActivity activity = open(two());
        List<String> picked = new ArrayList<>();
        CommonSharedContent.getCommonSharedContent().suscribeSelectedBookmark((osi, verse) -> picked.add(osi + " " + verse));
        // "dios" keeps only "De tal manera amó Dios", so row 0 is Juan 3:16. The listener
        // receiving "John.3.16 16" shows that the click maps the filtered position, not row 0 of
        // the full list.
        search(activity, "dios");
        ((ViewGroup) activity.findViewById(R.id.rvBookmarks)).getChildAt(0).performClick();
        assertEquals(List.of("John.3.16 16"), picked);
        assertTrue(activity.isFinishing());
    }

    /**
     * Clicks the delete button of the given row and checks the confirmation dialog's Spanish
     * title, message and button label. It then presses that button and idles so the list
     * refreshes.
     */
    private void answerDelete(FavoritesListActivity activity, int row, int button, String label) {
        ((ViewGroup) activity.findViewById(R.id.rvBookmarks)).getChildAt(row)
                .findViewById(R.id.bookmarkListDeleteBtn).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Deseas borrarlo?", shadowOf(dialog).getMessage().toString());
        assertEquals("Borrar favorito", shadowOf(dialog).getTitle().toString());
        assertEquals(label, dialog.getButton(button).getText().toString());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void deleteAsksThenNoKeepsAndSiDeletes() throws Exception {
        FavoritesListActivity activity = open(two());
        // "No" on row 1 leaves both stored bookmarks, and "Si" on row 0 then removes Génesis 1:3
        // from both the list and the database.
        answerDelete(activity, 1, DialogInterface.BUTTON_NEGATIVE, "No");
        assertEquals(2, Bookmark.listAll(Bookmark.class).size());
        answerDelete(activity, 0, DialogInterface.BUTTON_POSITIVE, "Si");
        assertEquals(List.of("Juan 3:16: De tal manera amó Dios"), rows(activity));
        assertEquals(1, Bookmark.listAll(Bookmark.class).size());
    }

    @Test
    public void deleteWhileSearchingKeepsTheSearch() throws Exception {
        FavoritesListActivity activity = open(two());
        // Under "dios" row 0 is Juan 3:16. After deleting it the list stays empty instead of
        // showing Génesis 1:3, so the filter survives the delete, while the database still holds
        // Gen.1.3.
        search(activity, "dios");
        answerDelete(activity, 0, DialogInterface.BUTTON_POSITIVE, "Si");
        assertEquals(List.of(), rows(activity));
        assertEquals("Gen.1.3", Bookmark.listAll(Bookmark.class).get(0).getOsi());
    }
}
