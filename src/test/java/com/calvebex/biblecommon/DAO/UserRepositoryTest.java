/*
 * Checks UserRepository by reading its SQLite file back through a separate handle: each test saves
 * through the repository, then queries the same database by name and compares the rows as one
 * string. The third test breaks the schema first to see how a failed insert is reported.
 */
package com.calvebex.biblecommon.DAO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.calvebex.biblecommon.sugarDao.Bookmark;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserRepositoryTest {

    /**
     * Opens the database by the same name the repository uses, so the rows it wrote are visible
     * here.
     */
    private SQLiteDatabase database() {
        return RuntimeEnvironment.getApplication().openOrCreateDatabase("UserPreferenses", 0, null);
    }

    /**
     * Joins the first column of every result row, each followed by ';', so rows "a" and "b" give
     * "a;b;" and no rows give "".
     */
    private String rows(String query) {
        StringBuilder rows = new StringBuilder();
        try (Cursor c = database().rawQuery(query, null)) {
            while (c.moveToNext()) rows.append(c.getString(0)).append(';');
        }
        return rows.toString();
    }

    @Test
    public void bookmarkSaveStoresARow() {
        new UserRepository(RuntimeEnvironment.getApplication())
                .bookmarkSave(new Bookmark("Gen.1.3", "Sea la luz", "Génesis 1:3", "3"));
        assertEquals("Gen.1.3|Génesis 1:3|Sea la luz;", rows("SELECT osi || '|' || human_osi || '|' || text FROM Bookmarks"));
    }

    @Test
    public void sampleSaveWritesABookmarkAndFiveUsers() {
        // The string argument is not among the checked columns; this overload writes the fixed
        // "HOLA OSI" bookmark plus five users, read ordered by codigo so the expected string is
        // stable.
        new UserRepository(RuntimeEnvironment.getApplication()).bookmarkSave("texto");
        assertEquals("HOLA OSI;", rows("SELECT osi FROM Bookmarks"));
        assertEquals("Usuario1;Usuario2;Usuario3;Usuario4;Usuario5;", rows("SELECT nombre FROM Usuarios ORDER BY codigo"));
    }

    @Test
    public void failedInsertShowsItsMessage() {
        UserRepository repository = new UserRepository(RuntimeEnvironment.getApplication());
        // Dropping the table makes the next insert fail, and the test expects the SQLite error
        // text in a toast rather than an exception reaching the test.
        repository.usdbh.getWritableDatabase().execSQL("DROP TABLE Bookmarks");
        repository.bookmarkSave(new Bookmark("Gen.1.3", "Sea la luz", "Génesis 1:3", "3"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("no such table: Bookmarks"));
    }
}
