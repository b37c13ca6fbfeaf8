/*
 * Starts Sugar ORM with a Context; this must happen before any Bookmark query or save.
 */
package com.calvebex.biblecommon.sugarDao;

import android.content.Context;

import com.orm.SugarContext;

public class SugarContextInit {
  public static void initSugarOrmContext(Context context) {
    SugarContext.init(context);
  }
}
