/*
 * Checks duplicate detection and read-back in BookmarkRepository against the Sugar ORM store.
 */
package com.calvebex.biblecommon.sugarDao;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BookmarkRepositoryTest {

    @Test
    public void saveInsertsOnceThenReadsBack() throws Exception {
        SugarContextInit.initSugarOrmContext(RuntimeEnvironment.getApplication());
        BookmarkRepository repository = BookmarkRepository.getInstance();
        Bookmark light = new Bookmark("Gen.1.3", "Sea la luz", "Génesis 1:3", "3");
        assertEquals(InsertResult.INSERTED, repository.save(light));
        // Same osi, reference and verse with different text gives EXIST, so text is not part of
        // the match. The next save changes only the verse to "4" and is inserted, leaving 2 rows.
        assertEquals(InsertResult.EXIST, repository.save(new Bookmark("Gen.1.3", "Otra", "Génesis 1:3", "3")));
        assertEquals(InsertResult.INSERTED, repository.save(new Bookmark("Gen.1.3", "Sea la luz", "Génesis 1:3", "4")));
        // save set the id on the passed object, which getById uses to find the stored row.
        assertEquals("Sea la luz", repository.getById(light.getId()).getTexto());
        assertEquals(2, repository.getAll().size());
    }
}
