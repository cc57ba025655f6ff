/*
 * Shows the favourites as a list that the user can tap to play and drag to reorder. Once
 * onActivityCreated has injected the presenter and made this fragment its view, initialize loads
 * the favourites and returns them through showFavoriteRadios. The first such call builds the
 * adapter and the drag helper; later calls, as from updateFavorites, refill that same adapter. A
 * drag moves the row in the adapter's list and then passes the same positions to the presenter to
 * store.
 */
package es.eldafen.radioEsp.presentation.radio.favorites;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.data.model.FavoriteRadio;
import es.eldafen.radioEsp.presentation.GodActivityInterface;
import es.eldafen.radioEsp.presentation.common.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * List of favourite radios in their stored order. Tapping a row plays it; dragging a row up or
 * down reorders the favourites.
 */
public class FavoriteRadiosFragment extends BaseFragment implements FavoriteRadiosView {

    @BindView(R.id.recyclerRadios)
    RecyclerView recyclerView;

    @Inject
    FavoriteRadiosPresenter presenter;

    private GodActivityInterface godActivity;

    private FavoritesAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement GodActivityInterface, or this cast throws; rows use it
        // to play a radio.
        this.godActivity = ((GodActivityInterface) getActivity());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A view made anew, as when the fragment comes back, gets an adapter of its own.
        adapter = null;

        ((App) getActivity().getApplication()).getAppComponent().inject(this);
        // The view is set before initialize because the presenter's load callback calls
        // showFavoriteRadios on it.
        presenter.setView(this);
        presenter.initialize();
    }

    @Override
    public void showFavoriteRadios(List<FavoriteRadio> favoriteRadios) {
        if (adapter == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // A copy, because drags reorder this list in place and the copy keeps that off the
            // list the presenter passed.
            adapter = new FavoritesAdapter(new ArrayList<>(favoriteRadios));
            recyclerView.setAdapter(adapter);

            // Drag flags UP and DOWN with swipe flags 0, so rows move only by dragging and
            // onSwiped has nothing to do.
            new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
                @Override
                public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                        RecyclerView.ViewHolder target) {
                    int from = viewHolder.getAdapterPosition();
                    int to = target.getAdapterPosition();
                    // Remove, then insert: dragging from 1 to 3 in [A, B, C, D] gives [A, C, D]
                    // and then [A, C, D, B].
                    adapter.favoriteRadios.add(to, adapter.favoriteRadios.remove(from));
                    adapter.notifyItemMoved(from, to);
                    // The list is changed and the adapter is told before the stored order is
                    // updated with the same positions.
                    presenter.moveFavorite(from, to);
                    return true;
                }

                @Override
                public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {}
            }).attachToRecyclerView(recyclerView);
        } else {
            // The list is refilled in place, so the drag callback, which edits
            // adapter.favoriteRadios, keeps working on the list on screen.
            adapter.favoriteRadios.clear();
            adapter.favoriteRadios.addAll(favoriteRadios);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Loads the favourites again, after one was added or removed.
     */
    public void updateFavorites() {
        presenter.initialize();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_list_radios;
    }

    /**
     * One row per favourite, showing the radio name.
     */
    private class FavoritesAdapter extends RecyclerView.Adapter<FavoritesAdapter.ViewHolder> {

        private List<FavoriteRadio> favoriteRadios;

        FavoritesAdapter(List<FavoriteRadio> favoriteRadios) {
            this.favoriteRadios = favoriteRadios;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_favorite_radio, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            holder.textViewTitle.setText(favoriteRadios.get(position).getRadio().getName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time because a dragged row moves without being
                    // bound again.
                    godActivity.playRadio(favoriteRadios.get(holder.getAdapterPosition()).getRadio());
                }
            });
        }

        @Override
        public int getItemCount() {
            return favoriteRadios.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            TextView textViewTitle;

            ViewHolder(View itemView) {
                super(itemView);
                textViewTitle = itemView.findViewById(R.id.textViewTitle);
            }
        }
    }
}
