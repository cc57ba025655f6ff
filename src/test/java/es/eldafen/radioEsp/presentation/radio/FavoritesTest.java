/*
 * Stars three national radios from MainActivity and checks that the favourites tab lists them
 * newest first. It then unstars the current radio, reorders the rest with a simulated drag, and
 * reads the order back from the app's SQLite database and from a restarted screen. The list,
 * titles and waitForRows helpers come from RadioListTest. drag calls the touch helper's callback
 * directly, since no touch gestures are run.
 */
package es.eldafen.radioEsp.presentation.radio;

import static android.database.sqlite.SQLiteDatabase.OPEN_READONLY;
import static es.eldafen.radioEsp.presentation.radio.RadioListTest.list;
import static es.eldafen.radioEsp.presentation.radio.RadioListTest.titles;
import static es.eldafen.radioEsp.presentation.radio.RadioListTest.waitForRows;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import es.eldafen.radioEsp.AppTest;
import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.presentation.main.MainActivity;
import es.eldafen.radioEsp.presentation.radio.favorites.FavoriteRadiosFragment;
import es.eldafen.radioEsp.presentation.radio.nationals.NationalRadiosFragment;

import java.lang.reflect.Field;

import org.junit.Test;

/**
 * Favourites through MainActivity: the star, the favourites tab, dragging and tapping.
 */
public class FavoritesTest extends AppTest {

    @Test
    public void starTogglesFavoritesNewestFirstAndADragIsStored() throws Exception {
        MainActivity activity = startMain().get();
        RecyclerView nations = waitForRows(activity, NationalRadiosFragment.class, 3);
        RecyclerView favorites = list(activity, FavoriteRadiosFragment.class);
        for (int i = 0; i < 3; i++) {
            // Tapping a row makes it the current radio, and the star acts on the current radio.
            // The wait after each star keeps the next tap from running before the favourites list
            // has updated.
            nations.getChildAt(i).performClick();
            activity.findViewById(R.id.buttonFavorite).performClick();
            int count = i + 1;
            idleUntil(() -> favorites.getAdapter() != null && favorites.getAdapter().getItemCount() == count);
        }
        activity.findViewById(R.id.tabFavorites).performClick();
        // Newest first: the third radio starred, Radio Centro, heads the list.
        idleUntil(() -> titles(favorites).equals(asList("Radio Centro", "Onda Sur", "Cadena Norte")));

        // Radio Centro, the current radio, leaves the favourites
        activity.findViewById(R.id.buttonFavorite).performClick();
        idleUntil(() -> titles(favorites).equals(asList("Onda Sur", "Cadena Norte")));

        // Moves Cadena Norte from row 1 to row 0, so the stored order must put id 1 at the lowest
        // pos.
        drag(favorites, 1, 0);
        idleUntil(() -> firstStoredFavoriteId() == 1);

        MainActivity restarted = startMain().get();
        restarted.findViewById(R.id.tabFavorites).performClick();
        RecyclerView stored = waitForRows(restarted, FavoriteRadiosFragment.class, 2);
        assertEquals(asList("Cadena Norte", "Onda Sur"), titles(stored));

        // Tapping a stored favourite makes it the service's radio and starts it.
        stored.getChildAt(1).performClick();
        assertEquals("Onda Sur", service.getRadio().getName());
        assertFalse(service.getRadioState().isStopped());
    }

    /**
     * Moves a row the way ItemTouchHelper does during a drag.
     */
    private static void drag(RecyclerView list, int from, int to) throws Exception {
        // mCallback is ItemTouchHelper's private callback field, and its onMove is what a drag
        // calls to move a row.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        // The touch helper is found among the list's item decorations, where it is attached to the
        // RecyclerView.
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                ((ItemTouchHelper.Callback) callback.get(list.getItemDecorationAt(i))).onMove(list,
                        list.findViewHolderForAdapterPosition(from), list.findViewHolderForAdapterPosition(to));
            }
        }
    }

    private int firstStoredFavoriteId() {
        // Opens the app's database file read-only and reads the id at the lowest pos. longForQuery
        // throws if the table has no rows, and try-with-resources closes the database.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("radiosespana").getPath(), null, OPEN_READONLY)) {
            return (int) DatabaseUtils.longForQuery(db, "SELECT id FROM favorites ORDER BY pos LIMIT 1", null);
        }
    }
}
