/*
 * Places widgets through the shadow AppWidgetManager, picks a radio in SelectRadioActivity, then
 * plays, stops and restarts it through the service actions the widget sends. Service starts do not
 * run by themselves. deliver takes the last start intent the app sent and runs it on the service
 * controller. assertWidget and clickToggle act on the widgetId field, which each createWidget call
 * replaces.
 */
package es.eldafen.radioEsp.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import es.eldafen.radioEsp.AppTest;
import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.data.model.Radio;
import es.eldafen.radioEsp.domain.core.RadioService;
import es.eldafen.radioEsp.presentation.widget.RadioWidgetProvider;
import es.eldafen.radioEsp.presentation.widget.SelectRadioActivity;
import es.eldafen.radioEsp.util.PreferencesManager;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The home-screen widget: the radio picked in SelectRadioActivity is stored and played, and
 * the placed widget shows it and toggles it.
 */
public class WidgetTest extends AppTest {

    /**
     * Id of the most recently placed widget; assertWidget and clickToggle read its views.
     */
    private int widgetId;

    @Test
    public void pickedRadioIsStoredAndPlayedAndTheWidgetShowsAndTogglesIt() {
        widgetId = shadowOf(AppWidgetManager.getInstance(app)).createWidget(RadioWidgetProvider.class, R.layout.widget_radio);
        // A fresh widget with no radio chosen shows the choose prompt and the play icon.
        assertWidget(app.getString(R.string.choose_a_radio), R.drawable.ic_play);

        SelectRadioActivity select = Robolectric.buildActivity(SelectRadioActivity.class).setup().get();
        assertEquals(app.getString(R.string.select_radio_title), select.getTitle().toString());
        ListView list = select.findViewById(R.id.listRadios);
        // Waits until the list holds all 15 names, then checks the first and last by position.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 15);
        ListAdapter names = list.getAdapter();
        assertEquals("Cadena Norte", names.getItem(0));
        assertEquals("Voz del Valle", names.getItem(14));
        // Finds the row by name rather than a fixed index, so the pick does not depend on the
        // list's order.
        int position = 0;
        while (!"Onda Sur".equals(names.getItem(position))) {
            position++;
        }
        // Picking a row stores that radio as the widget radio and finishes the activity.
        list.performItemClick(null, position, position);
        assertTrue(select.isFinishing());
        assertEquals("Onda Sur", new PreferencesManager(app).getWidgetRadio().getName());

        // The pick sends the select-and-play action, and the service must receive it before the
        // stored radio starts.
        deliver(RadioService.SERVICE_ACTION_SELECT_AND_PLAY_FROM_WIDGET);
        idleUntil(() -> service.getRadioState().isPlaying());
        assertWidget("Onda Sur", R.drawable.ic_stop);
        // A widget placed while the radio plays shows it playing
        widgetId = shadowOf(AppWidgetManager.getInstance(app)).createWidget(RadioWidgetProvider.class, R.layout.widget_radio);
        assertWidget("Onda Sur", R.drawable.ic_stop);

        clickToggle();
        assertTrue(service.getRadioState().isStopped());
        assertWidget("Onda Sur", R.drawable.ic_play);

        // Stopped, the widget's button plays the widget radio, not the one the app chose since.
        service.setRadio(new Radio(1, "Cadena Norte", "", "", server.getBaseUrl() + "stream/1.mp3", "STREAM", 128,
                "Cadena Norte", Collections.<String>emptyList()));
        clickToggle();
        idleUntil(() -> service.getRadioState().isPlaying());
        assertEquals("Onda Sur", service.getRadio().getName());
    }

    private void assertWidget(String title, int image) {
        View widget = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widgetId);
        assertEquals(title, ((TextView) widget.findViewById(R.id.widgetTitle)).getText().toString());
        // Compares the button's drawable by the resource id it was created from.
        assertEquals(image, shadowOf(((ImageView) widget.findViewById(R.id.widgetButton)).getDrawable()).getCreatedFromResId());
    }

    private void clickToggle() {
        // Clicking the button only sends a start to the service; deliver then runs it.
        shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widgetId).findViewById(R.id.widgetButton).performClick();
        deliver(RadioService.SERVICE_ACTION_TOGGLE_FROM_WIDGET);
    }

    /**
     * Hands the service the start it was last sent, as Android would.
     */
    private void deliver(String action) {
        // The action check fails the test when the click or pick sent a different start than
        // expected.
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(action, intent.getAction());
        serviceController.withIntent(intent).startCommand(0, 0);
    }
}
