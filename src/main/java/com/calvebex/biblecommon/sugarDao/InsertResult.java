/*
 * Outcome codes for a bookmark save; BookmarkRepository.save returns INSERTED or EXIST.
 */
package com.calvebex.biblecommon.sugarDao;

public enum InsertResult {INSERTED, EXIST, ERROR}
