/*
 * Binds a list of Bookmark objects to RecyclerView rows that show the readable reference and the
 * text, each with a delete button. The adapter is the click and long-click listener for every row
 * view and forwards those events to listeners set by the screen. The same click listener is also
 * attached to each row's delete button, so a receiver must tell the two apart by view id. Each
 * delete button carries its row position as a tag.
 */
package com.calvebex.biblecommon.Favorites.Adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.calvebex.biblecommon.R;
import com.calvebex.biblecommon.sugarDao.Bookmark;

import java.util.List;

public class BookmarksAdapter extends RecyclerView.Adapter<BookmarksAdapter.TitularesViewHolder>
        implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Held by reference, not copied, so the owning screen can change this list in place and then
     * call notifyDataSetChanged.
     */
    private  List<Bookmark> datos;

    public BookmarksAdapter(List<Bookmark> datos) {
        this.datos = datos;
    }

    @Override
    public BookmarksAdapter.TitularesViewHolder
    onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.bookmarks_list_item, parent, false);

        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);

        return new TitularesViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(BookmarksAdapter.TitularesViewHolder holder,
                                 int position) {
        Bookmark item = datos.get(position);
        // Set again on every bind because recycled holders move between positions; the delete
        // handler reads this tag as the index into the list.
        holder.btnDelete.setTag(position);
        holder.bindTitular(item);
        holder.setDeleteOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return datos.size();
    }

    //    Listener del resiclerView
    private View.OnClickListener listener;

    public void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }


    //    Listener para la pulsación larga
    private View.OnLongClickListener listenerLong;

    public void setOnLongPressClickListener(View.OnLongClickListener listenerLong) {
        this.listenerLong = listenerLong;
    }


    @Override
    public void onClick(View v) {
        if (listener != null)
            listener.onClick(v);
    }

    @Override
    public boolean onLongClick(View v) {
        if (listenerLong != null)
            listenerLong.onLongClick(v);
        // Returning false reports the long press as not consumed, whatever the forwarded listener
        // did.
        return false;
    }

    public static class TitularesViewHolder extends RecyclerView.ViewHolder {


        private TextView txtTitulo;
        private TextView txtSubtitulo;
        private ImageButton btnDelete;

        public TitularesViewHolder(View itemView) {
            super(itemView);
            txtTitulo = itemView.findViewById(R.id.lblBookmarkHumanOsi);
            txtSubtitulo = itemView.findViewById(R.id.lblBookmarkTexto);
            btnDelete = itemView.findViewById(R.id.bookmarkListDeleteBtn);
        }

        public void bindTitular(Bookmark bookmark) {
            txtTitulo.setText(bookmark.getHumanOSI());
            txtSubtitulo.setText(bookmark.getTexto());
        }

        public void setDeleteOnClickListener(View.OnClickListener listener) {
            btnDelete.setOnClickListener(listener);
        }
    }
}
