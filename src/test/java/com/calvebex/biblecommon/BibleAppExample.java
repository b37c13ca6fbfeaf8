/*
 * Drives the library the way a host app would, printing what it sees instead of asserting. It
 * initializes Sugar ORM on the Robolectric application, saves three bookmarks, and registers a
 * bookmark-picked listener and a speech observer. It then speaks one verse, opens the favorites
 * screen, prints each row's reference and text, and clicks one row. Sugar must be initialized
 * before the repository is used, and the listener must be registered before the click so the pick
 * reaches it.
 */
package com.calvebex.biblecommon;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvebex.biblecommon.Favorites.FavoritesListActivity;
import com.calvebex.biblecommon.Speech.SpeachText;
import com.calvebex.biblecommon.sugarDao.Bookmark;
import com.calvebex.biblecommon.sugarDao.BookmarkRepository;
import com.calvebex.biblecommon.sugarDao.SugarContextInit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The host Bible app's part: run with mvn -q test -Dtest=BibleAppExample. */
@RunWith(RobolectricTestRunner.class)
public class BibleAppExample {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SugarContextInit.initSugarOrmContext(app);
        BookmarkRepository repository = BookmarkRepository.getInstance();
        repository.save(new Bookmark("Gen.1.3", "Y dijo Dios: Sea la luz; y fue la luz.", "Génesis 1:3", "3"));
        repository.save(new Bookmark("Ps.23.1", "Jehová es mi pastor; nada me faltará.", "Salmos 23:1", "1"));
        repository.save(new Bookmark("John.3.16", "Porque de tal manera amó Dios al mundo...", "Juan 3:16", "16"));

        CommonSharedContent.getCommonSharedContent().suscribeSelectedBookmark(
                (osi, verse) -> System.out.println("Picked: " + osi + " verse " + verse));

        SpeachText speach = new SpeachText();
        speach.init(app);
        speach.suscribe(status -> System.out.println("Speech: " + status));
        speach.speakText("Jehová es mi pastor; nada me faltará.");

        // setup() runs create, start and resume, and idling the main looper then lets the list lay
        // out its rows before they are read.
        FavoritesListActivity screen = Robolectric.buildActivity(FavoritesListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup rows = screen.findViewById(R.id.rvBookmarks);
        for (int i = 0; i < rows.getChildCount(); i++) {
            System.out.println(((TextView) rows.getChildAt(i).findViewById(R.id.lblBookmarkHumanOsi)).getText() + " | "
                    + ((TextView) rows.getChildAt(i).findViewById(R.id.lblBookmarkTexto)).getText());
        }
        // Going by the saved order that FavoritesListActivityTest checks, index 1 is the Salmos
        // 23:1 row, so the listener should print "Picked: Ps.23.1 verse 1".
        rows.getChildAt(1).performClick();
    }
}
