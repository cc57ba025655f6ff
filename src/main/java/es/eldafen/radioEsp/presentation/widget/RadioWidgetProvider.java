/*
 * Builds the widget's RemoteViews in one place, buildViews, from a radio and a stopped flag, and
 * pushes them to every placed widget. Two callers feed it: notifyChange, which has the live
 * RadioService, and the system's onUpdate, which reuses the last drawing kept in a static field.
 */
package es.eldafen.radioEsp.presentation.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.data.model.Radio;
import es.eldafen.radioEsp.domain.core.RadioService;
import es.eldafen.radioEsp.util.PreferencesManager;

/**
 * Home-screen widget: a play / stop button that toggles the widget radio through RadioService and
 * a title that shows the radio and opens SelectRadioActivity.
 */
public class RadioWidgetProvider extends AppWidgetProvider {

    /**
     * UPDATE_CURRENT makes a repeat request for the same intent refresh the existing
     * PendingIntent. IMMUTABLE stops whoever fires it from changing its intent.
     */
    private static final int FLAGS = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;

    private static RadioWidgetProvider instance;
    /**
     * This field is static because the system creates its own provider instances for widget
     * broadcasts, so onUpdate must see what the getInstance object drew. It lasts only as long as
     * the process.
     */
    private static RemoteViews lastDrawn;

    public static synchronized RadioWidgetProvider getInstance() {
        if (instance == null) {
            instance = new RadioWidgetProvider();
        }
        return instance;
    }

    /**
     * Redraws every placed widget with the service's current radio and state.
     */
    public void notifyChange(RadioService service, Context context) {
        Radio radio = service.getRadio();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int[] ids = manager.getAppWidgetIds(new ComponentName(context, RadioWidgetProvider.class));
        // Stored before pushing, so a later onUpdate can repeat the same picture.
        lastDrawn = buildViews(context, radio, service.getRadioState().isStopped());
        manager.updateAppWidget(ids, lastDrawn);
    }

    /**
     * Called with no service at hand, so it shows what notifyChange last drew, and before that the
     * saved widget radio as stopped.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        if (lastDrawn != null) {
            appWidgetManager.updateAppWidget(appWidgetIds, lastDrawn);
            return;
        }
        Radio radio = new PreferencesManager(context).getWidgetRadio();
        // True, because with no service at hand the button offers play; a null radio shows the
        // choose-a-radio text.
        appWidgetManager.updateAppWidget(appWidgetIds, buildViews(context, radio, true));
    }

    private RemoteViews buildViews(Context context, Radio radio, boolean stopped) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_radio);

        if (radio != null) {
            views.setTextViewText(R.id.widgetTitle, radio.getName());
        } else {
            views.setTextViewText(R.id.widgetTitle, context.getString(R.string.choose_a_radio));
        }
        views.setImageViewResource(R.id.widgetButton, stopped ? R.drawable.ic_play : R.drawable.ic_stop);

        Intent toggle = new Intent(context, RadioService.class)
                .setAction(RadioService.SERVICE_ACTION_TOGGLE_FROM_WIDGET);
        // Both PendingIntents use request code 0, but one is for a service and the other for an
        // activity, so neither replaces the other.
        views.setOnClickPendingIntent(R.id.widgetButton, PendingIntent.getService(context, 0, toggle, FLAGS));

        Intent select = new Intent(context, SelectRadioActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        views.setOnClickPendingIntent(R.id.widgetTitle, PendingIntent.getActivity(context, 0, select, FLAGS));

        return views;
    }
}
