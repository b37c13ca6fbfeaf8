package com.calvebex.biblecommon.DAO;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import com.calvebex.biblecommon.sugarDao.Bookmark;

public class UserRepository {

    Context context = null;
    UsuariosSQLiteHelper usdbh;
    private static final String DB_NAME = "UserPreferenses";


    public UserRepository(Context context){
        this.context = context;
        // Version 1. Raising this number makes UsuariosSQLiteHelper.onUpgrade drop both tables,
        // which loses every stored bookmark.
        usdbh = new UsuariosSQLiteHelper(context,
                DB_NAME, null, 1);
    }

    private final static  String  BOOKMARKS_INSERT_DATA =
            "INSERT INTO BOOKMARKS (OSI, TEXTO, HUMANOSI) " +
                    "VALUES ('@OSI', '@TEXTO','@HUMANOSI')";

    /**
     * Writes fixed sample values: one Bookmarks row, then Usuarios rows with codigo 1 to 5. It
     * then reopens the database for reading and prints the Usuarios row count.
     */
    public void bookmarkSave(String texto){

        String OSI = "HOLA OSI";
        String HUMANOSI = "Hola human osiiii";
        String TEXTO = "hola text";

        SQLiteDatabase db = usdbh.getWritableDatabase();

        //Si hemos abierto correctamente la base de datos
        if(db != null)
        {
            //Insertamos los datos en la tabla Bookmarks
            db.execSQL("INSERT INTO Bookmarks (osi, human_osi, text) values ('@osi', '@human_osi', '@text')"
                    .replace("@osi", OSI)
                    .replace("@human_osi", HUMANOSI)
                    .replace("@text", TEXTO));
            //Insertamos 5 usuarios de ejemplo
            for(int i=1; i<=5; i++)
            {
                //Generamos los datos
                int codigo = i;
                // For example, i = 3 gives codigo 3 and nombre "Usuario3".
                String nombre = "Usuario" + i;

                //Insertamos los datos en la tabla Usuarios
                db.execSQL("INSERT INTO Usuarios (codigo, nombre) " +
                        "VALUES (" + codigo + ", '" + nombre + "')");
            }

            //Cerramos la base de datos
            db.close();

            //Ahora podemos hacer una consulta que nos lea los datos
            db = usdbh.getReadableDatabase();

            //Ejecutamos la consulta
            Cursor c = db.rawQuery(" SELECT codigo,nombre FROM Usuarios", null);
            // Usuarios has no key, so every call adds five more rows: after two calls the printed
            // count is 10.
            System.out.println("####################################################");
            System.out.println(c.getCount());

        }
    }


    /**
     * Any exception is shown as a short Toast instead of being thrown, so callers get no failure
     * signal. The finally block closes the database on every path.
     */
    public void bookmarkSave(Bookmark bookmark){

        SQLiteDatabase db = null;

        try {

            //Abrimos la base de datos en modo escritura
            db = usdbh.getWritableDatabase();

            if(db != null)
            {
                // The ? placeholders are bound in order to osi, human_osi and text, so quotes
                // inside bookmark fields cannot break the statement.
                String TAB_BOOKMARKS_INSERT_DATA = "INSERT INTO Bookmarks (osi, human_osi, text) values (?, ?, ?)";

                //Insertamos los datos en la tabla Bookmarks
                db.execSQL(TAB_BOOKMARKS_INSERT_DATA, new Object[]{
                        bookmark.getOsi(),
                        bookmark.getHumanOSI(),
                        bookmark.getTexto()});
            }
        } catch (Exception ex) {
            Toast.makeText(this.context, ex.getMessage(), Toast.LENGTH_SHORT).show();
        } finally {
            if (db != null)
                db.close();
        }
    }

}
