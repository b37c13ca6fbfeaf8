/*
 * Single shared access point for storing and reading Bookmark rows through Sugar ORM. The instance
 * is created lazily on the first getInstance call. save refuses to store a second bookmark with
 * the same osi and verse.
 */
package com.calvebex.biblecommon.sugarDao;

import com.orm.query.Condition;
import com.orm.query.Select;

import java.util.List;

public class BookmarkRepository {
  private static BookmarkRepository bookmarkRepository;

  public static BookmarkRepository getInstance() {
    if (bookmarkRepository == null) {
      bookmarkRepository = new BookmarkRepository();
    }
    return bookmarkRepository;
  }

  public InsertResult save(Bookmark bookmark) throws Exception {

    // The query matches on the stored "osi" and "verse" columns, and first() returns only one
    // match.
    Bookmark result = Select.from(Bookmark.class).where(
        Condition.prop("osi").eq(bookmark.getOsi()),
        Condition.prop("verse").eq(bookmark.getVerse()))
        .first();
    if (result != null) {
      return InsertResult.EXIST;
    } else {
      // A row is written only when no match was found, so saving the same osi and verse twice
      // returns EXIST and writes nothing.
      Bookmark.save(bookmark);
      return InsertResult.INSERTED;
    }
  }


  public Bookmark getById(Long id) {
    return Bookmark.findById(Bookmark.class, id);
  }

  public List<Bookmark> getAll() {
    return Bookmark.listAll(Bookmark.class);
  }
}
