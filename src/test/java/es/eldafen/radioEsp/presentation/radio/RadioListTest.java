/*
 * Runs the radio list flows through App and MainActivity against the stub server. A first start
 * downloads and saves the list, and a later start shows the saved list and offers a newer version.
 * A stopped server leaves the download fragment with a retry button. The national, local and
 * search views list or play radios. The static helpers find a fragment's root view by fragment
 * type and read the visible rows' texts; FavoritesTest uses them too.
 */
package es.eldafen.radioEsp.presentation.radio;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import es.eldafen.radioEsp.AppTest;
import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.presentation.download.DownloadRadiosFragment;
import es.eldafen.radioEsp.presentation.main.MainActivity;
import es.eldafen.radioEsp.presentation.main.RadioListSingleton;
import es.eldafen.radioEsp.presentation.radio.locals.LocalRadiosFragment;
import es.eldafen.radioEsp.presentation.radio.nationals.NationalRadiosFragment;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import stubserver.RadioServer;

/**
 * The radio list jobs through App and MainActivity against the stub server: download, saved list
 * and update offer, nationals, local radios and search.
 */
public class RadioListTest extends AppTest {

    @Test
    public void aDownloadedListIsSavedAndANewerOneIsOfferedAtTheNextStart() {
        // The first start downloads and saves the list; the server then serves version 2 for the
        // next start.
        waitForRows(startMain().get(), NationalRadiosFragment.class, 3);
        server.setVersion(2);
        MainActivity second = startMain().get();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        // Offered over the saved list, which showed at once
        assertNotNull(list(second, NationalRadiosFragment.class));

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Accepting the offer downloads version 2, confirmed by the toast and by the singleton's
        // list version.
        idleUntil(() -> second.getString(R.string.updated_radios).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, RadioListSingleton.get().getRadiosList().getVersion());
    }

    @Test
    public void serverDownShowsTheErrorAndRetryDownloadsAgain() throws Exception {
        // Keeps the port so the server can come back at the same base URL the app uses.
        int port = URI.create(server.getBaseUrl()).getPort();
        server.stop();
        MainActivity activity;
        try {
            activity = startMain().get();
            idleUntil(() -> list(activity, DownloadRadiosFragment.class) != null
                    && activity.findViewById(R.id.download_button).getVisibility() == View.VISIBLE);
            assertEquals(activity.getString(R.string.update_error_connection),
                    ((TextView) activity.findViewById(R.id.download_text_view)).getText().toString());
        } finally {
            // Restarts in finally so a server is running again even when the checks above fail.
            server = RadioServer.start(port);
        }

        activity.findViewById(R.id.download_button).performClick();
        waitForRows(activity, NationalRadiosFragment.class, 3);
        assertNull(list(activity, DownloadRadiosFragment.class));
    }

    @Test
    public void nationsAreSortedWithBitrateAndMoreAndATapPlaysTheMainRadio() {
        MainActivity activity = startMain().get();
        RecyclerView nations = waitForRows(activity, NationalRadiosFragment.class, 3);
        assertEquals(asList("Cadena Norte", "Onda Sur", "Radio Centro"), titles(nations));
        // Rows keep the sorted order, and each row shows its bitrate in kbps.
        assertEquals(asList("128 kbps", "128 kbps", "192 kbps"), texts(nations, R.id.textViewBitrate));

        // Radio Centro's more button lists the main radio and its variants in a dialog titled with
        // its name.
        View more = nations.getChildAt(2).findViewById(R.id.layoutPlus);
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        assertDialog("Más de Radio Centro", "Radio Centro", "Radio Centro Joven", "Radio Centro Noticias");

        // Tapping a row makes its radio the service's radio and starts it.
        nations.getChildAt(0).performClick();
        assertEquals("Cadena Norte", service.getRadio().getName());
        assertFalse(service.getRadioState().isStopped());
    }

    @Test
    public void aRegionOfTheGridOpensItsRadios() {
        MainActivity activity = startMain().get();
        waitForRows(activity, NationalRadiosFragment.class, 3);
        activity.findViewById(R.id.tabLocals).performClick();
        waitForRows(activity, LocalRadiosFragment.class, 3);
        // A view made anew, as when the fragment comes back, shows the grid again
        FragmentManager fragments = activity.getSupportFragmentManager();
        Fragment locals = fragments.getFragments().stream().filter(LocalRadiosFragment.class::isInstance).findFirst().get();
        // Detaching and attaching rebuild the fragment's view, the case where the grid must come
        // back.
        fragments.beginTransaction().detach(locals).commitNow();
        fragments.beginTransaction().attach(locals).commitNow();
        RecyclerView regions = waitForRows(activity, LocalRadiosFragment.class, 3);
        assertEquals(asList("Costa Azul", "Sierra Alta", "Valle Verde"), titles(regions));

        // Row 1 is Sierra Alta, and tapping a region lists its radios in a dialog.
        regions.getChildAt(1).performClick();
        assertDialog("Sierra Alta", "Eco de la Sierra", "Onda Comarcal", "Sierra Alta FM");
    }

    @Test
    public void searchPlaysTheRadioWithExactlyThatNameOnly() {
        MainActivity activity = startMain().get();
        waitForRows(activity, NationalRadiosFragment.class, 3);

        // A name that only begins a radio's name finds nothing: the not-found event is logged and
        // no radio is set.
        search(activity, "Radio Centro Noticia");
        idleUntil(() -> ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(log -> log.msg.contains("search_not_found")));
        assertNull(service.getRadio());

        search(activity, "Radio Centro Noticias");
        idleUntil(() -> service.getRadio() != null);
        assertEquals("Radio Centro Noticias", service.getRadio().getName());
        assertFalse(service.getRadioState().isStopped());
    }

    private static void search(MainActivity activity, String name) {
        AutoCompleteTextView field = activity.findViewById(R.id.searchField);
        // false sets the text without filtering the autocomplete dropdown. The search action then
        // runs as it would from the keyboard.
        field.setText(name, false);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static void assertDialog(String title, String... names) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(title, ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        List<String> items = new ArrayList<>();
        // Reads the dialog's items as the toString values of its list adapter.
        for (int i = 0; i < dialog.getListView().getAdapter().getCount(); i++) {
            items.add(dialog.getListView().getAdapter().getItem(i).toString());
        }
        assertEquals(asList(names), items);
    }

    /**
     * Waits until the fragment's list shows exactly the given number of titles, then returns it. A
     * missing fragment counts as zero rows, because texts treats a null list as empty.
     */
    static RecyclerView waitForRows(MainActivity activity, Class<? extends Fragment> type, int rows) {
        idleUntil(() -> titles(list(activity, type)).size() == rows);
        return list(activity, type);
    }

    @SuppressWarnings("unchecked")
    static <V extends View> V list(MainActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return (V) fragment.getView();
            }
        }
        return null;
    }

    static List<String> titles(RecyclerView list) {
        return texts(list, R.id.textViewTitle);
    }

    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // Reads only the rows laid out as children, not every adapter item, and a null list gives
        // an empty result.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }
}
