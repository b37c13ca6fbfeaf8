/*
 * Supplies the SQLite open helper that creates the Usuarios and Bookmarks tables when the database
 * file is first made, and recreates both on a version change.
 */
package com.calvebex.biblecommon.DAO;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class UsuariosSQLiteHelper extends SQLiteOpenHelper {
    //Sentencia SQL para crear la tabla de Usuarios
    String sqlCreate = "CREATE TABLE Usuarios (codigo INTEGER, nombre TEXT)";

    /**
     * id autoincrements, so inserts need to name only osi, human_osi and text.
     */
    String sqlCreateBookmarks = "CREATE TABLE `Bookmarks` (\n" +
            "\t`id`\tINTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
            "\t`osi`\tTEXT,\n" +
            "\t`human_osi`\tTEXT,\n" +
            "\t`text`\tTEXT\n" +
            ")";


    public UsuariosSQLiteHelper(Context contexto, String nombre,
                                SQLiteDatabase.CursorFactory factory, int version) {
        super(contexto, nombre, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createDBS(db);
    }

    /**
     * Any version change drops both tables before recreating them, so rows stored under the old
     * version are discarded.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int versionAnterior,
                          int versionNueva) {
        //Se elimina la versión anterior de la tabla
        db.execSQL("DROP TABLE IF EXISTS Usuarios");
        db.execSQL("DROP TABLE IF EXISTS Bookmarks");


        //Se crea la nueva versión de la tabla
        createDBS(db);
    }

    /**
     * Shared by onCreate and onUpgrade so that both paths build the same schema.
     */
    private void createDBS(SQLiteDatabase db){
        db.execSQL(sqlCreate);
        db.execSQL(sqlCreateBookmarks);
    }
}
