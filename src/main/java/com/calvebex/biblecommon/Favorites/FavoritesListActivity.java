/*
 * Shows stored bookmarks in a searchable list, lets the user delete one after confirmation, and
 * passes a tapped bookmark back through the shared singleton before closing. All bookmarks are
 * kept in list and the visible subset in filteredList. The adapter holds filteredList itself, so
 * every refresh clears and refills it in place rather than replacing it. Sugar must be initialised
 * before loadData queries it, and searchText rebuilds the subset and notifies the adapter.
 */
package com.calvebex.biblecommon.Favorites;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.calvebex.biblecommon.CommonSharedContent;
import com.calvebex.biblecommon.Favorites.Adapters.BookmarksAdapter;
import com.calvebex.biblecommon.R;
import com.calvebex.biblecommon.sugarDao.Bookmark;
import com.orm.SugarContext;

import java.util.ArrayList;
import java.util.List;

public class FavoritesListActivity extends AppCompatActivity {

    EditText searchEditText;
    TextView textViewBookmarksNoItems;
    private RecyclerView recView;
    private List<Bookmark> list = new ArrayList<Bookmark>();
    private List<Bookmark> filteredList  = new ArrayList<Bookmark>();
    BookmarksAdapter adaptador;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmarks);

        //Inicializamos Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        //Inicializamos el RecyclerView
        recView = findViewById(R.id.rvBookmarks);
        recView.setHasFixedSize(true);
        SugarContext.init(this);

        searchEditText = findViewById(R.id.editText2);
        textViewBookmarksNoItems = findViewById(R.id.textViewBookmarksNoItems);

        loadData();
        adaptador = new BookmarksAdapter(filteredList);

        recView.setAdapter(adaptador);

        final LinearLayoutManager layoutManager
                = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recView.setLayoutManager(layoutManager);


        searchEditText.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter applies the filter; returning false lets the EditText keep handling the
                // key as usual.
                if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    searchText(searchEditText.getText().toString());
                }
                return false;
            }
        });

        adaptador.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The same listener receives row clicks and delete-button clicks, so the view id
                // decides which one was tapped.
                if(v.getId() == R.id.bookmarkListDeleteBtn){
                    // Kept in a field because the dialog answers later, from its own callback.
                    positionToDelete = (int) v.getTag();
                    doYouWantDeleteIt("Deseas borrarlo?", "Borrar favorito", "Si", "No");
                }else {
                    // getChildAdapterPosition maps the tapped row back to its index in
                    // filteredList, which is the list the adapter shows.
                    CommonSharedContent.getCommonSharedContent().notifySelectedBookmark(filteredList.get(recView.getChildAdapterPosition(v)).getOsi(),
                            filteredList.get(recView.getChildAdapterPosition(v)).getVerse());
                    finish();
                }

            }
        });
    }

    private void doYouWantDeleteIt(String message, String title, String okLabel, String cancelLabel){
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage(message)
                .setTitle(title);
        dialog.setPositiveButton(okLabel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteSelectedBookmark(positionToDelete);
            }
        });
        dialog.setNegativeButton(cancelLabel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog alertDialog = dialog.create();
        alertDialog.show();
    }

    private int positionToDelete;

    private void loadData(){
        // Any failure shows a short error toast and leaves both lists as they were.
        try{
            list = Bookmark.listAll(Bookmark.class);
            filteredList.clear();
            filteredList.addAll(list);
            verifyEmptyList();

        }catch(Exception ex ){
            Toast.makeText(this, R.string.error_bookmark_load_data, Toast.LENGTH_SHORT).show();
        }
    }

    private void deleteSelectedBookmark(int position){
        // Looks the bookmark up by the id of the entry at that position in the filtered list, so
        // the index must refer to filteredList, not list.
        Bookmark b = Bookmark.findById(Bookmark.class, filteredList.get(position).getId());
        Bookmark.delete(b);
        // loadData resets the filter to every bookmark, so the current search text is applied
        // again. searchText also notifies the adapter, which loadData does not.
        loadData();
        searchText(searchEditText.getText().toString());
    }


    private void searchText(String partialText){
        filteredList.clear();
        // Empty text restores the full list. Otherwise the match is a case-insensitive substring
        // test on the bookmark text, so 'amor' keeps a bookmark whose text contains 'Amor'.
        if(partialText.isEmpty()){
            filteredList.addAll(this.list);
        }else {
            for(Bookmark b : this.list){
                if(b.getTexto().toLowerCase().contains(partialText.toLowerCase())){
                    filteredList.add(b);
                }
            }
        }
        verifyEmptyList();
        adaptador.notifyDataSetChanged();

    }

    /**
     * Shows the no-items label in place of the list whenever the visible subset is empty.
     */
    private void verifyEmptyList(){
        if(filteredList.isEmpty()){
            recView.setVisibility(View.GONE);
            textViewBookmarksNoItems.setVisibility(View.VISIBLE);
        }
        else{
            recView.setVisibility(View.VISIBLE);
            textViewBookmarksNoItems.setVisibility(View.GONE);
        }
    }

    private String replaceVocals(){

        return "";
    }
}
