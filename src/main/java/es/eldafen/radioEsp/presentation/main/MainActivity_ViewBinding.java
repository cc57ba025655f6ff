/*
 * Connects MainActivity's view fields and click handlers to the views of its layout, and undoes
 * that on unbind. The constructor looks up each id under the given root and casts it where a typed
 * field needs it. For the six clickable views, it keeps the view here and attaches a debouncing
 * listener that calls the matching MainActivity method. unbind clears the activity's fields and
 * those listeners, and it can succeed only once per binding.
 */
package es.eldafen.radioEsp.presentation.main;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.eldafen.radioEsp.R;

/**
 * Holds the activity until unbind; a null target marks the bindings as already cleared.
 */
public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    /**
     * Clickable views are kept apart from the target's fields so unbind can still reach them to
     * detach listeners; the GDPR accept button has no target field, so this is its only reference.
     */
    private View tabNationalsView;
    private View tabLocalsView;
    private View tabFavoritesView;
    private View buttonPlayView;
    private View buttonFavoriteView;
    private View buttonAcceptGdprView;

    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the window's decor view as root, so the activity's content view must already be set
        // or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // The description string is only used in the error raised when this id is missing from the
        // layout, naming the field and method that needed it.
        view = Utils.findRequiredView(source, R.id.tabNationals, "field 'tabNationals' and method 'onTabNationalsClick'");
        target.tabNationals = Utils.castView(view, R.id.tabNationals, "field 'tabNationals'", Button.class);
        tabNationalsView = view;
        // A debouncing listener ignores repeat clicks in quick succession, so a fast double tap
        // calls onTabNationalsClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onTabNationalsClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tabLocals, "field 'tabLocals' and method 'onTabLocalsClick'");
        target.tabLocals = Utils.castView(view, R.id.tabLocals, "field 'tabLocals'", Button.class);
        tabLocalsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onTabLocalsClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tabFavorites, "field 'tabFavorites' and method 'onTabFavoritesClick'");
        target.tabFavorites = Utils.castView(view, R.id.tabFavorites, "field 'tabFavorites'", Button.class);
        tabFavoritesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onTabFavoritesClick();
            }
        });
        // Views with no click handler are found and cast in one step and are not kept in a field
        // of this binding.
        target.searchField = Utils.findRequiredViewAsType(source, R.id.searchField, "field 'searchField'", AutoCompleteTextView.class);
        target.textViewRadioName = Utils.findRequiredViewAsType(source, R.id.textViewRadioName, "field 'textViewRadioName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.buttonPlay, "field 'buttonPlay' and method 'onPlayClick'");
        target.buttonPlay = Utils.castView(view, R.id.buttonPlay, "field 'buttonPlay'", ImageButton.class);
        buttonPlayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onPlayClick();
            }
        });
        target.progressBuffer = Utils.findRequiredViewAsType(source, R.id.progressBuffer, "field 'progressBuffer'", ProgressBar.class);
        target.textViewSleep = Utils.findRequiredViewAsType(source, R.id.textViewSleep, "field 'textViewSleep'", TextView.class);
        target.textViewDelay = Utils.findRequiredViewAsType(source, R.id.textViewDelay, "field 'textViewDelay'", TextView.class);
        view = Utils.findRequiredView(source, R.id.buttonFavorite, "field 'buttonFavorite' and method 'onFavoriteClick'");
        target.buttonFavorite = Utils.castView(view, R.id.buttonFavorite, "field 'buttonFavorite'", ImageButton.class);
        buttonFavoriteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onFavoriteClick();
            }
        });
        target.visualizerView = Utils.findRequiredViewAsType(source, R.id.visualizerView, "field 'visualizerView'", VisualizerView.class);
        target.adContainer = Utils.findRequiredViewAsType(source, R.id.adContainer, "field 'adContainer'", FrameLayout.class);
        // gdprConsentForm and splash are bound as plain View, so any view type in the layout
        // satisfies them.
        target.gdprConsentForm = Utils.findRequiredView(source, R.id.gdprConsentForm, "field 'gdprConsentForm'");
        target.splash = Utils.findRequiredView(source, R.id.splash, "field 'splash'");
        // Only a click handler is bound for this id; MainActivity has no field for the button.
        view = Utils.findRequiredView(source, R.id.buttonAcceptGdpr, "method 'onAcceptGdprClick'");
        buttonAcceptGdprView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onAcceptGdprClick();
            }
        });
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so this binding stops pointing at the activity even though the steps
        // below use the local copy.
        this.target = null;

        // After this, MainActivity sees null in every bound view field, so code that runs after
        // unbind must not use them.
        target.tabNationals = null;
        target.tabLocals = null;
        target.tabFavorites = null;
        target.searchField = null;
        target.textViewRadioName = null;
        target.buttonPlay = null;
        target.progressBuffer = null;
        target.textViewSleep = null;
        target.textViewDelay = null;
        target.buttonFavorite = null;
        target.visualizerView = null;
        target.adContainer = null;
        target.gdprConsentForm = null;
        target.splash = null;

        // Listeners are removed too, because each one reaches the activity through the captured
        // target.
        tabNationalsView.setOnClickListener(null);
        tabNationalsView = null;
        tabLocalsView.setOnClickListener(null);
        tabLocalsView = null;
        tabFavoritesView.setOnClickListener(null);
        tabFavoritesView = null;
        buttonPlayView.setOnClickListener(null);
        buttonPlayView = null;
        buttonFavoriteView.setOnClickListener(null);
        buttonFavoriteView = null;
        buttonAcceptGdprView.setOnClickListener(null);
        buttonAcceptGdprView = null;
    }
}
